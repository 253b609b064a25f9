/*
 * Lets the owner of a row react when the row's delete icon is clicked.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

public interface AttachmentRowCallback {
    void onRemoveClicked();
}
