/*
 * Abstract binding base for a child tab item; its constructor only forwards to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTabChildBinding extends ViewDataBinding {

    public ItemTabChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
