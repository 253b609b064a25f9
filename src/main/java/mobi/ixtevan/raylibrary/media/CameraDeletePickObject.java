/*
 * Provides a pick option that, when clicked, ends the hosting activity with RESULT_OK and a
 * boolean "delete" extra set to true. This lets the caller tell a deletion apart from a picked
 * item. Its other PickObject callbacks do nothing, and handleResult returns null.
 */
package mobi.ixtevan.raylibrary.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

public class CameraDeletePickObject extends PickObject {

    public CameraDeletePickObject(RayBaseActivity activity, OnCallbackListener listener) {
        super(activity, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean uploadFlag) {

    }

    @Override
    public void doAction() {

    }

    @Override
    public Intent handleResult() {
        return null;
    }

    @Override
    public void onMediaChosenSuccess(Uri uri) {

    }

    @Override
    public void processClickEvent() {
        deleteMedia();
    }

    private void deleteMedia() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("delete", true);
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
        // setResult comes before finish so the result is attached when the activity closes.
        requireActivity().finish();
    }

}
