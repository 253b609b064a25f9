/*
 * Builds the SQLite open helper that creates, upgrades and checks the three cached tables, and
 * hands out the two DAOs that read and write them. createOpenHelper wraps a RoomOpenHelper
 * delegate. A new file gets createAllTables. An older file gets the registered migrations, then
 * onValidateSchema. Every open ends in onOpen, which keeps the database and starts the
 * invalidation tracker. The tracker from createInvalidationTracker watches the same three table
 * names, so DAO queries that observe them are told of writes. Each DAO is built lazily, once per
 * database instance, and both share this database.
 */
package mobi.ixtevan.raylibrary.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao_Impl;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao_Impl;

/**
 * Room implementation of AppDatabase, found by Room.databaseBuilder through its name. Schema
 * version 11 (the last step of the migrations DatabaseModule registers) with three tables:
 * recents (the Recent entity) and Leases and LeaseInvoices, whose columns are the ones
 * LeaseDao_Impl writes and reads.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set once, under the lock in recentsDao; volatile so that a thread reading it outside the lock
   * sees a fully built instance.
   */
  private volatile RecentsDao _recentsDao;

  /**
   * Set once, under the lock in leaseDao, for the same reason as _recentsDao.
   */
  private volatile LeaseDao _leaseDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 11 given here and the two hash strings passed after the delegate are checked
    // against what the database file records on open. Any change to a table means updating the
    // statement in createAllTables, the matching TableInfo in onValidateSchema, and the copy of
    // the statement in DatabaseMigrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each NOT NULL here must pair with a true notNull flag for the same column in the recents
        // TableInfo below; otherwise a migrated database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recents` (`id` INTEGER NOT NULL, `domain_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `feature_id` INTEGER NOT NULL, `time` TEXT, `type` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `has_notification` INTEGER NOT NULL, `status` TEXT, `status_color` TEXT, PRIMARY KEY(`id`))");
        // Same pairing as for recents: the 24 columns and their NOT NULL flags must match the
        // Leases TableInfo built in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Leases` (`id` INTEGER NOT NULL, `domainId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `title` TEXT, `startTime` TEXT, `endTime` TEXT, `unitId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `termsConditions` TEXT, `lesseeId` INTEGER NOT NULL, `lesseeCanInvite` INTEGER NOT NULL, `lesseeInviteLimit` INTEGER NOT NULL, `signedOn` TEXT, `lesseeSignature` TEXT, `invoicesCount` INTEGER NOT NULL, `unit` TEXT, `lessee` TEXT, `leaseDocuments` TEXT, `attachments` TEXT, `downPayment` TEXT, `securityDeposit` TEXT, `isSignable` INTEGER NOT NULL, `membership` TEXT, `companyName` TEXT, PRIMARY KEY(`id`))");
        // One row per lease and invoice status, which is what the REPLACE insert and the
        // two-column lookup in LeaseDao_Impl rely on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeaseInvoices` (`leaseId` INTEGER NOT NULL, `invoiceStatus` INTEGER NOT NULL, `invoices` TEXT, PRIMARY KEY(`leaseId`, `invoiceStatus`))");
        // Room's bookkeeping table; its row records the schema's identity hash, which
        // RoomOpenHelper compares on later opens to catch a schema change made without raising the
        // version.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row whether the table is new or already held one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2f3f23e833fc0ea7886090d10313710')");
      }

      // Drops only the three app tables; room_master_table stays, and its row is overwritten when
      // createAllTables runs again afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recents`");
        db.execSQL("DROP TABLE IF EXISTS `Leases`");
        db.execSQL("DROP TABLE IF EXISTS `LeaseInvoices`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list; callbacks hear of the destructive migration only after the tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables, so callbacks see the empty tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Kept first, so that callbacks notified below, and any DAO calls they make, find an open
        // database.
        mDatabase = db;
        // The invalidation tracker needs the open database before any Flowable can observe a
        // table.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // The shadow-table map in createInvalidationTracker is empty, so none of these tables is
      // full-text; this call is Room's standard step before any migration runs.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after migrating; the schema check in onValidateSchema comes next.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table as found on disk (after a migration) with the schema created above;
       * the first mismatch is reported and Room refuses to open the database.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 12 is the recents column count. The int after the nullability flag is the
        // primary-key position: 1 for id, 0 for every column outside the key.
        final HashMap<String, TableInfo.Column> _columnsRecents = new HashMap<String, TableInfo.Column>(12);
        _columnsRecents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("domain_id", new TableInfo.Column("domain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("feature_id", new TableInfo.Column("feature_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("has_notification", new TableInfo.Column("has_notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecents.put("status_color", new TableInfo.Column("status_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecents = new TableInfo("recents", _columnsRecents, _foreignKeysRecents, _indicesRecents);
        // TableInfo.read queries the live table; a table that is missing reads back with no
        // columns and so also fails equals.
        final TableInfo _existingRecents = TableInfo.read(db, "recents");
        if (!_infoRecents.equals(_existingRecents)) {
          return new RoomOpenHelper.ValidationResult(false, "recents(mobi.ixtevan.raylibrary.features.recents.model.Recent).\n"
                  + " Expected:\n" + _infoRecents + "\n"
                  + " Found:\n" + _existingRecents);
        }
        // Example: a migration step that created Leases without companyName would read back 23
        // columns against these 24, so the open would fail with this table's Expected/Found
        // message.
        final HashMap<String, TableInfo.Column> _columnsLeases = new HashMap<String, TableInfo.Column>(24);
        _columnsLeases.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("domainId", new TableInfo.Column("domainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("termsConditions", new TableInfo.Column("termsConditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("lesseeId", new TableInfo.Column("lesseeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("lesseeCanInvite", new TableInfo.Column("lesseeCanInvite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("lesseeInviteLimit", new TableInfo.Column("lesseeInviteLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("signedOn", new TableInfo.Column("signedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("lesseeSignature", new TableInfo.Column("lesseeSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("invoicesCount", new TableInfo.Column("invoicesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("lessee", new TableInfo.Column("lessee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("leaseDocuments", new TableInfo.Column("leaseDocuments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("downPayment", new TableInfo.Column("downPayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("securityDeposit", new TableInfo.Column("securityDeposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("isSignable", new TableInfo.Column("isSignable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeases.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeases = new TableInfo("Leases", _columnsLeases, _foreignKeysLeases, _indicesLeases);
        final TableInfo _existingLeases = TableInfo.read(db, "Leases");
        if (!_infoLeases.equals(_existingLeases)) {
          return new RoomOpenHelper.ValidationResult(false, "Leases(mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease).\n"
                  + " Expected:\n" + _infoLeases + "\n"
                  + " Found:\n" + _existingLeases);
        }
        final HashMap<String, TableInfo.Column> _columnsLeaseInvoices = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 give a composite key in that order, matching PRIMARY KEY(leaseId,
        // invoiceStatus) in createAllTables.
        _columnsLeaseInvoices.put("leaseId", new TableInfo.Column("leaseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseInvoices.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaseInvoices.put("invoices", new TableInfo.Column("invoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaseInvoices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaseInvoices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaseInvoices = new TableInfo("LeaseInvoices", _columnsLeaseInvoices, _foreignKeysLeaseInvoices, _indicesLeaseInvoices);
        final TableInfo _existingLeaseInvoices = TableInfo.read(db, "LeaseInvoices");
        if (!_infoLeaseInvoices.equals(_existingLeaseInvoices)) {
          return new RoomOpenHelper.ValidationResult(false, "LeaseInvoices(mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseInvoices).\n"
                  + " Expected:\n" + _infoLeaseInvoices + "\n"
                  + " Found:\n" + _existingLeaseInvoices);
        }
        // Reached only when all three tables matched; the null message means nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2f3f23e833fc0ea7886090d10313710", "b2f3f23e833fc0ea7886090d10313710");
    // The file name comes from the configuration given to the database builder, and the helper
    // factory is whichever one that builder set.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, case included, since the tracker keys its
    // observers by them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recents","Leases","LeaseInvoices");
  }

  /**
   * Deletes every row of the three tables (not on the main thread: Room checks).
   */
  @Override
  public void clearAllTables() {
    // false because no table declares foreign keys, so Room need not defer constraint checks while
    // deleting.
    super.performClear(false, "recents", "Leases", "LeaseInvoices");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentsDao.class, RecentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeaseDao.class, LeaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs: every upgrade goes through the manual steps DatabaseMigrations
    // supplies.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty for the same reason, so Room uses only the migrations registered on the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RecentsDao recentsDao() {
    // Fast path with no locking once the DAO exists.
    if (_recentsDao != null) {
      return _recentsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built it between the first
        // check and taking the lock; this keeps it to at most one RecentsDao_Impl per database.
        if(_recentsDao == null) {
          _recentsDao = new RecentsDao_Impl(this);
        }
        return _recentsDao;
      }
    }
  }

  @Override
  public LeaseDao leaseDao() {
    // Fast path with no locking once the DAO exists.
    if (_leaseDao != null) {
      return _leaseDao;
    } else {
      synchronized(this) {
        // Same second check under the lock as in recentsDao, so only one LeaseDao_Impl is ever
        // built per database.
        if(_leaseDao == null) {
          _leaseDao = new LeaseDao_Impl(this);
        }
        return _leaseDao;
      }
    }
  }
}
