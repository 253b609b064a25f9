package mobi.ixtevan.raylibrary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.R;

/**
 * Hands a text (a deal's promo code, a visit code) or a picture (a visit's QR code) to the
 * apps that share, through the system chooser.
 */
public class ShareUtils {

    private ShareUtils() {
    }

    public static void openShareTextIntent(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    /**
     * The picture is first stored among the device's images, whose address the other app can
     * read.
     */
    public static void openShareImageIntent(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        String stored = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        if (stored == null) {
            Toast.makeText(context, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
