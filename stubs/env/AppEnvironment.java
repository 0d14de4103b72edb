// Stand-in for the APM SDK's environment (renamed): the one current environment and its state store.
package env;

import state.StateStore;

public final class AppEnvironment {
    private static final AppEnvironment CURRENT = new AppEnvironment();
    public final StateStore store = new StateStore();

    public static AppEnvironment current() {
        return CURRENT;
    }
}
