package mobi.ixtevan.raylibrary.utils;

/**
 * Told by AttachmentHandler while an attachment is being downloaded, so the screen can show its
 * loader.
 */
public interface DownloadingInterface {

    void downloading();

    void doneDownloading();
}
