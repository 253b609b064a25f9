/*
 * Uploads one file for an invoice through the lease repository and reports the result to the
 * attached view. The fragment must call onViewAttached before uploadAttachment, because view is
 * used without a null check. Subscriptions go into one CompositeDisposable, which onViewStopped
 * clears, cancelling any upload still running.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public class UploadInvoiceDocumentsPresenterImpl implements UploadInvoiceDocumentsContract.Presenter {

    private final Context context;
    private final LeaseManagementRepository leaseRepo;
    private final CompositeDisposable disposable;
    private UploadInvoiceDocumentsContract.View view;

    @Inject
    public UploadInvoiceDocumentsPresenterImpl(Context context, LeaseManagementRepository leaseRepo, CompositeDisposable disposable) {
        this.context = context;
        this.leaseRepo = leaseRepo;
        this.disposable = disposable;
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewAttached(UploadInvoiceDocumentsContract.View view) {
        this.view = view;
    }

    /**
     * clear, unlike dispose, leaves the container usable, so an upload started after the view
     * comes back still gets tracked.
     */
    @Override
    public void onViewStopped() {
        disposable.clear();
    }

    @Override
    public void uploadAttachment(Invoice invoice, String path) {
        // A null invoice, or a null or empty path, returns without showing the loader or calling
        // the view.
        if (invoice == null || TextUtils.isEmpty(path)) {
            return;
        }
        view.setContentLoading(true);
        // The invoice supplies both its lease id and its own id to address the upload.
        Single<InvoiceDocument> uploadSingle = leaseRepo.uploadInvoiceDocument(invoice.getLeaseId(), invoice.getId(), path);
        disposable.add(uploadSingle.subscribeWith(new SingleApiWrapper<InvoiceDocument>(view) {
            @Override
            protected void onApiSuccess(InvoiceDocument invoiceDocument) {
                // A successful response with no document counts as an upload error, so either
                // branch takes the view out of the loading state.
                if (invoiceDocument != null) {
                    UploadInvoiceDocumentsPresenterImpl.this.view.addInvoiceDocument(invoiceDocument);
                } else {
                    UploadInvoiceDocumentsPresenterImpl.this.view.showErrorMessage(UploadInvoiceDocumentsPresenterImpl.this.context.getString(R.string.error_uploading_document));
                }
            }

            @Override
            protected void onApiError() {
                // super runs first, so the wrapper's own error handling happens before the
                // upload-specific message.
                super.onApiError();
                UploadInvoiceDocumentsPresenterImpl.this.view.showErrorMessage(UploadInvoiceDocumentsPresenterImpl.this.context.getString(R.string.error_uploading_document));
            }
        }));
    }
}
