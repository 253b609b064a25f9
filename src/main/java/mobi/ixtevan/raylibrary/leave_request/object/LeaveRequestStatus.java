/*
 * Maps the integer leave states stored on LeaveRequest to a display name and a resolved color int.
 * The table is built once, when the class initializes, and reads colors through App.mContext, so
 * that context must be set before the first getState call. Reading the int constants alone does
 * not initialize the class, because they are compile-time constants. Pending uses the warning
 * color and approved uses the success color. No response is neutral, and the other states take the
 * theme's colorError.
 */
package mobi.ixtevan.raylibrary.leave_request.object;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

public class LeaveRequestStatus {
    public static final int PENDING = 0;
    public static final int APPROVED = 1;
    public static final int DECLINE = 2;
    public static final int TAKEN = 3;
    public static final int CANCELED = 4;
    public static final int NO_RESPONSE = 5;
    public static final int REVOKE = 6;

    /**
     * Filled during class initialization with keys 0 to 6; for any other key, getState returns
     * null.
     */
    private static Map<Integer, State> stateMap = createStateMap();

    private static Map<Integer, State> createStateMap() {
        Map<Integer, State> stateMap = new HashMap<>();

        stateMap.put(PENDING, new State("Pending", ContextCompat.getColor(App.mContext, R.color.color_warning)));

        stateMap.put(APPROVED, new State("Approved", ContextCompat.getColor(App.mContext, R.color.color_success)));

        // MaterialColors.getColor resolves colorError from App.mContext's theme and falls back to
        // color_neutral when the theme does not define it.
        stateMap.put(DECLINE, new State("Declined", MaterialColors.getColor(App.mContext, R.attr.colorError,
                ContextCompat.getColor(App.mContext, R.color.color_neutral))));

        stateMap.put(TAKEN, new State("Taken", MaterialColors.getColor(App.mContext, R.attr.colorError,
                ContextCompat.getColor(App.mContext, R.color.color_neutral))));

        stateMap.put(CANCELED, new State("Canceled", MaterialColors.getColor(App.mContext, R.attr.colorError,
                ContextCompat.getColor(App.mContext, R.color.color_neutral))));

        stateMap.put(NO_RESPONSE, new State("No response", ContextCompat.getColor(App.mContext, R.color.color_neutral)));

        stateMap.put(REVOKE, new State("Revoke", MaterialColors.getColor(App.mContext, R.attr.colorError,
                ContextCompat.getColor(App.mContext, R.color.color_neutral))));
        return stateMap;
    }

    public static State getState(Integer key) {
        return stateMap.get(key);
    }

    /**
     * Instance method that returns the shared static map itself, so entries changed through it
     * also change what getState returns.
     */
    public Map<Integer, State> getStateMap() {
        return stateMap;
    }

    /**
     * Holds a name and a color that is already resolved, as the values passed in come from
     * getColor calls, not resource ids.
     */
    public static class State {
        String name;
        int color;

        State(String name, int colorResource) {
            this.name = name;
            this.color = colorResource;
        }

        public String getName() {
            return name;
        }

        public int getColor() {
            return color;
        }
    }
}
