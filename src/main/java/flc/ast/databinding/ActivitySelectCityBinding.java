/*
 * Abstract data-binding base that holds a RelativeLayout, an ImageView and a RecyclerView as
 * non-null public final fields. These fields are set once in the constructor and are read directly
 * by the code that uses the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySelectCityBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout layout, ImageView iconView, RecyclerView recyclerView) {
    // The 0 declares that no observable fields are tracked. This matches the subclass, whose
    // onFieldChange always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }
}
