package mobi.ixtevan.raylibrary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import mobi.ixtevan.raylibrary.R;

/**
 * Files the app keeps and hands to other apps: the cache where downloaded documents are written
 * (the same directory FileDownloadWrapper saves to when asked for the cache), opening a file with
 * whichever app views its type, and the system picker for any openable file.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file of that name in the app's external cache, whether or not it exists yet; null
     * without a name or when no cache directory is available.
     */
    public static File getFileFromCache(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            return null;
        }
        return new File(cacheDir, fileName);
    }

    /**
     * Opens the file in an app that views its type (taken from the extension), sharing it through
     * the app's FileProvider; with no such app a message says so.
     */
    public static void openFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_again, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The system picker for one openable file of any type.
     */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * The MIME type of the file's extension, "*&#47;*" when it is unknown.
     */
    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }
}
