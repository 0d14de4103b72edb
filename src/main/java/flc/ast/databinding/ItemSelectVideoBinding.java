package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the video selection item binding, with no members of its own.
 */
public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    /**
     * Passes the caller's count straight through. It sizes the observable slots of the subclass.
     */
    public ItemSelectVideoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
