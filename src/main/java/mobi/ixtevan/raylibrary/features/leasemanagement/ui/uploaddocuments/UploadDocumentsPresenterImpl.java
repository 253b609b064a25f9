/*
 * Loads a lease's documents and carries out upload, open and removal for single document rows.
 * onViewStarted fetches the lease for the view's lease id and keeps it in lease. A successful
 * upload or removal then swaps the matching document inside that lease's list and writes the lease
 * back to local storage, so those paths rely on the lease having loaded. Every request goes into
 * one CompositeDisposable, which onViewStopped clears. A row shows a loading mode while its
 * request runs and is reset with setupView when the request fails.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.uploaddocument.UploadDocumentView;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.FileDownloadWrapper;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.utils.FileUtils;

public class UploadDocumentsPresenterImpl implements UploadDocumentsContract.Presenter {
    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;

    private UploadDocumentsContract.View view;
    /**
     * Set only once a loaded lease has a document list; saveUpdatedDocInDb edits it in place.
     */
    private Lease lease;

    @Inject
    public UploadDocumentsPresenterImpl(Context context,
                                        LeaseManagementRepository leaseRepository,
                                        CompositeDisposable disposable) {
        this.context = context;
        this.leaseRepo = leaseRepository;
        this.disposable = disposable;
    }

    @Override
    public void onViewAttached(UploadDocumentsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        disposable.add(leaseRepo.getLease(view.getLeaseId())
                .subscribe(lease -> {
                    // A null lease or a missing document list leaves both the view and this field
                    // untouched.
                    if (lease == null || lease.getLeaseDocuments() == null)
                        return;

                    this.lease = lease;
                    // The pending flag becomes the view's editable flag.
                    view.setLeaseDocuments(lease.getLeaseDocuments(), lease.isPending());
                }, Throwable::printStackTrace));
    }

    @Override
    public void onViewStopped() {
        // clear disposes pending requests but keeps the container usable for the next start.
        disposable.clear();
    }

    @Override
    public void uploadDocumentFile(UploadDocumentView documentView, String filePath) {
        // A missing row or an empty path is ignored before the row enters loading mode.
        if (documentView == null || TextUtils.isEmpty(filePath))
            return;
        documentView.setLoadingMode(R.string.uploading_document);

        disposable.add(leaseRepo.updateDocument(documentView.getDocument(), filePath)
                .subscribeWith(new SingleApiWrapper<LeaseDocument>(view) {
                    @Override
                    protected void onApiSuccess(LeaseDocument response) {
                        // On success the stored lease is updated first and then the row; a null
                        // body resets the row and shows an error.
                        if (response != null) {
                            saveUpdatedDocInDb(response);

                            documentView.updateDocument(response);
                        } else {
                            documentView.setupView();
                            UploadDocumentsPresenterImpl.this.view.showErrorMessage(
                                    UploadDocumentsPresenterImpl.this.context.getString(R.string.error_uploading_document));
                        }
                    }

                    @Override
                    protected void onApiError() {
                        super.onApiError();
                        documentView.setupView();
                        // Brings the content back in case the screen loader was showing.
                        UploadDocumentsPresenterImpl.this.view.showLoadingComplete();
                    }
                }));
    }

    /**
     * A file already cached under the document's name opens at once. Otherwise the row shows a
     * loading mode while the file downloads, and is reset before the downloaded file opens.
     */
    @Override
    public void openDocument(UploadDocumentView documentView) {
        if (documentView == null || documentView.getDocument() == null)
            return;

        LeaseDocument document = documentView.getDocument();

        File file = FileUtils.getFileFromCache(context, document.getFileName());
        if (file != null && file.exists()) {
            FileUtils.openFile(context, file);
        } else {
            documentView.setLoadingMode(R.string.opening_document);

            disposable.add(leaseRepo.getDocument(document)
                    .subscribeWith(new FileDownloadWrapper(view, document.getFileName(), true) {
                        @Override
                        protected void onApiSuccess(File file) {
                            documentView.setupView();
                            FileUtils.openFile(UploadDocumentsPresenterImpl.this.context, file);
                        }

                        @Override
                        protected void onApiError() {
                            super.onApiError();
                            documentView.setupView();
                        }
                    }));
        }
    }

    @Override
    public void removeDocumentFile(UploadDocumentView documentView) {
        if (documentView == null)
            return;

        documentView.setLoadingMode(R.string.removing_document);

        // Removal reuses updateDocument with null in place of a file path.
        disposable.add(leaseRepo.updateDocument(documentView.getDocument(), null)
                .subscribeWith(new SingleApiWrapper<LeaseDocument>(view) {
                    @Override
                    protected void onApiSuccess(LeaseDocument response) {
                        if (response != null) {
                            saveUpdatedDocInDb(response);

                            documentView.updateDocument(response);
                        } else {
                            documentView.setupView();
                            UploadDocumentsPresenterImpl.this.view.showErrorMessage(
                                    UploadDocumentsPresenterImpl.this.context.getString(R.string.error_removing_document));
                        }
                    }

                    @Override
                    protected void onApiError() {
                        super.onApiError();
                        documentView.setupView();
                        UploadDocumentsPresenterImpl.this.view.showLoadingComplete();
                    }
                }));
    }

    /**
     * Puts the updated list back on the lease and persists it. Completion is ignored and errors
     * are only printed, so the row update does not wait for storage.
     */
    private void saveUpdatedDocInDb(LeaseDocument updatedLeaseDocument) {
        List<LeaseDocument> updatedDocumentList = getUpdatedDocumentList(updatedLeaseDocument);
        lease.setLeaseDocuments(updatedDocumentList);

        disposable.add(leaseRepo.updateLeaseInDB(lease)
                .subscribe(() -> {
                }, Throwable::printStackTrace));
    }

    /**
     * Edits the lease's own list in place, skipping null entries and replacing only the first
     * entry with the same id. With ids [3, null, 7] and an update for id 7, index 2 is replaced;
     * with no match the list is returned unchanged.
     */
    private List<LeaseDocument> getUpdatedDocumentList(LeaseDocument updatedLeaseDocument) {
        List<LeaseDocument> documentList = lease.getLeaseDocuments();

        for (int i = 0; i < documentList.size(); i++) {
            LeaseDocument document = documentList.get(i);
            if (document == null)
                continue;

            if (document.getId() == updatedLeaseDocument.getId()) {
                documentList.set(i, updatedLeaseDocument);
                break;
            }
        }

        return documentList;
    }
}
