/*
 * Exposes the ImageView, TabLayout and ViewPager of one layout as non-null final fields, and these
 * are the only views a subclass hands over.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMovieRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMovieRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
    // The zero count means no observed fields, and the Object cast picks the parent's Object-typed
    // constructor.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
