/*
 * Declares the two roles of the lease documents screen. The view supplies the lease id and renders
 * documents, loading and error states. The presenter uploads, opens and removes the file of a
 * single document row.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.customviews.uploaddocument.UploadDocumentView;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseDocument;

public interface UploadDocumentsContract {
    interface View extends BaseApiView {
        int getLeaseId();

        /**
         * The presenter passes the lease's pending flag here, and the fragment treats it as
         * whether rows are editable.
         */
        void setLeaseDocuments(List<LeaseDocument> documents, boolean isPending);

        void showContentLoading();

        void showErrorMessage(String errorMessage);

        void showLoadingComplete();
    }

    interface Presenter extends BasePresenter<View> {
        void uploadDocumentFile(UploadDocumentView documentView, String path);

        void openDocument(UploadDocumentView documentView);

        void removeDocumentFile(UploadDocumentView documentView);
    }
}
