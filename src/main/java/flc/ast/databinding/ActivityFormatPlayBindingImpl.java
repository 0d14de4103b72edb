/*
 * Binds a layout of nine slots, where an eight-entry id table locates a StandardGSYVideoPlayer,
 * two ImageViews and five TextViews, and a ScrollView sits in slot 0. The constructor hands these
 * views to the parent class in a fixed order. Nothing is bound to data: setVariable accepts every
 * id without storing anything, and the dirty flag only records whether invalidateAll has run since
 * the last executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFormatPlayBindingImpl extends ActivityFormatPlayBinding  {

    /**
     * Eight ids map to slots 1 through 8. Each id must appear once, since a second put for the
     * same id replaces the earlier slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362367, 1);
        sViewsWithIds.put(2131362210, 2);
        sViewsWithIds.put(2131363685, 3);
        sViewsWithIds.put(2131363683, 4);
        sViewsWithIds.put(2131363684, 5);
        sViewsWithIds.put(2131363681, 6);
        sViewsWithIds.put(2131363682, 7);
        sViewsWithIds.put(2131362368, 8);
    }

    public ActivityFormatPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped views plus the root in slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFormatPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The player comes from slot 2 and precedes slot 1, and the five TextViews come from slots
        // 6, 7, 4, 5 and 3 in that order. The argument position, not the slot number, decides
        // which field each view lands in.
        super(bindingComponent, root
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, replacing whatever was pending, then requests a rebind after the lock is
     * released.
     */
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
