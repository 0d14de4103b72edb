/*
 * Holds the two views of a layout, an ImageView and a RecyclerView, as final fields that a
 * subclass fills from its constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityLocalBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView) {
    // The Object cast selects the Object overload of the parent constructor, and 0 declares that
    // no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
