/*
 * Holds the search screen's six views as final fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type of the receiver search screen's binding: the back icon, the searching, no-device and
 * retry texts, and the device list with its header.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBackView;

  @NonNull
  public final TextView searchingView;

  /**
   * deviceHeaderView and deviceListView sit between the searching text and the no-device text in
   * both field and parameter order.
   */
  @NonNull
  public final TextView deviceHeaderView;

  @NonNull
  public final RecyclerView deviceListView;

  @NonNull
  public final TextView noDeviceView;

  @NonNull
  public final TextView retryView;

  public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView searchBackView, TextView searchingView, TextView deviceHeaderView,
      RecyclerView deviceListView, TextView noDeviceView, TextView retryView) {
    // No observable fields, so whichever of the searching text, the list or the no-device text is
    // shown is set by code.
    super((Object) _bindingComponent, _root, 0);
    this.searchBackView = searchBackView;
    this.searchingView = searchingView;
    this.deviceHeaderView = deviceHeaderView;
    this.deviceListView = deviceListView;
    this.noDeviceView = noDeviceView;
    this.retryView = retryView;
  }
}
