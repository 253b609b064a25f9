/*
 * Lets the user pick any file, copies it into the app's file folder and returns its path to the
 * caller. processClickEvent checks storage write permission only below Android Q, then doAction
 * opens the FileUtils content picker with code 762. For a 762 RESULT_OK, onActivityResult copies
 * the chosen content to a new file and finishes the hosting activity. It sets RESULT_OK with a
 * "path" extra only when the copy worked. handleResult and onMediaChosenSuccess do nothing here.
 */
package mobi.ixtevan.raylibrary.media;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;
import mobi.ixtevan.raylibrary.utils.FileUtils;

public class FilePickObject extends PickObject {

    private static final long serialVersionUID = 7723577159316863962L;

    public FilePickObject(RayBaseActivity activity, OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public void doAction() {
        openFilePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean uploadFlag) {
        // Other request codes and cancelled picks are ignored here, and the activity stays open.
        if (requestCode == 762 && resultCode == Activity.RESULT_OK) {

            Intent returnIntent = new Intent();
            File savedFile = saveSelectedFileToAppStorage(data.getData());

            // When the copy fails, no result is set before finish, so the caller receives
            // RESULT_CANCELED unless a result was set earlier.
            if (savedFile != null) {
                returnIntent.putExtra("path", savedFile.getAbsolutePath());
                requireActivity().setResult(Activity.RESULT_OK, returnIntent);
            }

            requireActivity().finish();
        }
    }
    private File saveSelectedFileToAppStorage(Uri sourceFileUri) {
        File savedFile;
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(sourceFileUri)) {
            // A null stream from the content resolver skips the copy and leads to the null return.
            if (inputStream != null) {
                String[] tempExtensionParts = sourceFileUri.toString().split("\\.");
                String extension = "";
                if (tempExtensionParts.length > 0)
                    extension = tempExtensionParts[tempExtensionParts.length - 1];
                savedFile = createOutputFile(extension);
                try (OutputStream outputStream = new FileOutputStream(savedFile)) {
                byte[] buffer = new byte[1024];
                int data;

                // Copies in 1024-byte chunks until read reports end of stream; both try blocks
                // close their streams even when a write fails.
                while ((data = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, data);
                }
                }
                return savedFile;

            }
        } catch (IOException e) {
            // Any IOException, whether from opening, creating or copying, ends in a null return.
            System.out.println("error in creating a file");
            e.printStackTrace();
        }
        return null;
    }
    private File createOutputFile(String extension) throws IOException {
        File storageDir = new File(PathConstants.getFilePath());
        if (!storageDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            storageDir.mkdirs();
        }

        // Names follow file_<millis>, then random digits, then the ".file" suffix.
        return File.createTempFile(
                "file_" + System.currentTimeMillis(),  /* prefix */
                ".file",         /* suffix */
                storageDir      /* directory */
        );
    }

    @Override
    public Intent handleResult() {
        return null;
    }

    @Override
    public void onMediaChosenSuccess(Uri mediaUri) {

    }

    @Override
    public void processClickEvent() {
        checkForPermissions();
    }

    /**
     * Method to check if user has permission to access file storage or not.
     */
    private void checkForPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        RayBaseActivity rayBaseActivity = requireActivity();
        if (rayBaseActivity != null) {
            // From Android Q on, doAction runs without checking this permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!rayBaseActivity.checkPermissions(permissions)) {
                    // The request uses code 502, and this call does not open the picker itself.
                    rayBaseActivity.requestPermissions(502, permissions);
                } else doAction();
            } else doAction();
        } else {
            OnCallbackListener listener = getListener();
            if (listener != null)
                listener.onFailed();
        }
    }

    private void openFilePicker() {
        try {
            // Request code 762 has to match the check in onActivityResult.
            requireActivity().startActivityForResult(FileUtils.createGetContentIntent(), 762);
        } catch (ActivityNotFoundException ex) {
            // When no app can handle the intent, only a toast is shown; no result is set and no
            // callback fires.
            Toast.makeText(requireActivity(), "No suitable File Manager was found.",
                    Toast.LENGTH_LONG).show();
        }
    }

}
