/*
 * Abstract data-binding base holding two ImageViews and two RecyclerViews as non-null public final
 * fields. Unlike the other bindings here, its constructor takes the root view first and the
 * DataBindingComponent in the middle of the argument list. Callers must keep that order when
 * constructing it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  public ActivitySelectVideoBinding(View _root, ImageView leftIconView, ImageView rightIconView,
      DataBindingComponent _bindingComponent, RecyclerView leftRecyclerView,
      RecyclerView rightRecyclerView) {
    // The component is cast to Object for the ViewDataBinding constructor, and the 0 declares that
    // no fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
  }
}
