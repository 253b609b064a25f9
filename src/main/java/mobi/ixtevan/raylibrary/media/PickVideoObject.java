/*
 * Lets the user trim a chosen video and returns the trimmed file's path to the calling activity.
 * onMediaChosenSuccess starts the trimming screen through startForResult. The callback of
 * startForResult passes the trimmed path to setVideo, which sets the activity result and finishes
 * the activity. handleResult reports only the video type, not a path.
 */
package mobi.ixtevan.raylibrary.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.gowtham.library.utils.CompressOption;
import com.gowtham.library.utils.TrimType;
import com.gowtham.library.utils.TrimVideo;

import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public abstract class PickVideoObject extends PickObject {
    /**
     * Field initializers run after PickObject's constructor, so requireActivity already returns
     * the activity here. AndroidX allows this registration only before the activity is started, so
     * instances must be built early in the activity's lifecycle.
     */
    ActivityResultLauncher<Intent> startForResult = requireActivity()
            .registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri trimmedVideoPath = Uri.parse(TrimVideo.getTrimmedVideoPath(result.getData()));
                    Log.d("PickerVideoObject", "Trimmed path:: " + trimmedVideoPath);
                    setVideo(trimmedVideoPath);
                } else {
                    // A cancelled or empty trim is only logged: the activity stays open and the
                    // listener is not called.
                    Log.d("PickerVideoObject", "videoTrimResultLauncher data is null");
                }
            });

    PickVideoObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public Intent handleResult() {
        Intent video = new Intent();
        video.putExtra("type", RayMediaPickerActivity.MediaAction.VIDEO_GALLERY.getValue());
        return video;
    }

    @Override
    public void onMediaChosenSuccess(Uri result) {
        if (result == null) return;

        // Let the user trim the video to between 1 and 60 seconds
        CompressOption compressOption = new CompressOption();
        // Passing startForResult makes the trimming result come back to the callback above instead
        // of to onActivityResult.
        TrimVideo.activity(String.valueOf(result))
                .setCompressOption(compressOption)
                .setTrimType(TrimType.MIN_MAX_DURATION)
                .setMinToMax(1, 60)
                .setHideSeekBar(false)
                .start(requireActivity(), startForResult);
    }

    void setVideo(Uri result) {
        String videoPath = result.getPath();
        Intent output = new Intent();
        output.putExtra("type", RayMediaPickerActivity.MediaAction.VIDEO_GALLERY.getValue());
        output.putExtra("path", videoPath);
        requireActivity().setResult(Activity.RESULT_OK, output);
        requireActivity().finish();
    }

}
