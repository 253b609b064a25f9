/*
 * Shows a dialog built from the title, body, url and button extras of an Intent; its button opens
 * the url in a viewer and finishes the activity.
 */
package mobi.ixtevan.raylibrary.utils.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import mobi.ixtevan.raylibrary.R;

public class UpdateUtils {

    public static void displayUpdateAppDialog(Activity activity, Intent data) {

        // A null activity shows nothing.
        if (activity != null) {

            String title = data.getStringExtra("title");
            String body = data.getStringExtra("body");
            String url = data.getStringExtra("url");
            String button = data.getStringExtra("button");

            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
            builder.setTitle(title);
            builder.setMessage(body);

            builder.setPositiveButton(button, (dialog, which) -> {

                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                activity.finish();
            });

            // The dialog isn't cancelable, so a back press or a tap outside can't close it; the
            // button is the only way out.
            builder.setCancelable(false);
            builder.show();
        }
    }
}
