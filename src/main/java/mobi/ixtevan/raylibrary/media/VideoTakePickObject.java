/*
 * Records a new video with a camera app into a file the app creates, then reports completion
 * through the listener. processClickEvent checks the camera permission, plus storage before
 * Android 10, and calls doAction. doAction creates the output file, exposes it through a
 * FileProvider URI and starts the camera under request code 114. When onActivityResult sees that
 * code succeed, it calls onMediaChosenSuccess, which calls the listener's onCompleted, and
 * handleResult then returns the output file's path.
 */
package mobi.ixtevan.raylibrary.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.constant.PathConstants;

public class VideoTakePickObject extends PickObject {
    private static final long serialVersionUID = -7605517697294566370L;
    /**
     * Only openCameraToTakeAVideo sets this field, so handleResult needs a recording to have been
     * started first.
     */
    private File output;

    public VideoTakePickObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public Intent handleResult() {
        Intent video = new Intent();
        video.putExtra("path", output.getPath());
        return video;
    }

    @Override
    public void doAction() {
        openCameraToTakeAVideo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldUpload) {
        // The camera writes straight into output, so the returned data is not read.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            onMediaChosenSuccess(null);
        }
    }

    @Override
    public void processClickEvent() {
        openVideoCamera();
    }

    @Override
    public void onMediaChosenSuccess(Uri result) {
        // The URI argument is not used; the file path comes from output through handleResult.
        getListener().onCompleted();
    }

    private void openCameraToTakeAVideo() {
        Context rayContext = requireActivity().getBaseContext();
        // With no base context nothing is started and the listener is not called.
        if (rayContext == null) return;

        try {
            Intent cameraTakeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            String videoPath = PathConstants.getVideoPath();
            File tempPath = new File(videoPath);
            if (!tempPath.exists()) {
                tempPath.mkdirs();
            }
            // Each call makes a new file and replaces the previous output reference.
            output = File.createTempFile(
                    "upload-" + System.currentTimeMillis(),
                    ".mp4",
                    tempPath
            );
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared in the manifest; otherwise getUriForFile throws IllegalArgumentException,
            // which is not caught here.
            Uri photoURI = FileProvider.getUriForFile(
                    rayContext,
                    rayContext
                            .getApplicationContext().getPackageName() + ".provider",
                    output
            );

            cameraTakeVideo.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraTakeVideo.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Every camera app that may handle the intent needs access to the output file
            List<ResolveInfo> resolvedIntentActivities = requireActivity()
                    .getPackageManager()
                    .queryIntentActivities(cameraTakeVideo, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                String packageName = resolvedIntentInfo.activityInfo.packageName;
                requireActivity().grantUriPermission(packageName,
                        photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The result comes back to the activity with code 114, the code onActivityResult
            // checks.
            requireActivity().startActivityForResult(cameraTakeVideo, 114);
        } catch (ActivityNotFoundException anfe) {
            // When no camera app is found, a toast is shown and the listener is not told.
            Toast.makeText(rayContext, R.string.no_camera_found, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            getListener().onFailed();
        }
    }

    private void openVideoCamera() {
        String[] permissions;
        // From Android 10 only CAMERA is checked; older versions also check
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{android.Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA};
        }

        RayBaseActivity activity = requireActivity();
        if (activity != null) {
            boolean hasPermission = activity.checkPermissions(permissions);
            if (hasPermission) {
                doAction();
            } else {
                // Without permission it only makes a request under code 501 and does not open the
                // camera.
                activity.requestPermissions(501, permissions);
            }
        } else {
            OnCallbackListener listener = getListener();
            if (listener != null) {
                listener.onFailed();
            }
        }
    }
}
