/*
 * Binding for an unscramble item that binds no variables: a static table maps two view ids to
 * indexes, and a dirty flag, guarded by the instance lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemUnscrambleBindingImpl extends ItemUnscrambleBinding {

    // view ids of the layout, mapped to their binding index
    public static final SparseIntArray unscrambleViewIds;
    /**
     * Holds 1 while a rebind is pending and 0 otherwise.
     */
    public long dirtyFlags;

    static {
        // Indexes 1 and 2, assigned once at class load.
        unscrambleViewIds = new SparseIntArray();
        unscrambleViewIds.put(R.id.tvUnscrambleWords, 1);
        unscrambleViewIds.put(R.id.cRecyclerView, 2);
    }

    public ItemUnscrambleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id counts as handled; nothing is saved.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is 1 already, so the rebind it schedules has pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated; the pass just sets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field changes are never turned into a rebind.
        return false;
    }
}
