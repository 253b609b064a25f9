package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

/**
 * The type Vehicle settings.
 */
public class VehicleSettings extends RayBaseObject {

    private HashMap<FieldString, FieldState> fieldStateMap = new HashMap<>();

    /**
     * Instantiates a new Vehicle settings.
     *
     * @param jsonObject the json object
     */
    public VehicleSettings(JSONObject jsonObject) {
        // A missing key gives optInt 0, which fromInt turns into HIDDEN, so an absent setting
        // hides that field.
        FieldState plate_num = FieldState.fromInt(jsonObject.optInt("plate_num"));
        FieldState make = FieldState.fromInt(jsonObject.optInt("make"));
        FieldState model = FieldState.fromInt(jsonObject.optInt("model"));
        FieldState color = FieldState.fromInt(jsonObject.optInt("color"));
        FieldState year = FieldState.fromInt(jsonObject.optInt("year"));

        // NONE never gets an entry, so a lookup with it returns null.
        fieldStateMap.put(FieldString.PLATE_NUMBER_FIELD, plate_num);
        fieldStateMap.put(FieldString.MAKE_FIELD, make);
        fieldStateMap.put(FieldString.MODEL_FIELD, model);
        fieldStateMap.put(FieldString.COLOR_FIELD, color);
        fieldStateMap.put(FieldString.YEAR_FIELD, year);
    }

    /**
     * Gets field state map.
     *
     * @return the field state map
     */
    public HashMap<FieldString, FieldState> getFieldStateMap() {
        // Returns the live map.
        return fieldStateMap;
    }

    /**
     * The enum Field string.
     */
    public enum FieldString {
        /**
         * None field string.
         */
        NONE(0),
        /**
         * Plate number field field string.
         */
        PLATE_NUMBER_FIELD(1),
        /**
         * Make field field string.
         */
        MAKE_FIELD(2),
        /**
         * Model field field string.
         */
        MODEL_FIELD(3),
        /**
         * Color field field string.
         */
        COLOR_FIELD(4),
        /**
         * Year field field string.
         */
        YEAR_FIELD(5);

        private final int value;

        FieldString(int value) {
            this.value = value;
        }

        /**
         * From int field string.
         *
         * @param value the value
         * @return the field string
         */
        public static FieldString fromInt(int value) {
            // Unknown ints map to NONE.
            for (FieldString e : values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }
            // Default
            return NONE;
        }

        public int getValue() {
            return value;
        }
    }
}
