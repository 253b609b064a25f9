package mobi.ixtevan.raylibrary.data.api.model.common;

import java.io.File;
import java.net.URLConnection;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * One local file to send as a part of a "multipart/form-data" request, with the file name and
 * content type the part carries.
 */
public class UploadMediaObject extends RayBaseObject {

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private final String filePath;

    public UploadMediaObject(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public File getFile() {
        return new File(filePath);
    }

    public String getFileName() {
        return getFile().getName();
    }

    /**
     * Guessed from the file name, for example "photo.jpg" gives "image/jpeg"; an unknown
     * extension gives "application/octet-stream".
     */
    public String getMimeType() {
        String mimeType = URLConnection.guessContentTypeFromName(getFileName());
        return mimeType != null ? mimeType : DEFAULT_MIME_TYPE;
    }
}
