/*
 * Holds one corporate phone entry read from an org.json object. The numeric parts (country code,
 * area code, number and extension) are stored as ints, and the hotline, the description and two
 * ready-made number strings are stored as text. Every field is final, so an instance cannot change
 * after construction.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class CorporatePhones extends RayBaseObject {

    private final int id;
    private final int countryCode;
    private final int areaCode;
    private final int number;
    private final int ext;
    private final String hotline;
    private final String description;
    private final String displayNumber;
    private final String callableNumber;

    /**
     * Each field comes from a single key. org.json's opt accessors give 0 for a missing int and a
     * non-null string for a missing text key, so a partial object still constructs. displayNumber
     * and callableNumber are read from their own keys and are not assembled from the numeric
     * parts.
     */
    public CorporatePhones(JSONObject obj){
        id = obj.optInt("id");
        countryCode = obj.optInt("country_code");
        areaCode = obj.optInt("area_code");
        number = obj.optInt("number");
        ext = obj.optInt("ext");
        hotline =  obj.optString("hotline");
        description =  obj.optString("description");
        displayNumber =  obj.optString("display_number");
        callableNumber =  obj.optString("callable_number");
    }

    public int getId() {
        return id;
    }

    public int getCountryCode() {
        return countryCode; 
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getNumber() {
        return number;
    }

    public int getExt() {
        return ext;
    }

    public String getHotLine() {
        return hotline;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public String getCallableNumber() {
        return callableNumber;
    }
}
