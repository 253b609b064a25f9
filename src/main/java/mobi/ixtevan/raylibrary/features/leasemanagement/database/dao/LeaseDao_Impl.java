/*
 * Stores and reads lease records in a Room SQLite database through RxJava types. Writes go through
 * three insertion adapters built once in the constructor. Two adapters write the Leases table and
 * differ only in how they handle conflicts; the third writes LeaseInvoices. Each adapter binds an
 * entity's fields to positional placeholders, turning nested objects into strings through the two
 * converter fields. Reads bind a RoomSQLiteQuery and wrap it in a Flowable that reruns whenever
 * its watched table changes, and the same converters rebuild entities from cursor rows. Every
 * write runs inside a begin, mark-successful, end transaction, so a failure rolls back everything
 * it wrote.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mobi.ixtevan.raylibrary.database.converter.DataConverter;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.converter.LeaseManagementDataConverter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseInvoices;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lessee;

/**
 * Implements the abstract queries of LeaseDao and reuses the parent's own insertAndDeleteOldLeases
 * through super.
 */
public final class LeaseDao_Impl extends LeaseDao {
  /**
   * Every statement and transaction in this class runs against this database, so a transaction
   * opened here covers the adapter writes made inside it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert writer using INSERT OR REPLACE, so a lease that conflicts with a stored row overwrites
   * that row; updateLease uses it.
   */
  private final EntityInsertionAdapter<Lease> __insertionAdapterOfLease;

  /**
   * Binds columns exactly like the adapter above but uses INSERT OR IGNORE: a row that conflicts
   * with a stored one is skipped and the stored values stay; insertLeases uses it.
   */
  private final EntityInsertionAdapter<Lease> __insertionAdapterOfLease_1;

  /**
   * Upsert writer for LeaseInvoices rows, whose whole invoice list is stored in one string column.
   */
  private final EntityInsertionAdapter<LeaseInvoices> __insertionAdapterOfLeaseInvoices;

  /**
   * Converts unit, lessee, document list, invoice, member and invoice-list fields to and from
   * strings; one instance serves every adapter and query.
   */
  private final LeaseManagementDataConverter __leaseManagementDataConverter = new LeaseManagementDataConverter();

  /**
   * Handles only the attachments list: placeholder 19 on write and the attachments column on read.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public LeaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLease = new EntityInsertionAdapter<Lease>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions, and bind() must use the same indices.
        // Adding a column means changing this list, both bind bodies and the read mapping in
        // getLease.
        return "INSERT OR REPLACE INTO `Leases` (`id`,`domainId`,`companyId`,`title`,`startTime`,`endTime`,`unitId`,`status`,`termsConditions`,`lesseeId`,`lesseeCanInvite`,`lesseeInviteLimit`,`signedOn`,`lesseeSignature`,`invoicesCount`,`unit`,`lessee`,`leaseDocuments`,`attachments`,`downPayment`,`securityDeposit`,`isSignable`,`membership`,`companyName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lease value) {
        // Primitive int getters are bound directly and can never be NULL, unlike the String fields
        // below, which bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDomainId());
        stmt.bindLong(3, value.getCompanyId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        stmt.bindLong(7, value.getUnitId());
        stmt.bindLong(8, value.getStatus());
        if (value.getTermsConditions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTermsConditions());
        }
        stmt.bindLong(10, value.getLesseeId());
        stmt.bindLong(11, value.getLesseeCanInvite());
        stmt.bindLong(12, value.getLesseeInviteLimit());
        if (value.getSignedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSignedOn());
        }
        if (value.getLesseeSignature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLesseeSignature());
        }
        stmt.bindLong(15, value.getInvoicesCount());
        // Nested objects become strings through the converter first; if the converter returns
        // null, the column gets SQL NULL rather than a call to bindString.
        final String _tmp;
        _tmp = __leaseManagementDataConverter.fromLeaseUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __leaseManagementDataConverter.fromLessee(value.getLessee());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __leaseManagementDataConverter.fromLeaseDocumentList(value.getLeaseDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dataConverter.fromAttachmentList(value.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __leaseManagementDataConverter.fromInvoice(value.getDownPayment());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __leaseManagementDataConverter.fromInvoice(value.getSecurityDeposit());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final int _tmp_6;
        // Booleans are stored as integers, true as 1 and false as 0; getLease reads any non-zero
        // value back as true.
        _tmp_6 = value.isSignable() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __leaseManagementDataConverter.fromLeaseMember(value.getMembership());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        // companyName is the last placeholder (24) and, unlike the other columns, is restored on
        // read through a setter rather than the constructor.
        if (value.getCompanyName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCompanyName());
        }
      }
    };
    // Its createQuery differs from the REPLACE adapter only in OR IGNORE, so keep the two bind
    // bodies in step when columns change.
    this.__insertionAdapterOfLease_1 = new EntityInsertionAdapter<Lease>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Leases` (`id`,`domainId`,`companyId`,`title`,`startTime`,`endTime`,`unitId`,`status`,`termsConditions`,`lesseeId`,`lesseeCanInvite`,`lesseeInviteLimit`,`signedOn`,`lesseeSignature`,`invoicesCount`,`unit`,`lessee`,`leaseDocuments`,`attachments`,`downPayment`,`securityDeposit`,`isSignable`,`membership`,`companyName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Lease value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDomainId());
        stmt.bindLong(3, value.getCompanyId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        stmt.bindLong(7, value.getUnitId());
        stmt.bindLong(8, value.getStatus());
        if (value.getTermsConditions() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTermsConditions());
        }
        stmt.bindLong(10, value.getLesseeId());
        stmt.bindLong(11, value.getLesseeCanInvite());
        stmt.bindLong(12, value.getLesseeInviteLimit());
        if (value.getSignedOn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSignedOn());
        }
        if (value.getLesseeSignature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLesseeSignature());
        }
        stmt.bindLong(15, value.getInvoicesCount());
        final String _tmp;
        _tmp = __leaseManagementDataConverter.fromLeaseUnit(value.getUnit());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __leaseManagementDataConverter.fromLessee(value.getLessee());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __leaseManagementDataConverter.fromLeaseDocumentList(value.getLeaseDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dataConverter.fromAttachmentList(value.getAttachments());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __leaseManagementDataConverter.fromInvoice(value.getDownPayment());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __leaseManagementDataConverter.fromInvoice(value.getSecurityDeposit());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isSignable() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __leaseManagementDataConverter.fromLeaseMember(value.getMembership());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCompanyName());
        }
      }
    };
    this.__insertionAdapterOfLeaseInvoices = new EntityInsertionAdapter<LeaseInvoices>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders bound in order: leaseId, invoiceStatus, then the invoice list as a
        // single converted string.
        return "INSERT OR REPLACE INTO `LeaseInvoices` (`leaseId`,`invoiceStatus`,`invoices`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeaseInvoices value) {
        stmt.bindLong(1, value.getLeaseId());
        stmt.bindLong(2, value.getInvoiceStatus());
        final String _tmp;
        // A null from fromInvoicesList is stored as NULL, and getLeaseInvoices later passes it
        // back to toInvoiceList as null.
        _tmp = __leaseManagementDataConverter.fromInvoicesList(value.getInvoices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public Completable updateLease(final Lease lease) {
    // Nothing is written until the Completable is subscribed, and the write then runs on the
    // subscriber's thread. If the insert throws, setTransactionSuccessful is skipped,
    // endTransaction rolls back, and the exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is begun inside call(), so the same thread opens and ends it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLease.insert(lease);
          // Marking success before endTransaction is what makes the write commit; returning null
          // satisfies Callable<Void>.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void insertLeases(final Iterable<Lease> leases) {
    // Room check that this blocking call is not made from inside a suspending transaction. Unlike
    // the Completable writers, this runs at once on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element in one transaction. Rows that conflict with stored ones are skipped,
      // so this call leaves those stored values unchanged.
      __insertionAdapterOfLease_1.insert(leases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertOrUpdateLeaseInvoices(final LeaseInvoices leaseInvoices) {
    // Same deferred, transactional pattern as updateLease, but with the REPLACE adapter for
    // LeaseInvoices, so a conflicting stored invoices row is overwritten.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeaseInvoices.insert(leaseInvoices);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertAndDeleteOldLeases(final Iterable<Lease> leases, final List<Integer> leasesIds) {
    // Wraps the inherited implementation in one outer transaction, so its inserts and deletes
    // commit together or roll back together; begin and end calls made inside it nest within this
    // transaction.
    __db.beginTransaction();
    try {
      LeaseDao_Impl.super.insertAndDeleteOldLeases(leases, leasesIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Flowable<Lease> getLease(final int leaseId) {
    // LIMIT 1 keeps the result to at most one row; when no row matches, the callable returns null.
    final String _sql = "SELECT * FROM Leases where id =? LIMIT 1";
    // Acquires a pooled statement with one argument slot; it stays bound to leaseId for every
    // rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, leaseId);
    // Reruns the callable whenever the Leases table is invalidated, so a write to any lease, not
    // only this one, triggers a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"Leases"}, new Callable<Lease>() {
      @Override
      public Lease call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so indexes are looked up by name;
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "domainId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTermsConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsConditions");
          final int _cursorIndexOfLesseeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lesseeId");
          final int _cursorIndexOfLesseeCanInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "lesseeCanInvite");
          final int _cursorIndexOfLesseeInviteLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "lesseeInviteLimit");
          final int _cursorIndexOfSignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "signedOn");
          final int _cursorIndexOfLesseeSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "lesseeSignature");
          final int _cursorIndexOfInvoicesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invoicesCount");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfLessee = CursorUtil.getColumnIndexOrThrow(_cursor, "lessee");
          final int _cursorIndexOfLeaseDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseDocuments");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfDownPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "downPayment");
          final int _cursorIndexOfSecurityDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "securityDeposit");
          final int _cursorIndexOfIsSignable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSignable");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final Lease _result;
          // moveToFirst is false for an empty cursor, which yields a null result instead of a
          // Lease.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final int _tmpUnitId;
            _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTermsConditions;
            if (_cursor.isNull(_cursorIndexOfTermsConditions)) {
              _tmpTermsConditions = null;
            } else {
              _tmpTermsConditions = _cursor.getString(_cursorIndexOfTermsConditions);
            }
            final int _tmpLesseeId;
            _tmpLesseeId = _cursor.getInt(_cursorIndexOfLesseeId);
            final int _tmpLesseeCanInvite;
            _tmpLesseeCanInvite = _cursor.getInt(_cursorIndexOfLesseeCanInvite);
            final int _tmpLesseeInviteLimit;
            _tmpLesseeInviteLimit = _cursor.getInt(_cursorIndexOfLesseeInviteLimit);
            final String _tmpSignedOn;
            if (_cursor.isNull(_cursorIndexOfSignedOn)) {
              _tmpSignedOn = null;
            } else {
              _tmpSignedOn = _cursor.getString(_cursorIndexOfSignedOn);
            }
            final String _tmpLesseeSignature;
            if (_cursor.isNull(_cursorIndexOfLesseeSignature)) {
              _tmpLesseeSignature = null;
            } else {
              _tmpLesseeSignature = _cursor.getString(_cursorIndexOfLesseeSignature);
            }
            final int _tmpInvoicesCount;
            _tmpInvoicesCount = _cursor.getInt(_cursorIndexOfInvoicesCount);
            final LeaseUnit _tmpUnit;
            // Each nested column is read as a raw string (null for SQL NULL) and rebuilt by the
            // converter method that mirrors the one used on write.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpUnit = __leaseManagementDataConverter.toLeaseUnit(_tmp);
            final Lessee _tmpLessee;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLessee)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLessee);
            }
            _tmpLessee = __leaseManagementDataConverter.toLessee(_tmp_1);
            final List<LeaseDocument> _tmpLeaseDocuments;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeaseDocuments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLeaseDocuments);
            }
            _tmpLeaseDocuments = __leaseManagementDataConverter.toLeaseDocumentList(_tmp_2);
            final List<Attachment> _tmpAttachments;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _tmpAttachments = __dataConverter.toAttachmentList(_tmp_3);
            final InvoiceNew _tmpDownPayment;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDownPayment)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDownPayment);
            }
            _tmpDownPayment = __leaseManagementDataConverter.toInvoice(_tmp_4);
            final InvoiceNew _tmpSecurityDeposit;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSecurityDeposit)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSecurityDeposit);
            }
            _tmpSecurityDeposit = __leaseManagementDataConverter.toInvoice(_tmp_5);
            final boolean _tmpIsSignable;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSignable);
            // Any non-zero integer counts as true, matching the 1 or 0 written by the adapters.
            _tmpIsSignable = _tmp_6 != 0;
            final LeaseMember _tmpMembership;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMembership);
            }
            _tmpMembership = __leaseManagementDataConverter.toLeaseMember(_tmp_7);
            // The constructor's argument order differs from the column order: companyId goes last
            // and companyName is absent, so companyName is set right after construction.
            _result = new Lease(_tmpId,_tmpDomainId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpUnitId,_tmpStatus,_tmpTermsConditions,_tmpLesseeId,_tmpLesseeCanInvite,_tmpLesseeInviteLimit,_tmpSignedOn,_tmpLesseeSignature,_tmpInvoicesCount,_tmpUnit,_tmpLessee,_tmpLeaseDocuments,_tmpAttachments,_tmpDownPayment,_tmpSecurityDeposit,_tmpIsSignable,_tmpMembership,_tmpCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _result.setCompanyName(_tmpCompanyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this callable is garbage-collected,
      // because each table change reruns it with the same bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<LeaseMinimal>> getLeases(final int domainId) {
    // Only three columns are selected, so the fixed cursor indexes 0, 1 and 2 below map to id,
    // domainId and title by position.
    final String _sql = "SELECT id, domainId, title FROM Leases where domainId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, domainId);
    // Like getLease, reruns on any Leases write and releases its statement only in finalize.
    return RxRoom.createFlowable(__db, false, new String[]{"Leases"}, new Callable<List<LeaseMinimal>>() {
      @Override
      public List<LeaseMinimal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; no matching rows give an empty list, never
          // null.
          final List<LeaseMinimal> _result = new ArrayList<LeaseMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeaseMinimal _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            // domainId is read as a nullable Integer here, while the Lease adapters bind it with
            // bindLong from an int getter.
            final Integer _tmpDomainId;
            if (_cursor.isNull(1)) {
              _tmpDomainId = null;
            } else {
              _tmpDomainId = _cursor.getInt(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            _item = new LeaseMinimal(_tmpId,_tmpDomainId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<LeaseMinimal>> getCompanyLeases(final int domainId, final int companyId) {
    // Narrows getLeases to one company; both parameters are bound in placeholder order, domainId
    // first and companyId second.
    final String _sql = "SELECT id, domainId, title FROM Leases where domainId =? AND companyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, domainId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    return RxRoom.createFlowable(__db, false, new String[]{"Leases"}, new Callable<List<LeaseMinimal>>() {
      @Override
      public List<LeaseMinimal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LeaseMinimal> _result = new ArrayList<LeaseMinimal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LeaseMinimal _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final Integer _tmpDomainId;
            if (_cursor.isNull(1)) {
              _tmpDomainId = null;
            } else {
              _tmpDomainId = _cursor.getInt(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _item = new LeaseMinimal(_tmpId,_tmpDomainId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<LeaseInvoices> getLeaseInvoices(final int leaseId, final int invoiceStatus) {
    // Fetches the single invoices row for one lease and invoice-status pair; the Flowable watches
    // only LeaseInvoices, so writes to Leases do not rerun it.
    final String _sql = "SELECT * FROM LeaseInvoices where leaseId =? AND invoiceStatus =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, leaseId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, invoiceStatus);
    return RxRoom.createFlowable(__db, false, new String[]{"LeaseInvoices"}, new Callable<LeaseInvoices>() {
      @Override
      public LeaseInvoices call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLeaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "leaseId");
          final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
          final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
          final LeaseInvoices _result;
          if(_cursor.moveToFirst()) {
            final int _tmpLeaseId;
            _tmpLeaseId = _cursor.getInt(_cursorIndexOfLeaseId);
            final int _tmpInvoiceStatus;
            _tmpInvoiceStatus = _cursor.getInt(_cursorIndexOfInvoiceStatus);
            final List<Invoice> _tmpInvoices;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInvoices)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInvoices);
            }
            // A NULL invoices column reaches the converter as null; the list that results depends
            // on toInvoiceList.
            _tmpInvoices = __leaseManagementDataConverter.toInvoiceList(_tmp);
            _result = new LeaseInvoices(_tmpLeaseId,_tmpInvoiceStatus,_tmpInvoices);
          } else {
            // No matching row gives a null result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected void deleteLeases(final List<Integer> leasesIds) {
    // Blocking and synchronous, like insertLeases, and guarded by the same Room check.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from Leases WHERE id IN(");
    final int _inputSize = leasesIds.size();
    // Writes one comma-separated placeholder per id; for ids [4, 7, 9] the SQL becomes DELETE from
    // Leases WHERE id IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order starting at index 1. A null element binds NULL, which matches no id, so
    // that slot deletes nothing.
    for (Integer _item : leasesIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Deletes all matching rows with one statement inside the transaction; ids with no stored
      // row are simply not matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because both converters are created as fields of this class rather than
   * supplied to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
