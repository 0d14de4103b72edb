/*
 * Abstract binding that adds no view fields and hands component, root and local field count to
 * ViewDataBinding as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRemoteAddBinding extends ViewDataBinding {

    public ItemRemoteAddBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
