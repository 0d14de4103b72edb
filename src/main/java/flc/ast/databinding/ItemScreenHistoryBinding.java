/*
 * Abstract binding with no view fields that forwards component, root and local field count
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemScreenHistoryBinding extends ViewDataBinding {

    public ItemScreenHistoryBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
