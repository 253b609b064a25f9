/*
 * Opens a chat attachment in an external viewer and downloads it into a local cache first when it
 * is missing. A cached file is looked up in the attachment directory under the item id plus a type
 * suffix; when present it is opened through a FileProvider content URI with ACTION_VIEW. Otherwise
 * the DownloadingInterface is told that downloading started, storage permissions are checked below
 * API 33, and AttachmentDownloadTask fetches the URL on the thread pool. When the task finishes it
 * reports done, then either opens the newly cached file or shows a failure toast.
 */
package mobi.ixtevan.raylibrary;

import android.Manifest.permission;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import mobi.ixtevan.mockframework.MockFooDevice;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;

public class AttachmentHandler {

    private final DownloadingInterface downloadingInterface;

    public AttachmentHandler(@NonNull DownloadingInterface downloadingInterface) {
        this.downloadingInterface = downloadingInterface;
    }

    public void openAttachment(Context context, AttachmentRowItem item) {
        // The cache check only tests that the file exists.
        if (isAttachmentCached(item)) {
            openAttachmentFromCache(context, item);
        } else {
            // Downloading is signalled before the filename and permission checks, so each of those
            // early exits calls dispatchDoneDownloadingState to clear it.
            dispatchDownloadingState();
            downloadAndOpenAttachment(context, item);
        }
    }

    private void openAttachmentFromCache(Context context, AttachmentRowItem item) {
        openCachedFile(context, getAttachmentFilename(item));
    }

    private boolean isAttachmentCached(AttachmentRowItem item) {
        return getAttachmentFile(item).exists();
    }

    private void downloadAndOpenAttachment(Context context, AttachmentRowItem item) {
        String filename =  getAttachmentFilename(item);//doest exist locally so we go to network

        if (filename.isEmpty()) {
            //No filename returned
            dispatchDoneDownloadingState();
            return;
        }
        verifyAttachmentPermissionsEnabled(context, item, filename);
    }

    private void dispatchDownloadingState() {
        downloadingInterface.downloading();
    }

    private void dispatchDoneDownloadingState () {
        downloadingInterface.doneDownloading();
    }

    private void verifyAttachmentPermissionsEnabled(Context context, AttachmentRowItem item, String filename) {
        String[] permissions = new String[]{
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE
        };

        // From API 33 on the storage check is skipped and the download always starts.
        if (Build.VERSION.SDK_INT < 33 && !RayPermissionsUtility.checkIfPermissionsGranted(context, permissions)) {
            // This branch shows a toast and clears the downloading state without downloading.
            dispatchDoneDownloadingState();
            Toast.makeText(context, context.getString(R.string.permission__to_save_files, AppConfig.appName), Toast.LENGTH_LONG).show();
        } else {
            startFileDownload(context, item, filename);
        }
    }

    private void startFileDownload(Context context, AttachmentRowItem item, String filename) {
        AttachmentDownloadTask task = new AttachmentDownloadTask(this, context, filename);
        // The thread pool executor lets several downloads run at once instead of queuing on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, item.getUrl());
    }

    private File getFileDir() {
        // The attachment directory is created on demand, so every file lookup goes through this
        // call.
        File file = new File(PathConstants.getAttachmentPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Example: "pdf%3Fv=1" becomes "pdf" and "jpg/extra" becomes "jpg"; the '%' cut runs first, so
     * "a/b%c" ends as "a".
     */
    private String trimExtension(String extension) {
        // Cut off anything from the first '%' or '/' onwards
        if (extension.contains("%")) {
            extension = extension.substring(0, extension.indexOf("%"));
        }
        if (extension.contains("/")) {
            extension = extension.substring(0, extension.indexOf("/"));
        }
        return extension;
    }

    private String getUrlExtension (@NonNull String url) {
        // Returns the text after the last dot, for example "x.pdf?a" gives "pdf?a"; with no dot
        // the index becomes 0 and the whole string comes back, which is why getExtension checks
        // for a dot first.
        return url.substring(url.lastIndexOf(".") + 1);
    }

    private boolean isUrlValid (String url) {
        return url != null && !url.equals("");
    }

    private boolean isExtensionAvailable(String url) {
        return url.lastIndexOf(".") != -1;
    }

    private void deleteFile (File file) {
        file.delete();
    }

    private void openIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The read grant lets the viewer app open the content URI, and NEW_TASK allows starting from a
     * context that is not an activity.
     */
    private Intent createFileIntent(Context context, File file) {
        String mimeType = getFileMimeType(file.getPath());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(getUriFromFile(context, file), mimeType);
        return intent;
    }

    private Uri getUriFromFile(Context context, File file) {
        // FileProvider.getUriForFile throws when no provider with this authority covers the file's
        // directory; openCachedFile catches that.
        return FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", file);
    }

    private String getAttachmentFilename(AttachmentRowItem item) {
        // Example: id 42 with type "application/pdf" gives "42.pdf", and type "png" gives
        // "42.png"; only the segment after the first '/' is kept.
        String type = item.getFileType().contains("/") ? item.getFileType().split("/")[1] : item.getFileType();
        return item.getId() + "." + type;
    }

    private File getAttachmentFile(AttachmentRowItem item) {
        return getAttachmentFile(getAttachmentFilename(item));
    }

    private File getAttachmentFile(String filename) {
        File dir = getFileDir();
        return new File(dir, filename); //see if already locally saved
    }

    private File createAttachmentFile(String filename) {
        return getAttachmentFile(filename);
    }

    /**
     * The MIME type may be null when MimeTypeMap does not know the lowercased extension.
     */
    private String getFileMimeType (String fileName) {
        String extension = getExtension(fileName);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private String getExtension (@Nullable String url) {
        // Null or empty input, or input with no dot, yields null instead of an extension.
        return (isUrlValid(url) && isExtensionAvailable(url)) ?
                trimExtension(getUrlExtension(url)).toLowerCase() : null;
    }

    private void openCachedFile(Context context, String filename) {
        File file = getAttachmentFile(filename);

        try {
            // A missing viewer app is handled inside openIntent with a toast and keeps the file;
            // other exceptions reach the catch below.
            openIntent(context, createFileIntent(context, file));
        } catch (Exception e) {
            // Removing the file makes isAttachmentCached false, so the next openAttachment
            // downloads it again.
            deleteFile(file); //Delete the cached file and we will download again on next try
        }
    }

    /**
     * Holds the handler strongly but the context only weakly, so a finished screen is not kept
     * alive by a running download.
     */
    public static class AttachmentDownloadTask extends AsyncTask<String, Integer, Boolean> {

        private final AttachmentHandler handler;
        private final WeakReference<Context> context;
        private final String filename;

        public AttachmentDownloadTask(AttachmentHandler handler, Context context, String filename) {
            this.handler = handler;
            this.context = new WeakReference<>(context);
            this.filename = filename;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Done is signalled before the context check, so the downloading state clears even
            // when the context has been collected.
            handler.dispatchDoneDownloadingState();

            if (context.get() == null) {
                return;
            }

            // Null from a non-200 response and false from an exception are both treated as
            // failure.
            if (aBoolean != null && aBoolean) {
                handler.openCachedFile(context.get(), this.filename);
            } else {
                Toast.makeText(context.get(),
                        context.get().getString(R.string.splash__sync_failed_message),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected Boolean doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            Boolean result;

            try {
                // Only the first URL argument is used.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Each request carries the session and device id headers.
                connection.addRequestProperty("X-Session", Session.getSession());
                connection.addRequestProperty("X-device", MockFooDevice.getDeviceId());
                connection.connect();

                // A non-200 code ends the task before any file is created; the finally block still
                // disconnects.
                if (isBadConnection(connection)) {
                    return null;
                }

                File file = handler.createAttachmentFile(this.filename);

                // download the file
                input = connection.getInputStream();

                BufferedInputStream bis = new BufferedInputStream(input);

                // The whole body is buffered in memory first, so the file is opened only after the
                // read succeeds and a failed read leaves no file behind.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int nRead;
                // Reads go through a 20000-byte chunk into the growing buffer until read returns
                // -1.
                byte[] data = new byte[20000];
                while ((nRead = bis.read(data, 0, data.length)) != -1) {
                    buffer.write(data, 0, nRead);
                }

                output = new FileOutputStream(file);
                output.write(buffer.toByteArray());

                result = true;
            } catch (Exception e) {
                // Output is non-null only when the failure came after the file was opened, so a
                // partly written file is deleted and will not look cached.
                if (output != null) {
                    handler.deleteFile(handler.getAttachmentFile(this.filename));
                }
                result = false;
            } finally {
                // Errors while closing are ignored so the connection is still disconnected.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }

            return result;
        }

        private boolean isBadConnection(HttpURLConnection connection) throws IOException {
            return connection.getResponseCode() != HttpURLConnection.HTTP_OK;
        }
    }
}
