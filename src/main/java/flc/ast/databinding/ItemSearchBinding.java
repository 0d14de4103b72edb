package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the receiver item binding, with no members of its own.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
    /**
     * Passes the caller's count straight through. It sizes the observable slots of the subclass.
     */
    public ItemSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
