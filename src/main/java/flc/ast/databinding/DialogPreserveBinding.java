/*
 * Abstract data-binding base for a dialog layout, with two non-null ImageViews as public final
 * fields. Both are assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPreserveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  public DialogPreserveBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leftIconView, ImageView rightIconView) {
    // Passing 0 registers no observed fields with ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
  }
}
