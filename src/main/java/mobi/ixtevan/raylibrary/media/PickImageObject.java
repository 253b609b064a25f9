/*
 * Confirms a picked image on a preview screen, then either returns its path to the calling
 * activity or uploads it and keeps the local, server and thumbnail paths. onMediaChosenSuccess
 * opens the preview under request code 752. checkIfImageIsAccepted must later receive that result;
 * on acceptance it either finishes the activity with the path or calls the subclass's uploadImage,
 * which can use uploadMediaImage. handleResult packs the three stored paths, so the server and
 * thumbnail values are present only once an upload has succeeded.
 */
package mobi.ixtevan.raylibrary.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.section.chats.GalleryPreview;

public abstract class PickImageObject extends PickObject {
    /**
     * Only a successful upload writes this field and thumbPath. imageLocalPath is written as soon
     * as an upload starts, even if the upload later fails.
     */
    private String imageServerPath;
    private String imageLocalPath;
    private String thumbPath;

    PickImageObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public Intent handleResult() {
        // If no upload has finished, null values go into path_server and thumb_path, so whoever
        // reads these extras must allow for null.
        Intent intent = new Intent();
        intent.putExtra("type", RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        intent.putExtra("path_server", imageServerPath);
        intent.putExtra("path_local", imageLocalPath);
        intent.putExtra("thumb_path", thumbPath);
        return intent;
    }

    @Override
    public void onMediaChosenSuccess(Uri result) {
        if (result == null) return;
        // Show the chosen image for confirmation; the answer comes back with request code 752
        Intent openProfile = new Intent(requireActivity(), GalleryPreview.class);
        openProfile.putExtra("path", result.toString());
        openProfile.putExtra("type", "GALLERY_IMAGE");
        requireActivity().startActivityForResult(openProfile, 752);
    }

    void checkIfImageIsAccepted(int requestCode, int resultCode, Intent data, boolean shouldUpload) {
        // Any other request code, or a cancelled preview, is ignored and the listener is not
        // called.
        if(requestCode == 752 && resultCode == Activity.RESULT_OK) {
            String path = Uri.parse(data.getStringExtra("path")).getPath();
            if (shouldUpload) {
                uploadImage(path);
                return;
            }
            Intent output = new Intent();
            output.putExtra("type", RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
            output.putExtra("path", path);
            requireActivity().setResult(Activity.RESULT_OK, output);
            requireActivity().finish();
        }
    }

    void uploadMediaImage(String localPath) {
        this.imageLocalPath = localPath;
        Context rayContext = requireActivity().getBaseContext();
        // With no base context no request is sent and no listener is called, but imageLocalPath
        // has already been set above.
        if (rayContext == null) return;

        Petition.mediaImageUpload(rayContext, localPath).setPetitionListener(
                new PetitionListener(requireActivity()) {
                    @Override
                    public void onSuccessful(Object object, boolean isFromCache) {
                        MockBaseHandler mockBaseHandler = (MockBaseHandler) object;
                        // handleResult reads these two fields, so it returns server paths only
                        // after this callback has run.
                        imageServerPath = mockBaseHandler.response.optString("path");
                        thumbPath = mockBaseHandler.response.optString("thumblink");
                        OnCallbackListener listener = getListener();
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(
                                rayContext,
                                R.string.please_check_your_connection_and_try_again,
                                Toast.LENGTH_LONG
                        ).show();
                        OnCallbackListener listener = getListener();
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onError(Object object) {
                        // The base listener handles the error first, and the caller is then told
                        // of the failure, as in onFailed.
                        super.onError(object);
                        OnCallbackListener listener = getListener();
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                }
        ).run();
    }

    /**
     * Subclasses decide how an accepted image is uploaded. checkIfImageIsAccepted calls this with
     * the file path when shouldUpload is true.
     */
    public abstract void uploadImage(String localPath);
}
