/*
 * Abstract binding that keeps an edit text, two image views and a text view as public final
 * fields, each assigned once in the constructor from the views a subclass passes in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRenameBinding extends ViewDataBinding {

    public final StkEditText editText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;

    public DialogRenameBinding(DataBindingComponent bindingComponent, View root
        , StkEditText editText, ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        // Zero local fields, so nothing observable is ever registered.
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
}
