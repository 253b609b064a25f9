/*
 * Holds the activity and optional listener that every media picker shares, and sets the calls a
 * picker must offer: starting the pick, handling its activity result, reacting to a click,
 * handling a chosen item and building the result intent.
 */
package mobi.ixtevan.raylibrary.media;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public abstract class PickObject extends RayBaseObject {
    private final OnCallbackListener listener;
    private final RayBaseActivity activity;

    PickObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        this.activity = activity;
        // The listener may be null, so callers check getListener before they use it.
        this.listener = listener;
    }

    public RayBaseActivity requireActivity() {
        return this.activity;
    }

    public OnCallbackListener getListener() {
        return listener;
    }

    protected String getTimestampString() {
        Calendar now = Calendar.getInstance();
        // Spaces are stripped after formatting, so the text keeps its commas and colons. Locale.US
        // keeps day and month names in English whatever the device language.
        return new SimpleDateFormat("EEE, dd MMM, yyyy HH:mm:ss", Locale.US).format(now.getTime()).replace(" ", "");
    }

    public abstract void doAction();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldUpload);

    public abstract void processClickEvent();

    public abstract void onMediaChosenSuccess(Uri result);

    public abstract Intent handleResult();

    public interface OnCallbackListener {
        void onCompleted();

        void onFailed();
    }
}
