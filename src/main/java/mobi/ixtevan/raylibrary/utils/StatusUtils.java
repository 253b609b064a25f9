/*
 * Maps statuses to color resource ids. Both the enum and free-form string keys are grouped into
 * success, danger, warning and muted, and anything else falls back to the primary color. getColor
 * and getColorForKey return resource ids. getColorFromContext turns the enum's id into an actual
 * color int through App.mContext.
 */
package mobi.ixtevan.raylibrary.utils;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

public class StatusUtils {

    /**
     * These are color resource ids, not color values; resolve them with ContextCompat.getColor
     * before drawing.
     */
    private static final int COLOR_PRIMARY = R.color.color_app;
    private static final int COLOR_SUCCESS = R.color.color_success;
    private static final int COLOR_DANGER = R.color.color_warning;
    private static final int COLOR_WARNING = R.color.color_warning;
    private static final int COLOR_MUTED = R.color.color_neutral;

    public enum Color {
        SUCCESS,
        APPROVED,
        ACTIVE,
        PAID,
        DANGER,
        DENIED,
        DELETED,
        DECLINED,
        REJECTED,
        WARNING,
        PENDING,
        UPCOMING,
        MUTED,
        CANCELED,
        EXPIRED,
        PRIMARY
    }

    private StatusUtils() {
    }

    /**
     * Grouped fall-through cases share one return; switching on a null enum throws
     * NullPointerException.
     */
    public static int getColor(Color status) {
        switch (status) {
            case SUCCESS:
            case APPROVED:
            case ACTIVE:
            case PAID:
                return COLOR_SUCCESS;
            case DANGER:
            case DENIED:
            case DELETED:
            case DECLINED:
            case REJECTED:
                return COLOR_DANGER;
            case WARNING:
            case PENDING:
            case UPCOMING:
                return COLOR_WARNING;
            case MUTED:
            case CANCELED:
            case EXPIRED:
                return COLOR_MUTED;
            case PRIMARY:
            default:
                return COLOR_PRIMARY;
        }
    }

    /**
     * Needs App.mContext set; returns the resolved ARGB value for the status group.
     */
    public static int getColorFromContext(Color status){
        return ContextCompat.getColor(App.mContext, getColor(status));
    }

    /**
     * String version of getColor for status keys. For example, "Pending" is lowercased to
     * "pending" and returns COLOR_WARNING. Empty, null or unknown keys return COLOR_PRIMARY.
     */
    public static int getColorForKey(String key) {
        int colorResId;

        if (TextUtils.isEmpty(key)) {
            return COLOR_PRIMARY;
        }

        // Lowercasing makes matching case-insensitive, since the case labels are all lowercase.
        switch (key.toLowerCase()) {
            case "success":
            case "approved":
            case "active":
            case "paid":
                colorResId = COLOR_SUCCESS;
                break;
            case "danger":
            case "denied":
            case "deleted":
            case "declined":
            case "rejected":
                colorResId = COLOR_DANGER;
                break;
            case "warning":
            case "pending":
            case "upcoming":
                colorResId = COLOR_WARNING;
                break;
            case "muted":
            case "canceled":
            case "expired":
                colorResId = COLOR_MUTED;
                break;
            case "primary":
            default:
                colorResId = COLOR_PRIMARY;
                break;
        }

        return colorResId;
    }
}
