/*
 * Holds the link screen's two container layouts, the link input and the back and play icons as
 * final fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two ad containers, the link input and the back and play buttons.
 */
public abstract class ActivityLinkPlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout statusBar;

  /**
   * The only editable view here; its text may be empty when read.
   */
  @NonNull
  public final EditText linkInput;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView playView;

  public ActivityLinkPlayBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout topBar, RelativeLayout statusBar, EditText linkInput, ImageView backView,
      ImageView playView) {
    // No observable fields: nothing here updates by binding, so code must read linkInput and set
    // the views itself.
    super((Object) _bindingComponent, _root, 0);
    this.topBar = topBar;
    this.statusBar = statusBar;
    this.linkInput = linkInput;
    this.backView = backView;
    this.playView = playView;
  }
}
