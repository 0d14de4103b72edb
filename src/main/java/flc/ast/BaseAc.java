package flc.ast;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the framework's bound activity, with a status-bar hook that a
 * screen overrides to colour its bar.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so an override can rely on what the framework set up there.
        setStatusBar();
    }

    /** The theme's status bar stays unless a screen sets its own. */
    public void setStatusBar() {
    }
}
