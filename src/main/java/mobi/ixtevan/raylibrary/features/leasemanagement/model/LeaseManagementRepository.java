/*
 * Connects the lease feature's remote API (LeaseService) with its local database (LeaseDao) and
 * hands callers reactive streams. Database reads come back as Flowables of stored leases and
 * invoices. Most other methods build a request, call the service and return a Single or
 * Completable. Every returned stream subscribes on the io scheduler and is observed on the Android
 * main thread. Lease refreshes follow one path: a GetLeaseResponse from updateLeaseFromApi, or one
 * the caller got from getAllLeasesFromApi, goes through handleUpdatedLeasesResponse. That method
 * reconciles the stored list and saves any single lease. Several requests also carry the active
 * domain id read from DomainManager.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.invoices.api.InvoicesResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordDuesResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaDataResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaRevenueResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordPaymentsResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordUnitsResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLeaseResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetMarketplaceUnitsResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseInvoicesResponse;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LeaseManagementRepository {

    /**
     * Remote endpoints for leases, documents, members, invoices, marketplace units and landlord
     * data.
     */
    private final LeaseService leaseService;
    /**
     * Local storage for leases and lease invoices; its distinct queries back the Flowables
     * returned here.
     */
    private final LeaseDao leaseDao;

    /**
     * Body key for the lease id, shared by signLease, addLeaseMember and deleteLeaseMember.
     */
    private static final String KEY_LEASE_ID = "lease_id";

    /**
     * Both dependencies are supplied through injection, which is how
     * LeaseManagementRepository_Factory builds this class from its providers.
     */
    @Inject
    public LeaseManagementRepository(LeaseService leaseService, LeaseDao leaseDao) {
        this.leaseService = leaseService;
        this.leaseDao = leaseDao;
    }

    // DB methods
    public Flowable<Lease> getLease(int leaseId) {
        return leaseDao.getLeaseDistinct(leaseId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<LeaseMinimal>> getLeases() {
        return leaseDao.getLeasesDistinct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<LeaseMinimal>> getCompanyLeases(int companyId) {
        // Same as getLeases, but the DAO limits the result to the given company's leases.
        return leaseDao.getCompanyLeasesDistinct(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Completable is cold, so nothing is written until someone subscribes;
     * handleUpdatedLeasesResponse subscribes to it without handlers.
     */
    public Completable updateLeaseInDB(Lease lease) {
        return leaseDao.updateLease(lease).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reconciles stored leases with a fresh list: the list and the ids of stored leases of the
     * same domain that are missing from it go to insertAndDeleteOldLeases in one call. Example:
     * stored ids 1, 2, 3 in domain 7 and new ids 1, 3 in domain 7 give deleted id 2, while a
     * stored id 4 in domain 8 is kept. A null list does nothing.
     */
    private void updateAllLeasesInDB(List<Lease> leases) {
        if (leases != null) {
            // Holds the one-shot read of the current leases so that its own callback can dispose
            // it.
            CompositeDisposable comp = new CompositeDisposable();

            // Only the first emission is used: clearing the composite afterwards disposes this
            // subscription, so later database changes, including the write below, do not run the
            // reconciliation again.
            comp.add(leaseDao.getLeasesDistinct().subscribe(oldLeases -> {
                List<Integer> deletedLeaseIds = new ArrayList<>();
                // With nothing stored there is nothing to delete, and the new list goes to the DAO
                // with an empty delete list.
                if (!oldLeases.isEmpty()) {
                    int updatedLeasesDomainId;
                    // The domain comes from the first new lease. For an empty list or a null first
                    // entry it falls back to the active domain, and then every stored lease of
                    // that domain that is absent from the list is marked for deletion.
                    if (!leases.isEmpty() && leases.get(0) != null) {
                        updatedLeasesDomainId = leases.get(0).getDomainId();
                    } else {
                        updatedLeasesDomainId = Integer.parseInt(DomainManager.getActiveDomainId());
                    }

                    // A set gives constant-time membership checks instead of scanning the new list
                    // once per stored lease.
                    HashSet<Integer> leaseIds = new HashSet<>();
                    for (Lease l : leases) leaseIds.add(l.getId());

                    for (LeaseMinimal oldLease : oldLeases) {
                        // Stored leases of other domains stay untouched even when absent from the
                        // list.
                        if (!leaseIds.contains(oldLease.getId()) && oldLease.getDomainId() == updatedLeasesDomainId)
                            deletedLeaseIds.add(oldLease.getId());
                    }
                }

                // The write runs on the io scheduler in its own fire-and-forget subscription,
                // separate from the composite.
                Completable.fromAction(() -> leaseDao.insertAndDeleteOldLeases(leases, deletedLeaseIds)).subscribeOn(Schedulers.io()).subscribe();
                comp.clear();
            }, Throwable::printStackTrace));
        }
    }

    /**
     * Fetches one lease and passes the response to handleUpdatedLeasesResponse through
     * SingleApiWrapper's onApiSuccess. A companyId of -1 selects the non-company endpoint, and any
     * other value selects the company endpoint. Nothing is returned to the caller.
     */
    public void updateLeaseFromApi(Integer id, int companyId) {
        if (companyId != -1) {
            leaseService.getCompanyLease(companyId, id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleApiWrapper<GetLeaseResponse>(null) {
                        @Override
                        protected void onApiSuccess(GetLeaseResponse getLeaseResponse) {
                            handleUpdatedLeasesResponse(getLeaseResponse);
                        }
                    });
        } else {
            leaseService.getLease(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleApiWrapper<GetLeaseResponse>(null) {
                        @Override
                        protected void onApiSuccess(GetLeaseResponse getLeaseResponse) {
                            handleUpdatedLeasesResponse(getLeaseResponse);
                        }
                    });
        }
    }

    /**
     * Uses the same endpoint choice as updateLeaseFromApi, but passes null as the lease id and
     * returns the Single without storing anything. Storing is left to the caller, for example
     * through handleUpdatedLeasesResponse.
     */
    public Single<GetLeaseResponse> getAllLeasesFromApi(int companyId) {
        if (companyId != -1) {
            return leaseService.getCompanyLease(companyId, null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return leaseService.getLease(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies a lease response to the database. The list, when present, is reconciled per domain,
     * and a single lease, when present, is updated. Both writes are started here and not returned.
     */
    public void handleUpdatedLeasesResponse(GetLeaseResponse getLeaseResponse) {
        updateAllLeasesInDB(getLeaseResponse.getLeases());
        if (getLeaseResponse.getLease() != null) updateLeaseInDB(getLeaseResponse.getLease()).subscribe();
    }

    /**
     * The lease id is passed both as a separate argument and inside the JSON body, next to the
     * signature.
     */
    public Single<Lease> signLease(int id, String signature) {
        JsonObject params = new JsonObject();
        params.addProperty(KEY_LEASE_ID, id);
        params.addProperty("signature", signature);
        return leaseService.signLease(id, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a multipart request with the active domain id, the document's lease id and id, plus
     * the file at path. With a null or empty path the file part stays null.
     */
    public Single<LeaseDocument> updateDocument(LeaseDocument document, String path) {
        RequestBody domainId = RequestBody.create(DomainManager.getActiveDomainId(), MultipartBody.FORM);
        RequestBody leaseId = RequestBody.create(String.valueOf(document.getLeaseId()), MultipartBody.FORM);
        RequestBody id = RequestBody.create(String.valueOf(document.getId()), MultipartBody.FORM);

        MultipartBody.Part filePart = null;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);

            // OkHttp reads the file when the request body is written, not when it is created here.
            RequestBody fileBody = RequestBody.create(file, MultipartBody.FORM);
            filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }

        return leaseService.uploadDocument(domainId, leaseId, id, filePart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the raw response body so the caller reads the document content itself.
     */
    public Single<ResponseBody> getDocument(LeaseDocument document) {
        return this.leaseService.getDocument(document.getLeaseId(), document.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<LeaseMember>> getLeaseMembers(int id) {
        return leaseService.getLeaseMembers(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a JSON body from the active domain id, the lease id and the member details, and
     * returns the member the service sends back.
     */
    public Single<LeaseMember> addLeaseMember(int id, String email, String firstName, String lastName, int role) {
        JsonObject params = new JsonObject();
        params.addProperty("domain_id", DomainManager.getActiveDomainId());
        params.addProperty(KEY_LEASE_ID, id);
        params.addProperty("email", email);
        params.addProperty("fname", firstName);
        params.addProperty("lname", lastName);
        params.addProperty("role", role);
        return leaseService.addLeaseMember(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removal is keyed by the member's own lease id and member id, so the passed object needs both
     * set.
     */
    public Completable deleteLeaseMember(LeaseMember leaseMember) {
        JsonObject params = new JsonObject();
        params.addProperty("domain_id", DomainManager.getActiveDomainId());
        params.addProperty(KEY_LEASE_ID, leaseMember.getLeaseId());
        params.addProperty("member_id", leaseMember.getId());

        return leaseService.deleteLeaseMember(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests one page of invoices for a lease, filtered by query; both arguments between the
     * lease id and the page are fixed at 1.
     */
    public Single<LeaseInvoicesResponse> getLeasesFromApi(int leaseId, int page, String query) {
        return leaseService.getInvoices(leaseId, 1, 1, page, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Invoice> getInvoice(int id) {
        return leaseService.getInvoice(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Invoice> getLandlordInvoice(int id) {
        return leaseService.getLandlordInvoice(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts the write right away and keeps no handle, so no caller can wait for it or see its
     * result.
     */
    private void insertOrUpdateLeaseInvoices(LeaseInvoices invoices) {
        leaseDao.insertOrUpdateLeaseInvoices(invoices).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Streams the stored invoices that the DAO matches by lease id and pending status.
     */
    public Flowable<LeaseInvoices> getLeaseInvoices(int id, int pendingStatus) {
        return leaseDao.getLeaseInvoicesDistinct(id, pendingStatus).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null filter map is replaced by an empty one, so the service always receives a map.
     */
    public Single<GetMarketplaceUnitsResponse> getMarketplaceUnits(String query, Map<String, String> params, int page) {
        if (params == null) {
            params = new HashMap<>();
        }

        return leaseService.getMarketplaceUnits(query, params, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same multipart shape as updateDocument, with the invoice id in place of the document id; a
     * null or empty path leaves the file part null.
     */
    public Single<InvoiceDocument> uploadInvoiceDocument(int leaseId, int invoiceId, String path) {
        RequestBody domainId = RequestBody.create(DomainManager.getActiveDomainId(), MultipartBody.FORM);
        RequestBody leaseIdReq = RequestBody.create(String.valueOf(leaseId), MultipartBody.FORM);
        RequestBody invoiceIdReq = RequestBody.create(String.valueOf(invoiceId), MultipartBody.FORM);

        MultipartBody.Part filePart = null;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);

            RequestBody fileBody = RequestBody.create(file, MultipartBody.FORM);
            filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }

        return leaseService.uploadInvoiceDocument(domainId, leaseIdReq, invoiceIdReq, filePart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GetLandlordMetaDataResponse> getLandlordMetadata() {
        return leaseService.getLandlordMetaData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The dates are passed through as given; no format check happens here.
     */
    public Single<GetLandlordMetaRevenueResponse> getLandlordRevenue(String startDate, String endDate) {
        return leaseService.getLandlordRevenue(startDate, endDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boolean is sent as 1 for true and 0 for false.
     */
    public Single<GetLandlordUnitsResponse> getLandlordUnits(boolean activeLease, int page) {
        return leaseService.getLandlordUnits(activeLease ? 1 : 0, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GetLandlordDuesResponse> getLandlordDues(int duesStatus, int page) {
        return leaseService.getLandlordDues(duesStatus, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<InvoicesResponse> getLandlordInvoices(int status, int page, String filter) {
        return leaseService.getLandlordInvoices(status, page, filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GetLandlordPaymentsResponse> getLandlordCheckPayments(int status, int page) {
        return leaseService.getLandlordCheckPayments(status, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GetLandlordPaymentsResponse> getLandlordPayments(int status, int page) {
        return leaseService.getLandlordPayments(status, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
