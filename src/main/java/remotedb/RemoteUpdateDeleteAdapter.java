/*
 * Acts as both the delete and the update adapter for the remote table, chosen by a mode fixed at
 * construction. createQuery and bind switch on the same mode, so the number of placeholders
 * matches the number of values bound. The DELETE has one placeholder and the UPDATE has thirteen.
 */
package remotedb;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.irremote.lib.base.bean.IrRemote;

public final class RemoteUpdateDeleteAdapter extends EntityDeletionOrUpdateAdapter<IrRemote> {
  // 0 deletes, any other value updates
  public final int mode;

  public RemoteUpdateDeleteAdapter(RoomDatabase db, int mode) {
    super(db);
    this.mode = mode;
  }

  @Override
  public final String createQuery() {
    switch (mode) {
      case 0:
        return "DELETE FROM `remote` WHERE `id` = ?";
      default:
        // OR REPLACE means that if the new values clash with another row's unique key, that row is
        // removed instead of the update failing.
        return "UPDATE OR REPLACE `remote` SET `id` = ?,`remoteIdxId` = ?,`categoryId` = ?,`categoryName` = ?,`brandId` = ?,`brandName` = ?,`protocol` = ?,`remote` = ?,`remoteMap` = ?,`subCate` = ?,`name` = ?,`statusInfo` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, IrRemote value) {
    switch (mode) {
      case 0:
        // Only the id is bound, and it is matched by the WHERE clause.
        stmt.bindLong(1, value.id);
        break;
      default:
        // Placeholders 1 to 12 set every column, including id itself, in the same order as the
        // insert adapter. Each String field is bound as SQL NULL when it is null.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.remoteIdxId);
        stmt.bindLong(3, value.categoryId);
        if (value.categoryName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryName);
        }
        stmt.bindLong(5, value.brandId);
        if (value.brandName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.brandName);
        }
        if (value.protocol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.protocol);
        }
        if (value.remote == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.remote);
        }
        if (value.remoteMap == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.remoteMap);
        }
        stmt.bindLong(10, value.subCate);
        if (value.name == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.name);
        }
        if (value.statusInfo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.statusInfo);
        }
        // The thirteenth placeholder is the WHERE id, bound again from the same field, so the row
        // is found by its own id. For example, with id 5 both placeholder 1 and placeholder 13 get
        // 5, and the id stays 5.
        stmt.bindLong(13, value.id);
        break;
    }
  }
}
