/*
 * Keeps two ImageViews and a RecyclerView from one layout in final fields, which a subclass
 * supplies through this constructor after finding the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityScreenPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityScreenPicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImageView, ImageView secondImageView, RecyclerView recyclerView) {
    // With 0 observable fields the parent tracks no field changes, and the Object cast picks its
    // Object-typed constructor.
    super((Object) _bindingComponent, _root, 0);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
  }
}
