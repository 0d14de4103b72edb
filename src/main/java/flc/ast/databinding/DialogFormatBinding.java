/*
 * Abstract data-binding base for a dialog layout, keeping a RecyclerView and two TextViews as
 * non-null public final fields. The subclass supplies these in its constructor, and callers read
 * them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFormatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  public DialogFormatBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleView, TextView contentView) {
    // The component is cast to Object for ViewDataBinding, and the 0 declares that no fields are
    // observed.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.contentView = contentView;
  }
}
