/*
 * Abstract binding with no view fields; its constructor passes component, root and local field
 * count straight up.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemScreenAudioBinding extends ViewDataBinding {

    public ItemScreenAudioBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
