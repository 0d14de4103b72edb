/*
 * Concrete binding for ActivityTelevisionBinding with the same shape as the set-top-box binding.
 * It forwards the root, eleven ImageViews, fifteen TextViews and then the DataBindingComponent to
 * the parent. Binding state is a single dirty bit. invalidateAll sets the bit and requests a
 * rebind, hasPendingBindings reads it under the lock, and executeBindings clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityTelevisionBindingImpl extends ActivityTelevisionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-six int keys are paired with indices 1 to 26, matching the 26 views forwarded by
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362483, 1);
        sViewsWithIds.put(2131363750, 2);
        // Keys at indices 3 to 11 and at index 13 are the same as those at the same indices in the
        // set-top-box binding's table. The remaining keys differ.
        sViewsWithIds.put(2131362383, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131362385, 5);
        sViewsWithIds.put(2131362386, 6);
        sViewsWithIds.put(2131362387, 7);
        sViewsWithIds.put(2131362388, 8);
        sViewsWithIds.put(2131362389, 9);
        sViewsWithIds.put(2131362390, 10);
        sViewsWithIds.put(2131362391, 11);
        sViewsWithIds.put(2131363748, 12);
        sViewsWithIds.put(2131362382, 13);
        sViewsWithIds.put(2131362485, 14);
        sViewsWithIds.put(2131362487, 15);
        sViewsWithIds.put(2131362490, 16);
        sViewsWithIds.put(2131362484, 17);
        sViewsWithIds.put(2131362486, 18);
        sViewsWithIds.put(2131362488, 19);
        sViewsWithIds.put(2131362492, 20);
        sViewsWithIds.put(2131363749, 21);
        sViewsWithIds.put(2131362491, 22);
        sViewsWithIds.put(2131362489, 23);
        sViewsWithIds.put(2131363752, 24);
        sViewsWithIds.put(2131363753, 25);
        sViewsWithIds.put(2131363751, 26);
    }

    /**
     * Views of the same type are distinguished only by position, so the order of the eleven image
     * and fifteen text arguments must match the parent's.
     */
    public ActivityTelevisionBindingImpl(View root, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
            DataBindingComponent bindingComponent) {
        // Forwards everything in the same order, with the component last.
        super(root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
                imageView9, imageView10, imageView11, textView1, textView2, textView3, textView4, textView5,
                textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13,
                textView14, textView15, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x1 as the sole dirty bit.
            mDirtyFlags = 0x1L;
        }
        // The rebind request comes after the lock is released, so the monitor is not held during
        // the base-class call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so the answer reflects the last completed invalidateAll or
            // executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, consistent with the zero field count given to
        // ViewDataBinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
