package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Room interval time.
 */
public class RoomIntervalTime extends RayBaseObject {
    /**
     * The Start timestamp.
     */
    long startTimestamp;
    /**
     * The End timestamp.
     */
    long endTimestamp;
    /**
     * The Display name.
     */
    String displayName;
    /**
     * The Disabled.
     */
    int disabled = 0;
    /**
     * Selection state is held only on the client and is never read from JSON.
     */
    private boolean chosen;

    /**
     * Instantiates a new Room interval time.
     *
     * @param jsonObject the json object
     */
    public RoomIntervalTime(JSONObject jsonObject) {
        startTimestamp = jsonObject.optLong("start_timestamp");
        endTimestamp = jsonObject.optLong("end_timestamp");
        displayName = jsonObject.optString("display_name");
        // The has() check keeps the default of 0 when the key is missing; optInt would also give
        // 0, so both paths agree.
        if(jsonObject.has("disabled")) {
            // A non-numeric value still gives 0 through optInt.
            disabled = jsonObject.optInt("disabled");
        }
    }

    /**
     * Gets start timestamp.
     *
     * @return the start timestamp
     */
    public long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Gets end timestamp.
     *
     * @return the end timestamp
     */
    public long getEndTimestamp() {
        return endTimestamp;
    }

    /**
     * Gets display name.
     *
     * @return the display name
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets disabled.
     *
     * @return the disabled
     */
    public int getDisabled() {
        return disabled;
    }

    /**
     * Is chosen boolean.
     *
     * @return the boolean
     */
    public boolean isChosen() {
        return chosen;
    }

    /**
     * Sets chosen.
     *
     * @param chosen the chosen
     */
    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}
