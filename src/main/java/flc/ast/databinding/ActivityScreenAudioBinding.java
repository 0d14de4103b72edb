/*
 * Gives typed, non-null access to a layout's title TextView, ImageView and RecyclerView, each set
 * once by the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityScreenAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityScreenAudioBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, ImageView imageView, RecyclerView recyclerView) {
    // Zero observed fields are declared, and the cast routes the call to the Object overload of
    // the parent constructor.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
