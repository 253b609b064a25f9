/*
 * Holds the data one attachment row displays; setFileType lets the type be normalized in place
 * before the row is drawn.
 */
package mobi.ixtevan.raylibrary.customviews.attachmentsview;

public interface AttachmentRowItem {
    String getFileName();
    String getFileType();
    String getUrl();
    void setFileType(String fileType);
    String getRejectionReason();
    int getId();
    int getStatus();
}
