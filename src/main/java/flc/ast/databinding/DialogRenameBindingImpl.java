/*
 * Concrete binding over the four views held by DialogRenameBinding; it has no variables, so its
 * only state is the dirty flag that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // layout view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Four entries are added with indices 1 through 4; the map is filled once when the class
        // loads.
        sViewsWithIds.put(2131363711, 1);
        sViewsWithIds.put(2131362090, 2);
        sViewsWithIds.put(2131362428, 3);
        sViewsWithIds.put(2131362429, 4);
    }

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        super(bindingComponent, root, editText, leftIcon, rightIcon, titleText);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and the value is dropped, because the class keeps no
            // variable fields.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this step does, so hasPendingBindings returns false
            // afterwards, e.g. 1 becomes 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
