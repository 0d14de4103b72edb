/*
 * Holds the saved-remotes screen's seven views as final fields, each filled once from the
 * constructor in field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved-remotes screen: back, edit, the two category tabs, the list or its empty view, and add.
 */
public abstract class ActivityRemoteAddBinding extends ViewDataBinding {

    public final LinearLayout linNoData;
    public final ImageView imgRemoteAddBack;
    /**
     * linAdd is an ImageView and imgEdit below is a TextView, whatever their prefixes suggest;
     * casts must match these types.
     */
    public final ImageView linAdd;
    public final ImageView tvSetTop;
    public final ImageView tvTelevision;
    public final RecyclerView rvRemote;
    public final TextView imgEdit;

    public ActivityRemoteAddBinding(DataBindingComponent bindingComponent, View root, LinearLayout linNoData,
            ImageView imgRemoteAddBack, ImageView linAdd, ImageView tvSetTop, ImageView tvTelevision,
            RecyclerView rvRemote, TextView imgEdit) {
        // No observable fields, so the list and its empty view change only when code sets them.
        super((Object) bindingComponent, root, 0);
        this.linNoData = linNoData;
        this.imgRemoteAddBack = imgRemoteAddBack;
        this.linAdd = linAdd;
        this.tvSetTop = tvSetTop;
        this.tvTelevision = tvTelevision;
        this.rvRemote = rvRemote;
        this.imgEdit = imgEdit;
    }
}
