/*
 * Abstract binding with no view fields, forwarding component, root and local field count straight
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieFindBinding extends ViewDataBinding {

    public ItemMovieFindBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
