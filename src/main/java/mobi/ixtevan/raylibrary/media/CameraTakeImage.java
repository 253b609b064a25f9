/*
 * Captures a photo with the system camera into a file this class creates, then compresses it and
 * reports the path. processClickEvent checks camera permission, plus storage write below Android
 * Q. It either calls doAction or has the activity request permissions with code 500. doAction
 * creates the target file, keeps it in photoFile and starts the capture with code 113.
 * onActivityResult compresses that file for 113 and passes other codes to checkIfImageIsAccepted.
 * photoFile links the two steps, so the result must reach the same instance that started the
 * capture.
 */
package mobi.ixtevan.raylibrary.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.utils.media.ImagesManager;

public class CameraTakeImage extends PickImageObject {

    private static final long serialVersionUID = 1929881686748996613L;

    /**
     * Set by doAction before the camera opens and read back in onActivityResult for code 113.
     */
    private File photoFile;

    public CameraTakeImage(RayBaseActivity activity, OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public void uploadImage(String filePath) {
        uploadMediaImage(filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean uploadFlag) {
        // 113 is the code used in doAction. A cancelled capture, with any result code other than
        // RESULT_OK, also goes to checkIfImageIsAccepted.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            // The camera writes into photoFile through EXTRA_OUTPUT, so the image is read from
            // that file rather than from data.
            String path = ImagesManager.compressImageFromCamera(photoFile.getPath());
            // A photo that cannot be compressed is not shown; the listener is told through onFailed.
            if (path != null) {
                onMediaChosenSuccess(Uri.parse(path));
            } else {
                OnCallbackListener listener = getListener();
                if (listener != null)
                    listener.onFailed();
            }
        } else {
            checkIfImageIsAccepted(requestCode, resultCode, data, uploadFlag);
        }
    }

    /**
     * Method to open camera.
     */
    @Override
    public void doAction() {
        // Without a base context the method returns without any listener callback.
        Context context = requireActivity().getBaseContext();
        if (context == null) {
            return;
        }
        Intent m_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles image capture, nothing opens and no callback fires.
        if (m_intent.resolveActivity(context.getPackageManager()) != null) {
            // Cleared first so that a file from an earlier capture is not reused when creation
            // fails.
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException exception) {
                Log.d("CameraTakeImage", exception.getMessage());
            }
            if (photoFile != null) {
                // The authority is the application package name plus ".provider"; FileProvider
                // only resolves it for a provider registered under that authority.
                Uri photoURI = FileProvider.getUriForFile(
                        context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                m_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // If the file could not be created, nothing opens and the failure callback is sent.
                requireActivity().startActivityForResult(m_intent, 113);
            } else {
                OnCallbackListener listener = getListener();
                if (listener != null)
                    listener.onFailed();
            }
        }
    }

    private File createImageFile() throws IOException {
        File m_fileDirectory;
        // Below Android Q the shared image path is used, which is where the storage write
        // permission asked for in processClickEvent applies. From Q on, the app-specific DCIM
        // folder from getExternalFilesDir is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            m_fileDirectory = new File(PathConstants.getImagePath());
        } else {
            m_fileDirectory = requireActivity().getBaseContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        }
        if (!m_fileDirectory.exists()) {
            m_fileDirectory.mkdirs();
        }

        // createTempFile adds random digits between prefix and suffix, so two captures in the same
        // millisecond still get different names, e.g. IMG_<millis><digits>.jpeg.
        String m_imageFileName = "IMG_" + System.currentTimeMillis();
        return File.createTempFile(
                m_imageFileName,
                ".jpeg",
                m_fileDirectory
        );
    }

    @Override
    public void processClickEvent() {
        String[] tempPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            tempPermissions = new String[]{Manifest.permission.CAMERA};
        else
            tempPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        final String[] permissions = tempPermissions;

        RayBaseActivity rayBaseActivity = requireActivity();
        // With no activity available, the listener is told through onFailed instead.
        if (rayBaseActivity != null) {
            if (rayBaseActivity.checkPermissions(permissions)) {
                doAction();
            } else {
                // The permission request uses code 500, and this call does not open the camera
                // itself.
                rayBaseActivity.requestPermissions(500, permissions);
            }
        } else {
            OnCallbackListener listener = getListener();
            if (listener != null)
                listener.onFailed();
        }
    }
}
