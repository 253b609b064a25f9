/*
 * Maps Recent objects to rows of the recents table and back, for the abstract RecentsDao. The
 * constructor prepares three statements against one database: an insert-or-replace, an update
 * keyed by id, and a delete of all rows. bindRecent fills the twelve columns for both the insert
 * and the update. Each write opens and closes its own transaction. insertAndDeleteOldRecentsInDb
 * wraps the superclass method, so whatever it writes commits together. The two reads differ only
 * in their SQL and share the cursor-to-Recent mapping in createRecentsFlowable.
 */
package mobi.ixtevan.raylibrary.features.recents.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.ixtevan.raylibrary.features.recents.model.Recent;

/**
 * Room DAO for the recents table. Writes run inside their own transaction; the two reads are
 * Flowables that re-query whenever the recents table changes.
 */
public final class RecentsDao_Impl extends RecentsDao {
  /**
   * The database that every statement and query runs against and that opens the transactions.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE: a Recent whose id already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Recent> __insertionAdapterOfRecent;

  /**
   * OR ABORT: a constraint failure throws and undoes the statement; an id with no matching row
   * changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Recent> __updateAdapterOfRecent;

  /**
   * A single pooled statement reused across calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecents;

  public RecentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecent = new EntityInsertionAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // Column order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `recents` (`id`,`domain_id`,`user_id`,`feature_id`,`time`,`type`,`item_id`,`title`,`description`,`has_notification`,`status`,`status_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        bindRecent(stmt, value);
      }
    };
    this.__updateAdapterOfRecent = new EntityDeletionOrUpdateAdapter<Recent>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its primary key, bound last at index 13.
        return "UPDATE OR ABORT `recents` SET `id` = ?,`domain_id` = ?,`user_id` = ?,`feature_id` = ?,`time` = ?,`type` = ?,`item_id` = ?,`title` = ?,`description` = ?,`has_notification` = ?,`status` = ?,`status_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recent value) {
        bindRecent(stmt, value);
        // The WHERE id gets the same value as index 1, so the row keeps its primary key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllRecents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recents";
        return _query;
      }
    };
  }

  /**
   * Binds the twelve columns in table order. title and description are non-null in Recent and
   * their columns are NOT NULL, so they are bound without a null check.
   */
  private static void bindRecent(SupportSQLiteStatement stmt, Recent value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getDomainId());
    stmt.bindLong(3, value.getUserId());
    stmt.bindLong(4, value.getFeatureId());
    // A null time is stored as SQL NULL rather than as a string.
    if (value.getTime() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTime());
    }
    stmt.bindLong(6, value.getType());
    stmt.bindLong(7, value.getItemId());
    stmt.bindString(8, value.getTitle());
    stmt.bindString(9, value.getDescription());
    // The boolean is stored as an integer: true becomes 1 and false becomes 0.
    final int _tmp = value.getHasNotification() ? 1 : 0;
    stmt.bindLong(10, _tmp);
    // status and status_color are optional and follow the same null rule as time.
    if (value.getStatus() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getStatus());
    }
    if (value.getStatusColor() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getStatusColor());
    }
  }

  @Override
  public void updateRecents(final List<Recent> recents) {
    // Fails fast if called inside a suspending Room transaction, since the transaction below
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The rows are inserted one by one through the same statement; if one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row in the list.
      // An empty list commits nothing.
      __insertionAdapterOfRecent.insert(recents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecent(final Recent recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the single row whose id equals recent.getId().
      __updateAdapterOfRecent.handle(recent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass delete-then-insert inside one transaction, so observers see either the
   * old rows or the new ones, never an empty table.
   */
  @Override
  public void insertAndDeleteOldRecentsInDb(final List<Recent> recents) {
    __db.beginTransaction();
    try {
      // Transactions begun by calls inside the superclass method nest in this one, and only this
      // outer endTransaction commits them.
      RecentsDao_Impl.super.insertAndDeleteOldRecentsInDb(recents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteAllRecents() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared statement, or a new one when another thread is already using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecents.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; observers of recents are told once the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to the pool even when the delete throws.
      __preparedStmtOfDeleteAllRecents.release(_stmt);
    }
  }

  @Override
  protected Flowable<List<Recent>> getLatestRecents() {
    // time is TEXT, so rows are ordered by string comparison, and NULL times come last under DESC;
    // LIMIT 3 keeps the first three.
    final String _sql = "SELECT * FROM recents ORDER BY time DESC LIMIT 3";
    // The SQL has no placeholders, so zero arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return createRecentsFlowable(_statement);
  }

  @Override
  protected Flowable<List<Recent>> getAllRecents() {
    // Same order with no limit.
    final String _sql = "SELECT * FROM recents ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return createRecentsFlowable(_statement);
  }

  /**
   * Re-runs the query whenever anything in the recents table changes. An empty table gives an
   * empty list, not null.
   */
  private Flowable<List<Recent>> createRecentsFlowable(final RoomSQLiteQuery _statement) {
    // false: the query does not run in a transaction; it runs once on subscription and again after
    // each change to the recents table.
    return RxRoom.createFlowable(__db, false, new String[]{"recents"}, new Callable<List<Recent>>() {
      @Override
      public List<Recent> call() throws Exception {
        // false: the cursor is read directly, not copied first; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "has_notification");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
          // Sized to the row count; on an empty table the loop does not run and the empty list is
          // returned.
          final List<Recent> _result = new ArrayList<Recent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Recent _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpFeatureId;
            _tmpFeatureId = _cursor.getInt(_cursorIndexOfFeatureId);
            final String _tmpTime;
            // Nullable text columns check isNull first, so that a NULL comes back as null.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpHasNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasNotification);
            // Any non-zero value reads as true.
            _tmpHasNotification = _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusColor;
            if (_cursor.isNull(_cursorIndexOfStatusColor)) {
              _tmpStatusColor = null;
            } else {
              _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
            }
            // The constructor arguments follow the column order of the table.
            _item = new Recent(_tmpId,_tmpDomainId,_tmpUserId,_tmpFeatureId,_tmpTime,_tmpType,_tmpItemId,_tmpTitle,_tmpDescription,_tmpHasNotification,_tmpStatus,_tmpStatusColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even when a read throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage collected, which keeps it
      // usable for every re-query while the Flowable lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Recent needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
