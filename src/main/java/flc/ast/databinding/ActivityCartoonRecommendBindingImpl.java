/*
 * Connects one inflated layout to fixed view references. A six-entry id table tells mapBindings
 * which slot of a seven-element array each found view goes into. The private constructor then
 * casts those slots to a Banner, two RelativeLayouts, an ImageView, a LinearLayout and a
 * RecyclerView for the parent class. No variables or observed fields are bound, so the rebind
 * cycle only moves mDirtyFlags between 1 (set by invalidateAll) and 0 (cleared by
 * executeBindings), and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCartoonRecommendBindingImpl extends ActivityCartoonRecommendBinding  {

    /**
     * Maps a view id to an array slot. Slots 1 to 6 are used, and slot 0 is left for the root
     * container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361910, 1);
        sViewsWithIds.put(2131363361, 2);
        sViewsWithIds.put(2131362353, 3);
        sViewsWithIds.put(2131362010, 4);
        sViewsWithIds.put(2131363420, 5);
        sViewsWithIds.put(2131362009, 6);
    }

    public ActivityCartoonRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six table slots plus slot 0, and the null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCartoonRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 6 fills the second view argument and slot
        // 4 the third, so a change to the table needs matching casts here.
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty once at construction, so hasPendingBindings returns true until
        // the first executeBindings.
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
