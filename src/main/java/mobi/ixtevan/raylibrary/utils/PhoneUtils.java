/*
 * Rejects phone numbers that are empty, outside 7 to 13 characters, or fail Android's phone-number
 * pattern.
 */
package mobi.ixtevan.raylibrary.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class PhoneUtils {

    public static boolean phoneNumberNotValid(String number) {
        return TextUtils.isEmpty(number) || number.length() < 7 || number.length() > 13 || !Patterns.PHONE.matcher(number).matches();
    }
}
