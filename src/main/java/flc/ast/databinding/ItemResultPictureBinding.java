/*
 * Abstract binding that holds a round image view and a text view as public final fields, set once
 * in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemResultPictureBinding extends ViewDataBinding {

    public final TextView nameText;
    public final RoundImageView roundImage;

    public ItemResultPictureBinding(DataBindingComponent bindingComponent, View root
        , RoundImageView roundImage, TextView nameText) {
        // Image comes first, text second; zero observed local fields.
        super((Object) bindingComponent, root, 0);
        this.roundImage = roundImage;
        this.nameText = nameText;
    }
}
