/*
 * Concrete Room database for IrRemote storage: it builds the SQLite open helper, the invalidation
 * tracker for the remote table, and a lazily created RemoteDaoImpl. RoomCallback receives open
 * events and calls onOpened, which stores the database and starts the tracker that LiveData
 * queries rely on. No migrations or type converters are declared beyond an empty converter list
 * for RemoteDao.
 */
package com.valtaza.irremote.lib.base.db;

import remotedb.RemoteDao;
import remotedb.RemoteDaoImpl;
import remotedb.RoomCallback;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 数据库操作类
 */
@SuppressWarnings("unchecked")
public final class IrRemoteDatabase_Impl extends IrRemoteDatabase
{
    /**
     * Created at most once by getRemoteDao; volatile so the unlocked first check sees a fully
     * published instance.
     */
    public volatile RemoteDaoImpl remoteDao;

    @Override
    public final RemoteDao getRemoteDao()
    {
        if (this.remoteDao != null)
        {
            return this.remoteDao;
        }
        else
        {
            // The second null check inside the lock stops two threads that both saw null from
            // creating separate DAOs.
            synchronized (this)
            {
                if (this.remoteDao == null)
                {
                    this.remoteDao = new RemoteDaoImpl(this);
                }

                return this.remoteDao;
            }
        }
    }

    /**
     * Called by RoomCallback when the file opens: keeps the database and starts the invalidation
     * tracker, which the LiveData queries need.
     */
    public final void onOpened(SupportSQLiteDatabase db)
    {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables()
    {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

        try
        {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `remote`");
            super.setTransactionSuccessful();
        } finally
        {
            super.endTransaction();
            // Runs after the transaction ends whether or not the delete succeeded; the checkpoint
            // flushes the write-ahead log, and VACUUM is issued only outside a transaction because
            // SQLite rejects it inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction())
            {
                writableDatabase.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final InvalidationTracker createInvalidationTracker()
    {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only the remote table is tracked, with no shadow tables or views, so observers are
        // notified on writes to remote.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "remote");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
        // RoomOpenHelper receives the two schema hash strings and RoomCallback, which forwards
        // open events back to this instance.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomCallback(this), "5882b6494a282bb2e044d02f9f988c4b", "ae8dd84aff1c61dd9e2a39dbfa27b3ba")).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map autoMigrationSpecs)
    {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs()
    {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters()
    {
        HashMap converters = new HashMap();
        converters.put(RemoteDao.class, Collections.emptyList());
        return converters;
    }
}
