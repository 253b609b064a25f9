package mobi.ixtevan.raylibrary.utils.chat;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Hands one saved file to the media scanner, so it shows up in the gallery and in other apps at
 * once. Scanning starts when the object is made; the listener, when given, is told the file's
 * content uri when the scan is done, and the connection is then closed.
 */
public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection connection;
    private final File file;
    private final MediaScannerConnection.OnScanCompletedListener listener;

    public SingleMediaScanner(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        this.file = file;
        this.listener = listener;
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        if (listener != null) {
            listener.onScanCompleted(path, uri);
        }
    }
}
