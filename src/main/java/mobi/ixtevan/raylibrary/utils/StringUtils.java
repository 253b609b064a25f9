package mobi.ixtevan.raylibrary.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Small text helpers for names and form labels.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Up to two upper-case letters, e.g. "ada" and "lee" give "AL"; null when both names are empty.
     */
    public static String getInitials(String firstName, String lastName) {
        StringBuilder initials = new StringBuilder();
        if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(firstName.trim())) {
            initials.append(firstName.trim().substring(0, 1).toUpperCase(Locale.getDefault()));
        }
        if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(lastName.trim())) {
            initials.append(lastName.trim().substring(0, 1).toUpperCase(Locale.getDefault()));
        }
        return initials.length() > 0 ? initials.toString() : null;
    }

    /**
     * "jane van doe" gives "Jane Van Doe"; the rest of each word is left as it is.
     */
    public static String capitalizeFirstLetterInWords(String text) {
        if (text == null) return null;
        StringBuilder result = new StringBuilder(text.length());
        boolean wordStart = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                wordStart = true;
                result.append(c);
            } else if (wordStart) {
                result.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Marks a form label as required: "Name" gives "Name *".
     */
    public static String appendRequiredStar(String text) {
        return (text != null ? text : "") + " *";
    }
}
