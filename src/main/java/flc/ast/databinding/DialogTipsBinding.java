/*
 * Abstract binding holding one image view, stored by its constructor, with the ViewDataBinding
 * superclass told that no local fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {

    public final ImageView image;

    public DialogTipsBinding(DataBindingComponent bindingComponent, View root
        , ImageView image) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
    }
}
