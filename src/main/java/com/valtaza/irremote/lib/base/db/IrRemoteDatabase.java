/*
 * Room database holding IrRemote entities at schema version 1, reached through getRemoteDao.
 */
package com.valtaza.irremote.lib.base.db;

import remotedb.RemoteDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.irremote.lib.base.bean.IrRemote;

@Database(entities = IrRemote.class, version = 1, exportSchema = false)
public abstract class IrRemoteDatabase extends RoomDatabase {

    public abstract RemoteDao getRemoteDao();

}
