/*
 * Describes one configurable form field, built from a JSON object. The constructor copies the flat
 * keys and then branches on the field type. For text and number it records the type itself as the
 * input type. For selector it keeps the nested "choose_field" object as a JSON string. For search
 * it reads the search type, the minimum character count and the input type from a nested
 * "search_field" object. getInputType later turns the stored input-type string into Android
 * InputType flags. Display values and the edit flag are set later through setters, and setting
 * display values clears the edit flag.
 */
package mobi.ixtevan.raylibrary.features.forms;

import android.text.InputType;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.DisplayValue;

import org.json.JSONException;

@SuppressWarnings("unused")
public class FormConfigurationInfo extends RayBaseObject {

    private int id;
    private String fieldId;
    private String fieldType;
    private int hostField;
    private int displayState;
    private boolean fieldRequired;
    private int appId;
    private String appName;
    private int isChooseField;
    private int isSearchField;
    private int maxImage;
    private int fieldVersion;
    private int fieldDeleted;
    private int adminOnly;
    private String displayName;
    private String placeHolder;
    private String chooseField;
    /**
     * This field is final and holds the "search_field" value read as a plain string, even for
     * search types, whose nested object the constructor reads separately.
     */
    private final String searchField;
    private boolean isEdit;
    private String inputType;
    /**
     * Starts as an empty list, so getDisplayValues returns null only if a caller passes null to
     * setDisplayValues.
     */
    private ArrayList<DisplayValue> displayValues = new ArrayList<>();
    private String searchType;
    private int minCharSearch;


    public FormConfigurationInfo(JSONObject jsonObject) {
        this.id = jsonObject.optInt("id");
        this.fieldId = jsonObject.optString("field_id");
        this.fieldType = jsonObject.optString("field_type");
        this.hostField = jsonObject.optInt("host_field");
        // Only the exact value 1 marks the field required; 0 or 2 both give false.
        this.fieldRequired = (jsonObject.optInt("field_required") == 1);
        this.displayState = jsonObject.optInt("display_state");
        this.appId = jsonObject.optInt("app_id");
        this.appName = jsonObject.optString("app_name");
        this.isChooseField = jsonObject.optInt("is_choose_field");
        this.isSearchField = jsonObject.optInt("is_search_field");
        this.maxImage = jsonObject.optInt("max_image");
        this.fieldVersion = jsonObject.optInt("field_version");
        this.fieldDeleted = jsonObject.optInt("field_deleted");
        this.adminOnly = jsonObject.optInt("admin_only");
        this.displayName = jsonObject.optString("display_name");
        this.placeHolder = jsonObject.optString("placeholder");
        this.searchField = jsonObject.optString("search_field");

        // A type other than the four named cases leaves chooseField, searchType and inputType null
        // and minCharSearch at 0, so getInputType then falls back to plain text.
        switch (fieldType) {
            case "text":
            case "number":
                setInputType(fieldType);
                break;
            case "selector":
                JSONObject choose_field;
                // If getJSONObject throws, the exception is printed and swallowed, chooseField
                // stays null, and construction still succeeds.
                try {
                    choose_field = jsonObject.getJSONObject("choose_field");
                    chooseField = choose_field.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "search":
                JSONObject field;
                // The key read as a string into searchField above is read here as an object. If
                // getJSONObject throws, searchType, minCharSearch and inputType stay at null, 0
                // and null.
                try {
                    field = jsonObject.getJSONObject("search_field");
                    setSearchType(field.optString("search_type"));
                    setMinCharSearch(field.optInt("search_min"));
                    setInputType(field.optString("input_type"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //Setter / Getter


    public int getId() {
        return id;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public int getDisplayState() {
        return displayState;
    }

    public boolean isFieldRequired() {
        return fieldRequired;
    }

    public int getHostField() {
        return hostField;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getIsChooseField() {
        return isChooseField;
    }

    public int getIsSearchField() {
        return isSearchField;
    }

    public int getMaxImage() {
        return maxImage;
    }

    public int getFieldVersion() {
        return fieldVersion;
    }

    public int getFieldDeleted() {
        return fieldDeleted;
    }

    public int getAdminOnly() {
        return adminOnly;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getChooseField() {
        return chooseField;
    }

    public String getSearchField() {
        return searchField;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public int getMinCharSearch() {
        return minCharSearch;
    }

    public void setMinCharSearch(int minCharSearch) {
        this.minCharSearch = minCharSearch;
    }

    /**
     * Maps the stored string to Android flags. "number" gives TYPE_CLASS_NUMBER. "email" gives
     * TYPE_CLASS_TEXT combined with TYPE_TEXT_VARIATION_EMAIL_ADDRESS. Anything else, including
     * null or "text", gives TYPE_CLASS_TEXT. Matching is case-sensitive, so "Number" falls through
     * to text.
     */
    public int getInputType() {

        if (inputType != null) {
            if (inputType.equals("number"))
                return InputType.TYPE_CLASS_NUMBER;
            else if (inputType.equals("email"))
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }


        return InputType.TYPE_CLASS_TEXT;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public ArrayList<DisplayValue> getDisplayValues() {
        return displayValues;
    }

    /**
     * Replacing the values also turns the edit flag off, so a caller that needs edit mode must
     * call setIsEdit(true) after this call, not before.
     */
    public void setDisplayValues(ArrayList<DisplayValue> displayValues) {
        setIsEdit(false);
        this.displayValues = displayValues;
    }

    public void setIsDisplay(boolean isDisplay) {

    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }
}
