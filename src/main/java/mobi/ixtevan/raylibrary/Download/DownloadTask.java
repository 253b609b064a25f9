/*
 * Runs the download off the main thread and returns the saved File, or null on any failure.
 * doInBackground fetches the URL with the session and device headers and buffers the whole body
 * before writing it. onPostExecute then runs on the main thread: it gives the label back its text,
 * and either shows a failure toast or passes the file to openFile. Context and label are held
 * weakly, so a pending task keeps neither alive.
 */
package mobi.ixtevan.raylibrary.Download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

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
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.dynamic.model.Attachment;

/**
 * Downloads one attachment of a form comment into the attachments folder and opens it. While it
 * runs, the attachment's label (which the caller set to "loading") shows it is busy; the label
 * gets its name back when the download ends. The file is named after the attachment id and type
 * ("42.pdf"), so the same attachment always lands in the same file.
 */
public class DownloadTask extends AsyncTask<String, Integer, File> {

    private final WeakReference<Context> context;
    private final Attachment attachment;
    private final String attachmentName;
    private final WeakReference<TextView> label;

    public DownloadTask(@Nullable Context context, Attachment attachment, String attachmentName, @Nullable TextView label) {
        // The application context is stored rather than the caller's. With a null context,
        // onPostExecute only restores the label.
        this.context = new WeakReference<>(context != null ? context.getApplicationContext() : null);
        this.attachment = attachment;
        this.attachmentName = attachmentName;
        this.label = new WeakReference<>(label);
    }

    @Override
    protected File doInBackground(String... urls) {
        // Only the first URL is used. A missing or empty one yields null, which onPostExecute
        // shows as the failure toast.
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            return null;
        }
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            // Request properties must be added before connect(); HttpURLConnection refuses them
            // once connected.
            connection.addRequestProperty("X-Session", Session.getSession());
            connection.addRequestProperty("X-device", MockFooDevice.getDeviceId());
            connection.connect();
            // Any status other than 200 (404, or even 204) returns null before the folder or file
            // is touched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            File dir = new File(PathConstants.getAttachmentPath());
            if (!dir.exists()) {
                // The result of mkdirs is not checked. If the folder still cannot be written, the
                // FileOutputStream constructor throws and the catch returns null.
                dir.mkdirs();
            }
            // An earlier download of the same attachment is overwritten by the FileOutputStream
            // below.
            File file = new File(dir, getFileName(attachment));

            // Read fully before writing, so a broken download leaves no partial file.
            input = connection.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(input);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // The body is read in 20000-byte chunks into the in-memory buffer, so the whole file
            // is held in memory at once.
            byte[] data = new byte[20000];
            int count;
            while ((count = bis.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, count);
            }
            output = new FileOutputStream(file);
            output.write(buffer.toByteArray());
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Close failures are swallowed inside this inner try, so disconnect below still runs.
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // The label is restored first, on success or failure, even when the context is already
        // gone.
        TextView textView = label.get();
        if (textView != null) {
            textView.setText(attachmentName);
        }
        Context ctx = context.get();
        if (ctx == null) {
            return;
        }
        if (file == null) {
            Toast.makeText(ctx, R.string.splash__sync_failed_message, Toast.LENGTH_LONG).show();
            return;
        }
        openFile(ctx, file.getAbsolutePath());
    }

    /**
     * "42" with type "application/pdf" or "pdf" gives "42.pdf".
     */
    private static String getFileName(Attachment attachment) {
        // "image/jpeg" gives "jpeg" and ".png" gives "png". A null type, "" or "application/"
        // leaves an empty type, so the name is just the id, e.g. "42".
        String type = attachment.getAttachType();
        if (type != null && type.contains("/")) {
            type = type.substring(type.indexOf('/') + 1);
        }
        if (type != null && type.startsWith(".")) {
            type = type.substring(1);
        }
        return TextUtils.isEmpty(type) ? attachment.getStringId() : attachment.getStringId() + "." + type;
    }

    /**
     * Opens a downloaded file with whatever app handles its type; a toast says so when none does.
     */
    public static void openFile(@Nullable Context context, @Nullable String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK is needed because the context may be the application context, as it is when
        // called from onPostExecute.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // This throws ActivityNotFoundException when no installed app accepts the type.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_handler_for_this_type_of_file, Toast.LENGTH_LONG).show();
        }
    }
}
