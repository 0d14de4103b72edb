/*
 * Abstract binding with no view fields; it hands component, root and local field count to
 * ViewDataBinding as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemScreenPicBinding extends ViewDataBinding {

    public ItemScreenPicBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
