/*
 * Builds directory path strings for the different kinds of saved media, each ending in a fixed
 * folder name. Every public getter goes through one helper that picks the base directory by
 * Android version.
 */
package mobi.ixtevan.raylibrary.constant;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import mobi.ixtevan.raylibrary.App;

public class PathConstants {

    private PathConstants() {}

    public static String getAttachmentPath() {
        return getCompatDirectoryPath("Attachments");
    }

    public static String getVideoPath() {
        return getCompatDirectoryPath("Videos");
    }

    public static String getFilePath() {
        return getCompatDirectoryPath("Documents");
    }

    public static String getImagePath() {
        return getCompatDirectoryPath("Images");
    }

    public static String getVoiceNotePath() {
        return getCompatDirectoryPath("Voice notes");
    }

    /**
     * From Android Q onward the base is the app's own external DCIM directory; earlier versions
     * use the internal files directory. For example, Images becomes that base plus a separator and
     * Images. Only the string is built; no directory is created.
     */
    private static String getCompatDirectoryPath(String type) {
        String path;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = App.mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + type;
        } else {
            path = App.mContext.getFilesDir() + File.separator + type;
        }

        return path;
    }
}
