/*
 * Holds the one full-screen player view as a final field set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Exposes the full-screen player.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivitySeeVideoBinding(DataBindingComponent _bindingComponent, View _root,
      StandardGSYVideoPlayer videoPlayer) {
    // No observable fields, so the player is driven only by code.
    super((Object) _bindingComponent, _root, 0);
    this.videoPlayer = videoPlayer;
  }
}
