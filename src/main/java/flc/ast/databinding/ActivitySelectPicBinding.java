/*
 * Holds the picker's four views as final fields, each set once from the constructor in field
 * order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type of the picture picker's binding: back and confirm icons, the picture grid and the
 * strip of chosen pictures.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectPicBack;

  @NonNull
  public final ImageView selectPicConfirm;

  /**
   * Both lists are RecyclerViews, so passing the grid and the strip in swapped order would compile
   * yet bind each to the other's layout.
   */
  @NonNull
  public final RecyclerView selectPicGrid;

  @NonNull
  public final RecyclerView selectPicResultList;

  public ActivitySelectPicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView selectPicBack, ImageView selectPicConfirm, RecyclerView selectPicGrid,
      RecyclerView selectPicResultList) {
    // No observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.selectPicBack = selectPicBack;
    this.selectPicConfirm = selectPicConfirm;
    this.selectPicGrid = selectPicGrid;
    this.selectPicResultList = selectPicResultList;
  }
}
