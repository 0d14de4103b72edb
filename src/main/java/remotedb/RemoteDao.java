/*
 * Room data access interface for writing IrRemote rows. Insert returns the row id, and insert and
 * update replace a conflicting row instead of failing.
 */
package remotedb;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valtaza.irremote.lib.base.bean.IrRemote;

@Dao
public interface RemoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(IrRemote irRemote);

    @Delete
    void delete(IrRemote irRemote);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(IrRemote irRemote);

}
