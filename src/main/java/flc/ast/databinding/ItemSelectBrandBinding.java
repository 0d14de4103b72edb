/*
 * Abstract binding base for a brand item; its constructor only forwards to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBrandBinding extends ViewDataBinding {

    public ItemSelectBrandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
