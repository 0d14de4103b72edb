/*
 * Abstract binding base for a picture item; its constructor only forwards to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {

    public ItemSelectPictureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
