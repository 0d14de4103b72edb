/*
 * Holds the screen's two container layouts, its back and reload icons and its list as final
 * fields, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The interpretation screen's two event slots, back and reload buttons and section list.
 */
public abstract class ActivityMovieUnscrambleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView reloadView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow field order. statusBar comes before topBar, so swapped arguments would
   * compile yet bind the wrong layouts.
   */
  public ActivityMovieUnscrambleBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout statusBar, RelativeLayout topBar, ImageView backView, ImageView reloadView,
      RecyclerView recyclerView) {
    // No observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.statusBar = statusBar;
    this.topBar = topBar;
    this.backView = backView;
    this.reloadView = reloadView;
    this.recyclerView = recyclerView;
  }
}
