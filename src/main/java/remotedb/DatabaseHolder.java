package remotedb;

import com.valtaza.irremote.lib.base.db.IrRemoteDatabase;

/**
 * Holds the one remotes database of the app, built on first use by IrRemoteDbHelper.
 */
public final class DatabaseHolder {
    /**
     * Null until first assigned; one holder is shared by the whole app.
     */
    public static DatabaseHolder instance;

    public IrRemoteDatabase database;
}
