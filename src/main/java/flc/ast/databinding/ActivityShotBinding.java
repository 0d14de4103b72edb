/*
 * Holds the shot screen's views as fields, so callers reach them without lookups. The generated
 * subclass finds each view and passes it in once, through the constructor. The camera preview sits
 * beside the back and record buttons and a recording badge whose text view shows the elapsed
 * seconds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Exposes the camera, the back and record buttons, and the recording badge with its seconds.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView recordView;

  @NonNull
  public final LinearLayout recordingView;

  @NonNull
  public final TextView tvTime;

  public ActivityShotBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backView, CameraView cameraView, ImageView recordView, LinearLayout recordingView,
      TextView tvTime) {
    // The zero tells the base class there are no observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.backView = backView;
    this.cameraView = cameraView;
    this.recordView = recordView;
    this.recordingView = recordingView;
    this.tvTime = tvTime;
  }
}
