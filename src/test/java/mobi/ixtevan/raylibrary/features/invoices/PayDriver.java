package mobi.ixtevan.raylibrary.features.invoices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding rows by what they show, and picking a file, for the invoice, dues, wallet and lease tests. */
public final class PayDriver {

    private PayDriver() {
    }

    /** The list inside a RecyclerWithLoaderView of the activity. */
    public static RecyclerView list(Activity activity, int id) {
        return ((RecyclerWithLoaderView) AppDriver.view(activity, id)).getRecyclerView();
    }

    /** The row of a list that shows this text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppDriver.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The app has just opened its media picker from host: the user chooses "file" and the system's
     * file picker hands back this file's Uri; the picker's answer then goes back to host.
     */
    public static void pickFile(Activity host, File file) {
        Intent toPicker = AppDriver.nextStarted(host);
        Activity picker = AppDriver.start(toPicker);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        String fileTitle = picker.getString(RayMediaPickerActivity.MediaAction.FILE.getTitleRes());
        for (int i = 0; i < chooser.getListView().getCount(); i++) {
            if (fileTitle.equals(String.valueOf(chooser.getListView().getItemAtPosition(i)))) {
                chooser.getListView().performItemClick(null, i, i);
            }
        }
        Intent toSystem = AppDriver.nextStarted(picker);
        shadowOf(picker).receiveResult(toSystem, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.waitFor("the picker to finish", picker::isFinishing);
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
