/*
 * Room data access for leases and their invoice sets, exposed as RxJava streams. The raw queries
 * are protected, and each public read wraps one with distinctUntilChanged, so subscribers skip
 * re-emissions equal to the last one sent. Lease list reads are scoped to the active domain, whose
 * id is parsed from a string at call time. Writes replace rows on key conflict.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseInvoices;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;

@Dao
public abstract class LeaseDao {

    @Query("SELECT * FROM lease_table where id = :leaseId LIMIT 1")
    protected abstract Flowable<Lease> getLease(int leaseId);

    /**
     * Room re-runs the query after writes to the table, and distinctUntilChanged drops results
     * that equal, by equals, the previous one.
     */
    public Flowable<Lease> getLeaseDistinct(int leaseId){

        return getLease(leaseId).distinctUntilChanged();
    }

    @Query("SELECT * FROM lease_table WHERE domainId = :domainId ORDER BY id")
    protected abstract Flowable<List<LeaseMinimal>> getLeases(int domainId);

    public Flowable<List<LeaseMinimal>> getLeasesDistinct(){

        // Integer.parseInt throws NumberFormatException when the active domain id is null or not
        // numeric, so the call fails before any query runs.
        int domainId = Integer.parseInt(DomainManager.getActiveDomainId());
        return getLeases(domainId).distinctUntilChanged();
    }

    @Query("SELECT * FROM lease_table WHERE domainId = :domainId AND occupierCompanyId = :occupierId ORDER BY id")
    protected abstract Flowable<List<LeaseMinimal>> getCompanyLeases(int domainId, int occupierId);

    public Flowable<List<LeaseMinimal>> getCompanyLeasesDistinct(int occupierId){

        int domainId = Integer.parseInt(DomainManager.getActiveDomainId());
        return getCompanyLeases(domainId, occupierId).distinctUntilChanged();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertLeases(Iterable<Lease> leases);

    @Query("DELETE FROM lease_table WHERE id in (:deletedIds)")
    protected abstract void deleteLeases(List<Integer> deletedIds);

    @Query("SELECT * FROM main.lease_invoices_table where leaseId = :leaseId and invoiceType = :invoiceType")
    protected abstract Flowable<LeaseInvoices> getLeaseInvoices(int leaseId, int invoiceType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertOrUpdateLeaseInvoices(LeaseInvoices leaseInvoices);

    @Update
    public abstract Completable updateLease(Lease lease);

    public Flowable<LeaseInvoices> getLeaseInvoicesDistinct(int leaseId, int invoiceType){

        return getLeaseInvoices(leaseId, invoiceType).distinctUntilChanged();
    }

    /**
     * The insert runs before the delete inside one transaction, so an id present in both arguments
     * ends up deleted, and a failure in either step rolls back both.
     */
    @Transaction
    public void insertAndDeleteOldLeases(Iterable<Lease> leases, List<Integer> deletedLeaseIds){

        insertLeases(leases);
        deleteLeases(deletedLeaseIds);

    }

}
