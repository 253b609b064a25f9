package mobi.ixtevan.raylibrary.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of email addresses typed by the user.
 */
public final class EmailUtils {

    private EmailUtils() {
    }

    /**
     * True for an empty text or one that is not an email address, e.g. "ann@" or "ann.example".
     */
    public static boolean emailAddressNotValid(String email) {
        return TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
