package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.StatusUtils;

/**
 * The enum Visit status.
 */
public enum VisitStatus {


    /**
     * Pending visit status.
     */
    PENDING(1),
    /**
     * Approved visit status.
     */
    APPROVED(2),
    /**
     * Denied visit status.
     */
    DENIED(3),
    /**
     * Cancelled visit status.
     */
    CANCELED(4);

    private final int value;

    VisitStatus(int value) {
        this.value = value;
    }

    /**
     * From int visit status.
     *
     * @param value the value
     * @return the visit status
     */
    public static VisitStatus fromInt(int value) {
        // Unknown values, including the 0 that optInt gives for a missing key, map to PENDING.
        for (VisitStatus e : values()) {
            if (e.getValue() == value) {
                return e;
            }
        }
        // Default
        return PENDING;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * Gets status color.
     *
     * @param context   the context
     * @param isHistory the is history
     * @return the status color
     */
    public int getStatusColor(Context context, boolean isHistory) {
        // fromInt(value) always gives back this same constant, so the default branch is reached
        // only by a newly added constant.
        switch (fromInt(value)) {
            case PENDING:
                // A pending visit that is already history shows the expired colour instead of the
                // pending one.
                if (isHistory) {
                    return StatusUtils.getColor(StatusUtils.Color.EXPIRED);
                } else {
                    return StatusUtils.getColor(StatusUtils.Color.PENDING);
                }
            case APPROVED:
                return StatusUtils.getColor(StatusUtils.Color.APPROVED);
            case DENIED:
            // Denied and canceled share a colour but get different labels in getStatusValue.
            case CANCELED:
                return StatusUtils.getColor(StatusUtils.Color.DENIED);
            default:
                // -1 is returned rather than a colour for a constant not handled above.
                return -1;
        }
    }

    /**
     * Gets status value.
     *
     * @param context the context
     * @return the status value
     */
    public String getStatusValue(Context context) {
        switch (fromInt(value)) {
            case PENDING:
                return context.getString(R.string.pending);

            case APPROVED:
                return context.getString(R.string.approved);
            case CANCELED:
                return context.getString(R.string.canceled);

            case DENIED:
                return context.getString(R.string.denied);
            default:
                // Callers get null for any constant added later without a label.
                return null;
        }
    }
}
