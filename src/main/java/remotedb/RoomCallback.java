/*
 * Describes the remotes database to Room at schema version 1. createAllTables makes the single
 * remote table and dropAllTables removes it. onCreate adds nothing, and onOpen passes each opened
 * connection on to the generated database object.
 */
package remotedb;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.irremote.lib.base.db.IrRemoteDatabase_Impl;

/**
 * Creates and drops the remote table for version 1; RoomOpenHelper stores the identity hash that
 * IrRemoteDatabase_Impl passes.
 */
public final class RoomCallback extends RoomOpenHelper.Delegate {
  public final IrRemoteDatabase_Impl database;

  public RoomCallback(IrRemoteDatabase_Impl database) {
    super(1);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // Every INTEGER column is NOT NULL and every TEXT column may hold null; id is assigned by
    // AUTOINCREMENT, and IF NOT EXISTS makes a repeat call harmless.
    db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteIdxId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `brandId` INTEGER NOT NULL, `brandName` TEXT, `protocol` TEXT, `remote` TEXT, `remoteMap` TEXT, `subCate` INTEGER NOT NULL, `name` TEXT, `statusInfo` TEXT)");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `remote`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    database.onOpened(db);
  }
}
