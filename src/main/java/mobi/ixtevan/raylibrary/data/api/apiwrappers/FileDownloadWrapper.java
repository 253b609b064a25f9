/*
 * Streams a downloaded response body to a file and hands that file to onApiSuccess. The
 * constructor picks the target: an explicit path prefix, the app's external cache dir, or the
 * external files dir. A failed write becomes a BAD_RESPONSE with a generic message. A failed call
 * goes through ApiErrorHandler. In both cases onApiError runs after any view notification.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import android.text.TextUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;

import okhttp3.ResponseBody;

public abstract class FileDownloadWrapper extends DisposableSingleObserver<ResponseBody> {

    private final WeakReference<BaseApiView> viewWeakRef;
    private final String fileName;
    /**
     * With neither saveToCache nor saveToPath set, the file goes to the external files dir.
     */
    private boolean saveToCache = false;
    private String saveToPath = null;

    public FileDownloadWrapper(BaseApiView view, String fileName) {
        viewWeakRef = new WeakReference<>(view);
        this.fileName = fileName;
    }

    public FileDownloadWrapper(BaseApiView view, String fileName, String path) {
        viewWeakRef = new WeakReference<>(view);
        this.fileName = fileName;
        this.saveToPath = path;
    }

    public FileDownloadWrapper(BaseApiView view, String fileName, boolean isSaveFileToAppCache) {
        viewWeakRef = new WeakReference<>(view);
        this.fileName = fileName;
        this.saveToCache = isSaveFileToAppCache;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        File file = outputResponseBody(responseBody);
        if (file != null) {
            onApiSuccess(file);
        } else {
            // The view is notified only if still reachable, but onApiError runs regardless.
            if (viewWeakRef.get() != null) {
                ApiErrorResponse apiErrorResponse = new ApiErrorResponse(
                        ApiErrorType.BAD_RESPONSE,
                        new ApiErrorDialogData(App.mContext.getString(R.string.an_error_has_occurred)));
                viewWeakRef.get().handleApiErrorResponseByType(apiErrorResponse);
            }
            onApiError();
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseApiView view = viewWeakRef.get();
        ApiErrorResponse apiErrorResponse = ApiErrorHandler.getErrorResponse(e);
        if (view != null && apiErrorResponse != null) {
            view.handleApiErrorResponseByType(apiErrorResponse);
        }
        onApiError();
    }

    private File outputResponseBody(ResponseBody responseBody) {
        File file;
        // A non-empty path wins and is joined by plain concatenation. For example, "/data/dl/" +
        // "a.pdf" gives "/data/dl/a.pdf", with no separator added.
        if(!TextUtils.isEmpty(saveToPath)) {
            file = new File(saveToPath + fileName);
        } else {
            file = new File(saveToCache ? App.mContext.getExternalCacheDir() : App.mContext.getExternalFilesDir(null), fileName);
        }
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Data is copied in 4096-byte chunks until read returns -1. Writing only read
                // bytes keeps stale buffer bytes out of the last chunk: 10000 bytes arrive as
                // 4096, 4096 and 1808.
                byte[] buffer = new byte[4096];
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                return file;

            } finally {
                // The nested finally still closes the output stream when closing the input stream
                // throws.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException, including one from close after the return, yields null, which
            // onSuccess turns into the BAD_RESPONSE path.
            return null;
        }
    }

    protected abstract void onApiSuccess(File file);

    protected void onApiError() {
    }

}
