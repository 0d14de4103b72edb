/*
 * Abstract data-binding base for a dialog layout whose only exposed view is one non-null
 * ImageView. The field is set once in the constructor, and the base is told that no fields are
 * observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRemoteTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  public DialogRemoteTipsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconView) {
    super((Object) _bindingComponent, _root, 0);
    this.iconView = iconView;
  }
}
