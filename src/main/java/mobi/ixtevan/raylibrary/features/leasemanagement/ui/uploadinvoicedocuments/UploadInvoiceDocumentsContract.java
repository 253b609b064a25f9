/*
 * Pairs a view that adds uploaded documents, toggles loading and shows errors with a presenter
 * that uploads one file for an invoice.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument;

public interface UploadInvoiceDocumentsContract {
    interface View extends BaseApiView {
        void addInvoiceDocument(InvoiceDocument invoiceDocument);

        void setContentLoading(boolean contentLoading);

        void showErrorMessage(String errorMessage);
    }

    interface Presenter extends BasePresenter<UploadInvoiceDocumentsContract.View> {
        /**
         * The implementation ignores a null invoice or an empty path.
         */
        void uploadAttachment(Invoice invoice, String path);
    }
}
