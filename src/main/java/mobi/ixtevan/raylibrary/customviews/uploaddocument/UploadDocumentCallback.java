package mobi.ixtevan.raylibrary.customviews.uploaddocument;

/**
 * Actions of a document row, handed the row so the screen can update it when the request ends.
 */
public interface UploadDocumentCallback {

    void onUploadDocument(UploadDocumentView view);

    void onOpenDocument(UploadDocumentView view);

    void onRemoveDocument(UploadDocumentView view);
}
