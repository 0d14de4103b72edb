/*
 * Static entry point for IrRemote storage: every call goes through remoteDao, which builds the
 * remote.db Room database on first use and keeps it in DatabaseHolder.instance. Queries may run on
 * the main thread, and a schema version change drops and recreates the data instead of migrating
 * it.
 */
package com.valtaza.irremote.lib.base.db;

import remotedb.RemoteDao;
import remotedb.RemoteDaoImpl;
import remotedb.RemoteQueryCallable;
import remotedb.DatabaseHolder;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.List;

@Keep
public class IrRemoteDbHelper {
    public static LiveData<List<IrRemote>> getAllRemotes() {
        RemoteDaoImpl dao = (RemoteDaoImpl) remoteDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from remote", 0);
        // The LiveData reruns the select whenever the invalidation tracker reports a change to
        // remote; false means no transaction wraps the query.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"remote"}, false, new RemoteQueryCallable(dao, query));
    }

    public static int insert(@NonNull IrRemote remote) {
        // The long row id returned by the DAO is narrowed to int.
        return (int) remoteDao().insert(remote);
    }

    public static void delete(@NonNull IrRemote remote) {
        remoteDao().delete(remote);
    }

    public static void update(@NonNull IrRemote remote) {
        remoteDao().update(remote);
    }

    private static RemoteDao remoteDao() {
        if (DatabaseHolder.instance == null) {
            DatabaseHolder holder = new DatabaseHolder();
            holder.database = Room.databaseBuilder(Utils.getApp(), IrRemoteDatabase.class,
                    "remote.db").allowMainThreadQueries().fallbackToDestructiveMigration().build();
            DatabaseHolder.instance = holder;
        }
        return DatabaseHolder.instance.database.getRemoteDao();
    }
}
