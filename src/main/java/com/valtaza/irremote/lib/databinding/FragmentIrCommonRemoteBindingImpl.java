/*
 * Concrete binding for the key-grid remote. With no variables or observed fields, its whole state
 * is the dirty flag, which invalidateAll sets to 0x1 before requesting a rebind and
 * executeBindings resets to 0.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentIrCommonRemoteBindingImpl extends FragmentIrCommonRemoteBinding {

    /**
     * Maps each bound view's id to its index in the mapper's bindings array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The index order is name, rename, power, keys, while the constructor takes rename, power,
        // keys, name; the two orders do not need to match.
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irComName, 1);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irComModifyName, 2);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irComPower, 3);
        viewsWithIds.put(com.valtaza.irremote.lib.R.id.irComKeys, 4);
    }

    public long dirtyFlags;

    public FragmentIrCommonRemoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView irComModifyName, ImageView irComPower, RecyclerView irComKeys, TextView irComName) {
        super(bindingComponent, root, irComModifyName, irComPower, irComKeys, irComName);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass; after it, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change ever triggers a
        // rebind through this method.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
