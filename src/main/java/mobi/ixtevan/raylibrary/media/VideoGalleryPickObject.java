/*
 * Picks a video from the device and copies it into the app's video folder to confirm that it can
 * be read. It then hands the picked URI to the trimming flow inherited from PickVideoObject.
 * processClickEvent checks the storage or media permission for the running Android version and
 * then calls doAction, which opens the picker under request code 761 for onActivityResult to
 * handle. If the copy fails, the listener gets onFailed and no trimming starts.
 */
package mobi.ixtevan.raylibrary.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;

public class VideoGalleryPickObject extends PickVideoObject {

    public VideoGalleryPickObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public void doAction() {
        Intent intent = new Intent();
        intent.setType("video/*");

        // On Android 10 and above the content picker is wrapped in a chooser titled "Select
        // Video", while older versions use ACTION_PICK directly. Both paths use code 761, the code
        // onActivityResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            requireActivity().startActivityForResult(Intent.createChooser(intent, "Select Video"), 761);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            requireActivity().startActivityForResult(intent, 761);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldUpload) {
        if (requestCode == 761 && resultCode == Activity.RESULT_OK) {
            // Only continue when the picked video could be copied to a local file
            File videoFile = createVideo(data.getData());
            if (videoFile != null)
                onMediaChosenSuccess(data.getData());
            else {
                OnCallbackListener listener = getListener();
                if (listener != null)
                    listener.onFailed();
            }
        }
    }

    /**
     * Returns null when the URI cannot be opened or copying fails, which stops the flow in
     * onActivityResult.
     */
    private File createVideo(Uri videoUri) {
        // Try-with-resources closes both streams even when a read or a write throws.
        try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(videoUri)) {
            if (inputStream != null) {
                File outFile = createVideo();
                try (FileOutputStream outputStream = new FileOutputStream(outFile)) {

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop. A 2,500-byte
                // video is copied in chunks of 1,024, 1,024 and 452 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                }
                return outFile;
            }
        } catch (IOException e) {
            // Errors are only printed here, so the caller learns of a failure solely through the
            // null return.
            System.out.println("error in creating a video file");
            e.printStackTrace();
        }
        return null;
    }

    private File createVideo() throws IOException {
        String videoPath = PathConstants.getVideoPath();

        File videoDir = new File(videoPath);
        // If the folders cannot be made, createTempFile below throws IOException, which
        // createVideo(Uri) turns into null.
        if (!videoDir.exists())
            videoDir.mkdirs();

        // createTempFile puts a generated string between the "VID_"-plus-milliseconds prefix and
        // the .mp4 suffix, so two picks in the same millisecond still get separate files.
        File file = File.createTempFile(
                "VID_" + System.currentTimeMillis(),
                ".mp4",
                videoDir
        );
        return file;
    }

    @Override
    public void processClickEvent() {
        String[] permissions;
        // Android 13 and above need READ_MEDIA_VIDEO, versions 10 to 12 need
        // READ_EXTERNAL_STORAGE, and older versions need WRITE_EXTERNAL_STORAGE. For example, API
        // 30 asks for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        RayBaseActivity activity = requireActivity();

        if (activity != null) {
            boolean hasPermission = activity.checkPermissions(permissions);
            if (hasPermission) {
                doAction();
            } else {
                // Without permission it only makes a request under code 502 and does not open the
                // picker.
                activity.requestPermissions(502, permissions);
            }
        } else {
            OnCallbackListener listener = getListener();
            if (listener != null) {
                listener.onFailed();
            }
        }
    }
}
