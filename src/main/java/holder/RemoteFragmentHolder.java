package holder;

import androidx.fragment.app.Fragment;

import com.valtaza.irremote.lib.net.ResultHandler;

/**
 * Carries the remote tab to IRextReqManager.init, whose category result goes back to it.
 */
public final class RemoteFragmentHolder implements ResultHandler {
    /**
     * Final, so results always reach the fragment given at construction.
     */
    public final Fragment fragment;

    public RemoteFragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
