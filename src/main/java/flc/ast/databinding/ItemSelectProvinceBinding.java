/*
 * Abstract binding base for a province item; its constructor only forwards to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectProvinceBinding extends ViewDataBinding {

    public ItemSelectProvinceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
