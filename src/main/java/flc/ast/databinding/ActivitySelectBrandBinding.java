/*
 * Abstract data-binding base that keeps three non-null views as public final fields: an IndexBar,
 * an ImageView and a RecyclerView. Callers read these fields directly once the subclass
 * constructor has passed the views in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

public abstract class ActivitySelectBrandBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySelectBrandBinding(DataBindingComponent _bindingComponent, View _root,
      IndexBar indexBar, ImageView iconView, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this layout observes no fields. The component is cast to
    // Object to match the constructor it calls.
    super((Object) _bindingComponent, _root, 0);
    this.indexBar = indexBar;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }
}
