/*
 * Holds the format screen's player, its back and save icons and five TextViews as final fields,
 * each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Exposes the preview player, the back and save buttons and the five output-setting rows.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView saveView;

  /**
   * The five TextViews from here down are, in field order, bitrate, format, frame rate, name and
   * size.
   */
  @NonNull
  public final TextView bitrateView;

  @NonNull
  public final TextView formatView;

  @NonNull
  public final TextView frameRateView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sizeView;

  /**
   * After the component and root, the constructor takes the views in field order.
   */
  public ActivityFormatPlayBinding(DataBindingComponent _bindingComponent, View _root,
      StandardGSYVideoPlayer videoPlayer, ImageView backView, ImageView saveView, TextView bitrateView,
      TextView formatView, TextView frameRateView, TextView nameView, TextView sizeView) {
    // No observable fields: the binding watches nothing, and these views change only when code
    // sets them.
    super((Object) _bindingComponent, _root, 0);
    this.videoPlayer = videoPlayer;
    this.backView = backView;
    this.saveView = saveView;
    this.bitrateView = bitrateView;
    this.formatView = formatView;
    this.frameRateView = frameRateView;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }
}
