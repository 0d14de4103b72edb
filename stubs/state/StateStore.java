// Stand-in for the APM SDK's state store (renamed), a service stand-in: counts its saves.
package state;

import env.AppEnvironment;

public final class StateStore {
    public int saves;

    public static StateStore of(AppEnvironment environment) {
        return environment.store;
    }

    public void save() {
        saves++;
    }
}
