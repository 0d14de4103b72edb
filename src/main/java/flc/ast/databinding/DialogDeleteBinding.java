/*
 * Abstract data-binding base for a dialog layout, exposing two non-null ImageViews as public final
 * fields. These are assigned once in the constructor and read directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  public DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leftIconView, ImageView rightIconView) {
    // The 0 tells ViewDataBinding there are no observed fields to listen to.
    super((Object) _bindingComponent, _root, 0);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
  }
}
