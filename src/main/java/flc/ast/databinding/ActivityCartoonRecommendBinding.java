/*
 * Holds the cartoon screen's views as final fields, each set once from the constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * The cartoon screen's views: the banner, the two event slots, the back button, the banner's dot
 * row and the section list.
 */
public abstract class ActivityCartoonRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner cartoonBanner;

  @NonNull
  public final RelativeLayout container5;

  @NonNull
  public final RelativeLayout container5Second;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout cartoonDotRow;

  @NonNull
  public final RecyclerView cartoonRecyclerView;

  /**
   * The arguments after the root arrive in field order: banner, the two container layouts, back,
   * dot row, then list.
   */
  public ActivityCartoonRecommendBinding(DataBindingComponent _bindingComponent, View _root, Banner cartoonBanner,
      RelativeLayout container5, RelativeLayout container5Second, ImageView ivBack, LinearLayout cartoonDotRow, RecyclerView cartoonRecyclerView) {
    // The 0 tells ViewDataBinding there are no observable fields to watch, so these views change
    // only when code changes them directly.
    super((Object) _bindingComponent, _root, 0);
    this.cartoonBanner = cartoonBanner;
    this.container5 = container5;
    this.container5Second = container5Second;
    this.ivBack = ivBack;
    this.cartoonDotRow = cartoonDotRow;
    this.cartoonRecyclerView = cartoonRecyclerView;
  }
}
