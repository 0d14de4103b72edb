/*
 * Abstract binding exposing two relative layouts, an image view and a recycler view as public
 * final fields; the constructor stores each one and registers no observable local fields with
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFindBinding extends ViewDataBinding {

    public final RelativeLayout bottomLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout topLayout;

    /**
     * Parameters run bottom, top, image, recycler rather than in field order; callers must pass
     * views in this order.
     */
    public FragmentFindBinding(DataBindingComponent bindingComponent, View root
        , RelativeLayout bottomLayout, RelativeLayout topLayout, ImageView imageView, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
