/*
 * Abstract data-binding base exposing a RelativeLayout, an ImageView and a RecyclerView as
 * non-null public final fields. The subclass supplies these views once through the constructor,
 * and callers read them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectProvinceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySelectProvinceBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout layout, ImageView iconView, RecyclerView recyclerView) {
    // Passing 0 means ViewDataBinding sets up no observed-field listeners for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }
}
