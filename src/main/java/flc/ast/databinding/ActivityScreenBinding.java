/*
 * Holds the cast screen's views as final fields, each set once in the constructor. ivCastState is
 * not a separate view but a second reference to the device entry.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type of the cast screen's binding: eleven views under twelve names, because the device
 * entry also shows the cast state (ivCastState).
 */
public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container5;

  /**
   * linNoHistory and txtClear are ImageViews despite their prefixes.
   */
  @NonNull
  public final ImageView linNoHistory;

  @NonNull
  public final ImageView layoutScreenMuteMode;

  @NonNull
  public final ImageView imgScreenBack;

  @NonNull
  public final ImageView txtClear;

  @NonNull
  public final ImageView layoutScreenDevice;

  @NonNull
  public final ImageView ivCastState;

  @NonNull
  public final ImageView layoutScreenImage;

  @NonNull
  public final ImageView layoutScreenVideo;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCastName;

  /**
   * Eleven view parameters fill twelve fields; ivCastState has no parameter of its own.
   */
  public ActivityScreenBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout container1, RelativeLayout container5, ImageView linNoHistory,
      ImageView layoutScreenMuteMode, ImageView imgScreenBack, ImageView txtClear,
      ImageView layoutScreenDevice, ImageView layoutScreenImage, ImageView layoutScreenVideo,
      RecyclerView rvHistory, TextView tvCastName) {
    // No observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.container1 = container1;
    this.container5 = container5;
    this.linNoHistory = linNoHistory;
    this.layoutScreenMuteMode = layoutScreenMuteMode;
    this.imgScreenBack = imgScreenBack;
    this.txtClear = txtClear;
    this.layoutScreenDevice = layoutScreenDevice;
    // Both names point at the same ImageView, so setting an image, visibility or listener through
    // either one changes what the other shows.
    this.ivCastState = layoutScreenDevice;
    this.layoutScreenImage = layoutScreenImage;
    this.layoutScreenVideo = layoutScreenVideo;
    this.rvHistory = rvHistory;
    this.tvCastName = tvCastName;
  }
}
