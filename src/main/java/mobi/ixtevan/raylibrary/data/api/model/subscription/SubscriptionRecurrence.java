/*
 * Describes how often a subscription repeats: a count plus a cycle unit parsed from JSON, and
 * whether the period is fixed. getRecurrenceCycleType turns the count and unit into a localized
 * label from string resources, so it needs an Android Context.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import android.content.Context;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubscriptionRecurrence extends RayBaseObject {
    private int count;
    private BillingCycleType cycleType;
    private boolean isFixedPeriod;

    public enum BillingCycleType {
        NONE(0),
        DAYS(1),
        WEEKS(2),
        MONTHS(3),
        YEARS(4);

        private final int value;

        BillingCycleType(int value) {
            this.value = value;
        }

        /**
         * Scans the four units plus NONE; any code not listed, such as 7, maps to NONE rather than
         * throwing.
         */
        public static BillingCycleType fromInt(int title) {
            for (BillingCycleType cycleType : BillingCycleType.values()) {
                if (cycleType.getValue() == title) {
                    return cycleType;
                }
            }
            return NONE;
        }

        public int getValue() {
            return value;
        }
    }

    public SubscriptionRecurrence(JSONObject jsonObject) {
        count = jsonObject.optInt("count");
        // A missing "cycle_type" reads as 0, which fromInt maps to NONE.
        cycleType = BillingCycleType.fromInt(jsonObject.optInt("cycle_type"));
        isFixedPeriod = jsonObject.optBoolean("fixed_periods", false);
    }

    public int getCount() {
        return count;
    }

    public BillingCycleType getCycleType() {
        return cycleType;
    }

    /**
     * Count 1 gives the lowercased singular word; any other count fills the plural resource with
     * the number, e.g. MONTHS with count 3 passes "3" to v1_months. NONE yields an empty string.
     */
    public String getRecurrenceCycleType(Context context) {
        switch (cycleType) {
            case DAYS:
                return count == 1 ? context.getString(R.string.day).toLowerCase() : context.getString(R.string.v1_days, String.valueOf(count));
            case WEEKS:
                return count == 1 ? context.getString(R.string.week).toLowerCase() : context.getString(R.string.v1_weeks, String.valueOf(count));
            case MONTHS:
                return count == 1 ? context.getString(R.string.month).toLowerCase() : context.getString(R.string.v1_months, String.valueOf(count));
            case YEARS:
                return count == 1 ? context.getString(R.string.year).toLowerCase() : context.getString(R.string.v1_years, String.valueOf(count));
            default:
                return "";
        }
    }

    public boolean isFixedPeriod() {
        return isFixedPeriod;
    }
}
