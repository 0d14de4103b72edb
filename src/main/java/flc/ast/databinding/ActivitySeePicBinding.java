/*
 * Exposes two ImageViews of a layout as non-null final fields, each assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  public ActivitySeePicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImageView, ImageView secondImageView) {
    // Zero observable fields are declared, and the Object cast picks the matching parent
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }
}
