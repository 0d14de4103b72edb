package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the home's entry page, its list of entries and the tab row; nothing is data bound.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout entryList;
    @NonNull
    public final ScrollView homePage;
    @NonNull
    public final LinearLayout tabBar;

    /**
     * Protected: only a subclass can build this binding.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout entryList,
            ScrollView homePage, LinearLayout tabBar) {
        // No observed local fields.
        super((Object) _bindingComponent, _root, 0);
        this.entryList = entryList;
        this.homePage = homePage;
        this.tabBar = tabBar;
    }
}
