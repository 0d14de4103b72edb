/*
 * Implements RemoteDao by running each write in its own Room transaction and handing the SQL to
 * three adapters built once per database. Each method takes the same steps: check that no
 * suspending transaction is active, begin, run the adapter, mark success, and end in finally, so
 * an exception leaves the write uncommitted.
 */
package remotedb;

import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDatabase_Impl;

public final class RemoteDaoImpl implements RemoteDao {
  public final IrRemoteDatabase_Impl database;

  public final RemoteInsertAdapter insertAdapter;

  public final RemoteUpdateDeleteAdapter deleteAdapter;

  public final RemoteUpdateDeleteAdapter updateAdapter;

  public RemoteDaoImpl(IrRemoteDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new RemoteInsertAdapter(database);
    // The mode argument picks the statement: 0 builds the DELETE adapter and 1 builds the UPDATE
    // OR REPLACE adapter.
    this.deleteAdapter = new RemoteUpdateDeleteAdapter(database, 0);
    this.updateAdapter = new RemoteUpdateDeleteAdapter(database, 1);
  }

  @Override
  public long insert(IrRemote irRemote) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long rowId = this.insertAdapter.insertAndReturnId(irRemote);
      // This line runs only if the adapter did not throw. Without it, endTransaction does not
      // commit the write.
      this.database.setTransactionSuccessful();
      return rowId;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(IrRemote irRemote) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(irRemote);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(IrRemote irRemote) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(irRemote);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

}
