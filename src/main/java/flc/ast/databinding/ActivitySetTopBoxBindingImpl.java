/*
 * Concrete binding for ActivitySetTopBoxBinding, whose constructor takes the root, eleven
 * ImageViews, fifteen TextViews and finally the DataBindingComponent, all forwarded unchanged. It
 * binds no variables, and its only state is a dirty bit. invalidateAll sets the bit and schedules
 * a rebind, and hasPendingBindings reports whether the bit is nonzero. executeBindings clears the
 * bit without writing to any of the twenty-six views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySetTopBoxBindingImpl extends ActivitySetTopBoxBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-six int keys are paired with indices 1 to 26, the same count as the 11 image
        // views plus 15 text views the constructor forwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362463, 1);
        sViewsWithIds.put(2131363733, 2);
        // The keys at indices 3 to 11, and the one at index 13, also appear at the same indices in
        // the television binding's table.
        sViewsWithIds.put(2131362383, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131362385, 5);
        sViewsWithIds.put(2131362386, 6);
        sViewsWithIds.put(2131362387, 7);
        sViewsWithIds.put(2131362388, 8);
        sViewsWithIds.put(2131362389, 9);
        sViewsWithIds.put(2131362390, 10);
        sViewsWithIds.put(2131362391, 11);
        sViewsWithIds.put(2131363731, 12);
        sViewsWithIds.put(2131362382, 13);
        sViewsWithIds.put(2131363734, 14);
        sViewsWithIds.put(2131362466, 15);
        sViewsWithIds.put(2131362471, 16);
        sViewsWithIds.put(2131362464, 17);
        sViewsWithIds.put(2131362465, 18);
        sViewsWithIds.put(2131362469, 19);
        sViewsWithIds.put(2131362473, 20);
        sViewsWithIds.put(2131363732, 21);
        sViewsWithIds.put(2131362472, 22);
        sViewsWithIds.put(2131362470, 23);
        sViewsWithIds.put(2131363735, 24);
        sViewsWithIds.put(2131362468, 25);
        sViewsWithIds.put(2131362467, 26);
    }

    /**
     * Parameter order matters because all image views share one type and all text views share
     * another. Swapping two of the same type compiles but hands the wrong view to the parent.
     */
    public ActivitySetTopBoxBindingImpl(View root, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15,
            DataBindingComponent bindingComponent) {
        // The component is passed last, matching the parent constructor's signature rather than
        // the component-first order most bindings here use.
        super(root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
                imageView9, imageView10, imageView11, textView1, textView2, textView3, textView4, textView5,
                textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13,
                textView14, textView15, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit used. Any earlier value is overwritten, not combined.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so the lock is not held while
        // the base class schedules work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no rebind is due. invalidateAll sets 0x1 and executeBindings resets to 0,
            // so those are the only values these methods write.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag. None of the twenty-six views is written, because no expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
