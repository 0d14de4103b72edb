/*
 * Maps a five-slot view array onto ActivityMovieRecommendBinding. The ImageView, TabLayout and
 * ViewPager come from slots 1, 3 and 4. Slot 2 is only cast as a RelativeLayout, and slot 0 is the
 * root LinearLayout, whose tag is cleared. The binding carries no variables, so its rebind state
 * is just mDirtyFlags moving between 1 and 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMovieRecommendBindingImpl extends ActivityMovieRecommendBinding  {

    /**
     * Slot 2 has an entry so that mapBindings finds that view, even though no field keeps it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(flc.ast.R.id.imageView, 1);
        sViewsWithIds.put(2131362008, 2);
        sViewsWithIds.put(2131363556, 3);
        sViewsWithIds.put(2131364097, 4);
    }

    public ActivityMovieRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four table entries plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMovieRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // the layout is not kept; the cast only checks the view's type
        android.widget.RelativeLayout layout = (android.widget.RelativeLayout) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
