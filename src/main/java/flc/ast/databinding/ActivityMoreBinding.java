/*
 * Declares the views a layout exposes, an ImageView, a SmartRefreshLayout, a RecyclerView and a
 * title TextView, as final fields. Each is set once in the constructor, so callers reach them
 * without a view lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public ActivityMoreBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView titleView) {
    // Passing 0 as the last argument tells ViewDataBinding that there are no observable fields to
    // register, which is why subclasses can answer every field change with false.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
