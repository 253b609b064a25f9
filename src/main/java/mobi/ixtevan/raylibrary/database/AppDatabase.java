/*
 * Room database base class with two abstract accessors, one returning a RecentsDao and one a
 * LeaseDao, for a subclass to supply.
 */
package mobi.ixtevan.raylibrary.database;

import androidx.room.RoomDatabase;

import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract RecentsDao recentsDao();

    public abstract LeaseDao leaseDao();
}
