/*
 * Base binding for a format list item; it adds nothing and passes all three arguments straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFormatBinding extends ViewDataBinding {

    public ItemFormatBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
