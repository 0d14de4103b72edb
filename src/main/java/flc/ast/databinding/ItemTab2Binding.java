/*
 * Abstract binding base for a tab item; its constructor only forwards to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTab2Binding extends ViewDataBinding {

    public ItemTab2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
