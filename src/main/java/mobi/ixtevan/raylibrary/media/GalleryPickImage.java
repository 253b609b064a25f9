/*
 * Lets the user choose a gallery image, copies it into the shared image folder, compresses the
 * copy and reports the compressed path. processClickEvent picks the read permission that fits the
 * Android version, then either calls doAction or requests it with code 502. doAction starts a
 * picker with code 760. For 760 RESULT_OK, onActivityResult copies, compresses and calls
 * onMediaChosenSuccess; other codes go to checkIfImageIsAccepted.
 */
package mobi.ixtevan.raylibrary.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.utils.media.ImagesManager;

public class GalleryPickImage extends PickImageObject {

    public GalleryPickImage(RayBaseActivity activity, OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public void uploadImage(String filePath) {
        uploadMediaImage(filePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean uploadFlag) {
        if (requestCode == 760 && resultCode == Activity.RESULT_OK) {
            Uri m_imageUri = data.getData();
            // compressImageFromGallery takes a file path, so the chosen content URI is first
            // copied into a local file.
            File imageFile = saveSelectedImage(m_imageUri);
            // A failed copy returns null, and compression is then skipped.
            String path = imageFile != null ? ImagesManager.compressImageFromGallery(imageFile.getAbsolutePath()) : null;
            // When the copy or its compression fails, the listener is told through onFailed.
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

    private File saveSelectedImage(Uri sourceFileUri) {
        File savedFile;
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(sourceFileUri)) {
            if (inputStream != null) {
                savedFile = createImageFile();
                try (OutputStream outputStream = new FileOutputStream(savedFile)) {
                    byte[] buffer = new byte[1024];
                    int data;

                    // Streams the content in 1024-byte chunks until end of stream;
                    // try-with-resources closes both streams on any exit.
                    while ((data = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, data);
                    }
                }
                return savedFile;

            }
        } catch (IOException e) {
            // Any IOException while opening, creating or copying leads to the null return below.
            System.out.println("error in creating a file");
            e.printStackTrace();
        }
        return null;
    }

    private File createImageFile() throws IOException {
        // Unlike CameraTakeImage, this uses the shared image path on every Android version.
        File m_fileDirectory = new File(PathConstants.getImagePath());
        if (!m_fileDirectory.exists()) {
            m_fileDirectory.mkdirs();
        }

        // createTempFile inserts random digits after the IMG_<millis> prefix, so names stay
        // distinct within the same millisecond.
        String m_imageFileName = "IMG_" + System.currentTimeMillis();
        return File.createTempFile(
                m_imageFileName,  /* prefix */
                ".jpeg",         /* suffix */
                m_fileDirectory      /* directory */
        );
    }

    @Override
    public void doAction() {
        Intent m_intent = new Intent();
        m_intent.setType("image/*");

        // From Android Q a chooser over GET_CONTENT is shown; older versions use ACTION_PICK. Both
        // use code 760, which onActivityResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            m_intent.setAction(Intent.ACTION_GET_CONTENT);
            requireActivity().startActivityForResult(Intent.createChooser(m_intent, "Select Picture"), 760);
        } else {
            m_intent.setAction(Intent.ACTION_PICK);
            requireActivity().startActivityForResult(m_intent, 760);
        }
    }

    /**
     * Method to check if user has permission to open Gallery or not.
     */
    @Override
    public void processClickEvent() {
        RayBaseActivity rayBaseActivity = requireActivity();
        String[] permissions;
        // Checked newest first: Android 13 (TIRAMISU) and later need READ_MEDIA_IMAGES, Q through
        // 12 need READ_EXTERNAL_STORAGE, and older versions need WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        else
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (rayBaseActivity != null) {
            if (rayBaseActivity.checkPermissions(permissions)) {
                doAction();
            } else {
                // Uses the same request code, 502, as FilePickObject; the gallery is not opened by
                // this call.
                rayBaseActivity.requestPermissions(502, permissions);
            }
        } else {
            // With no activity available, the listener gets onFailed.
            OnCallbackListener listener = getListener();
            if (listener != null)
                listener.onFailed();
        }
    }

}
