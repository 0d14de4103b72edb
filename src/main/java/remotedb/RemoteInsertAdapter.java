/*
 * Gives Room the INSERT OR REPLACE statement for the remote table and binds the twelve fields of
 * an IrRemote to its placeholders, in column order.
 */
package remotedb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.irremote.lib.base.bean.IrRemote;

public final class RemoteInsertAdapter extends EntityInsertionAdapter<IrRemote> {
  public RemoteInsertAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) passes NULL for the id when the bound value is 0, and passes the value itself
    // otherwise. OR REPLACE makes a row that conflicts on a unique key be replaced rather than
    // rejected, so a nonzero id that matches an existing row overwrites it.
    return "INSERT OR REPLACE INTO `remote` (`id`,`remoteIdxId`,`categoryId`,`categoryName`,`brandId`,`brandName`,`protocol`,`remote`,`remoteMap`,`subCate`,`name`,`statusInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, IrRemote value) {
    // Placeholder indexes are 1-based and follow the column list in createQuery. Numeric fields go
    // through bindLong, and each String field is bound as SQL NULL when it is null.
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
  }
}
