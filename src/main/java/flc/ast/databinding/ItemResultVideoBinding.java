/*
 * Abstract binding that keeps a round image view and a text view as public final fields, each
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemResultVideoBinding extends ViewDataBinding {

    public final TextView nameText;
    public final RoundImageView roundImage;

    public ItemResultVideoBinding(DataBindingComponent bindingComponent, View root
        , RoundImageView roundImage, TextView nameText) {
        // Zero observed local fields are passed to ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.roundImage = roundImage;
        this.nameText = nameText;
    }
}
