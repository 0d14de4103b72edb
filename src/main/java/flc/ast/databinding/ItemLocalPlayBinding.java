/*
 * Abstract binding declaring no view fields; its constructor passes component, root and local
 * field count directly to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalPlayBinding extends ViewDataBinding {

    public ItemLocalPlayBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
