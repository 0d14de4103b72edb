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
 * The cartoon screen's views under their shrunk names: a the banner, b and c the event slots, d the
 * back button, e the banner's dot row, f the section list.
 */
public abstract class ActivityCartoonRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner a;

  @NonNull
  public final RelativeLayout b;

  @NonNull
  public final RelativeLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final RecyclerView f;

  public ActivityCartoonRecommendBinding(DataBindingComponent _bindingComponent, View _root, Banner a,
      RelativeLayout b, RelativeLayout c, ImageView d, LinearLayout e, RecyclerView f) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
