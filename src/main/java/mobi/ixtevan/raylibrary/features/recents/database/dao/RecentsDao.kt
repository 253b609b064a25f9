/*
 * Gives Room access to the cached recents table through observable queries and a replace-all
 * write. The public readers wrap the protected queries in distinctUntilChanged, because Room emits
 * again on every table change even when the resulting list is equal.
 */
package mobi.ixtevan.raylibrary.features.recents.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import mobi.ixtevan.raylibrary.features.recents.model.Recent

@Dao
abstract class RecentsDao {

    /**
     * Emits the three newest entries by time, and because time is stored as a string, the ordering
     * is textual.
     */
    open fun getLatestRecentsDistinct(): Flowable<List<Recent>> {
        return getLatestRecents().distinctUntilChanged()
    }

    open fun getAllRecentsDistinct(): Flowable<List<Recent>> {
        return getAllRecents().distinctUntilChanged()
    }

    @Query("SELECT * FROM recents ORDER BY time DESC LIMIT 3")
    protected abstract fun getLatestRecents(): Flowable<List<Recent>>

    @Query("SELECT * FROM recents ORDER BY time DESC")
    protected abstract fun getAllRecents(): Flowable<List<Recent>>

    @Update
    abstract fun updateRecent(recent: Recent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateRecents(recents: List<Recent>)

    @Query("DELETE FROM recents")
    protected abstract fun deleteAllRecents()

    @Transaction
    open fun insertAndDeleteOldRecentsInDb(recents: List<Recent>) {
        // Runs in one transaction, so clearing first removes rows missing from the new list, and
        // observers see the swap as one change rather than an empty table.
        deleteAllRecents()
        updateRecents(recents)
    }

}
