/*
 * Turns a JSON object of integer codes into a map that says, for each visitor form field, whether
 * it is hidden, visible or required. The nested enum names the fields and their codes, and the
 * constructor fills the map once, using FieldState.fromInt for each code.
 */
package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

/**
 * The type Visitor settings.
 */
public class VisitorSettings extends RayBaseObject {
    /**
     * After construction this holds exactly six entries, one per field except NONE;
     * getFieldStateMap returns this same map, so changes made by callers show up here.
     */
    private HashMap<FieldString, FieldState> fieldStateMap = new HashMap<>();

    public enum FieldString {
        NONE(0),
        FIRSTNAME_FIELD(1),
        LASTNAME_FIELD(2),
        ID_NUMBER_FIELD(3),
        EMAIL_FIELD(4),
        NATIONALITY_FIELD(5),
        ID_PHOTO_FIELD(6);

        private final int value;

        FieldString(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in turn; any code with no match, such as 9, yields NONE.
         */
        public static FieldString fromInt(int value) {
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

    public VisitorSettings(JSONObject jsonObject) {

        // optInt gives 0 for a missing or non-numeric key, and FieldState.fromInt(0) falls back to
        // HIDDEN, so a field absent from the JSON ends up hidden.
        FieldState firstname = FieldState.fromInt(jsonObject.optInt("first_name"));
        FieldState lastname = FieldState.fromInt(jsonObject.optInt("last_name"));
        FieldState email = FieldState.fromInt(jsonObject.optInt("email"));
        FieldState nationality = FieldState.fromInt(jsonObject.optInt("nationality"));
        FieldState idNumber = FieldState.fromInt(jsonObject.optInt("id_num"));
        FieldState idPhoto = FieldState.fromInt(jsonObject.optInt("id_photo"));

        fieldStateMap.put(FieldString.FIRSTNAME_FIELD, firstname);
        fieldStateMap.put(FieldString.LASTNAME_FIELD, lastname);
        fieldStateMap.put(FieldString.ID_NUMBER_FIELD, idNumber);
        fieldStateMap.put(FieldString.NATIONALITY_FIELD, nationality);
        fieldStateMap.put(FieldString.EMAIL_FIELD, email);
        fieldStateMap.put(FieldString.ID_PHOTO_FIELD, idPhoto);
    }

    public HashMap<FieldString, FieldState> getFieldStateMap() {
        return fieldStateMap;
    }
}
