/*
 * Abstract binding that keeps three image views as public final fields, assigned in constructor
 * order first, second, third.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRemoteBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public FragmentRemoteBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        // Zero local fields are passed up, so no observable is ever watched.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
