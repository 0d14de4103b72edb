/*
 * Runs a prepared Room query against the DAO's database and turns each result row into a new
 * IrRemote, returning them in cursor order. Column positions are looked up by name once, before
 * the loop, so the query must return all twelve remote columns or the lookup throws. The cursor is
 * closed in finally. The prepared query is released only when this object is finalized, so call
 * may run it more than once before then.
 */
package remotedb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoteQueryCallable implements Callable<List<IrRemote>> {
  public final RoomSQLiteQuery query;

  public final RemoteDaoImpl dao;

  public RemoteQueryCallable(RemoteDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<IrRemote> call() {
    RoomDatabase db = this.dao.database;
    // The false and null arguments ask for no in-memory copy of the cursor and no cancellation
    // signal.
    Cursor _cursor = DBUtil.query(db, this.query, false, null);
    try {
      // These lookups throw at once if a column is missing, before any row is read. This keeps a
      // query with the wrong shape from producing half-filled objects.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfRemoteIdxId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteIdxId");
      int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      int _cursorIndexOfRemoteMap = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMap");
      int _cursorIndexOfSubCate = CursorUtil.getColumnIndexOrThrow(_cursor, "subCate");
      int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo");
      // The list is sized to the row count so it does not grow during the loop. An empty result
      // gives an empty list, not null.
      ArrayList<IrRemote> _result = new ArrayList<IrRemote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        IrRemote _item = new IrRemote();
        // Numeric columns are read straight into the fields. String columns are checked with
        // isNull first, so a stored NULL becomes a null field.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.remoteIdxId = _cursor.getInt(_cursorIndexOfRemoteIdxId);
        _item.categoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.brandId = _cursor.getInt(_cursorIndexOfBrandId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _item.protocol = null;
        } else {
          _item.protocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        if (_cursor.isNull(_cursorIndexOfRemote)) {
          _item.remote = null;
        } else {
          _item.remote = _cursor.getString(_cursorIndexOfRemote);
        }
        if (_cursor.isNull(_cursorIndexOfRemoteMap)) {
          _item.remoteMap = null;
        } else {
          _item.remoteMap = _cursor.getString(_cursorIndexOfRemoteMap);
        }
        _item.subCate = _cursor.getInt(_cursorIndexOfSubCate);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
          _item.statusInfo = null;
        } else {
          _item.statusInfo = _cursor.getString(_cursorIndexOfStatusInfo);
        }
        // Each row gets its own IrRemote, so the items in the returned list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a lookup or read throws, and the list built so far is then
      // discarded.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Tying release to finalize keeps the prepared query usable for as long as this callable is
    // reachable.
    this.query.release();
  }
}
