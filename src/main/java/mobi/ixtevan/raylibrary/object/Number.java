/*
 * Holds a named contact number that is either built directly or read from a JSON object. The JSON
 * path uses org.json's opt readers, which fall back to 0 or "" for missing keys, and the class has
 * no behaviour beyond its getters.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class Number extends RayBaseObject {
    private String name;
    private String number;
    private String icon;
    private int id;
    private int domainID;
    private boolean hideDialer;

    /**
     * This constructor leaves hideDialer false.
     */
    public Number(int id, int domainID, String name, String icon, String number) {
        this.id = id;
        this.domainID = domainID;
        this.name = name;
        this.number = number;
        this.icon = icon;
    }

    public Number(JSONObject number) {
        id = number.optInt("id");
        domainID = number.optInt("domain_id");
        name = number.optString("name");
        this.number = number.optString("number");
        // The icon is read from the image_url key.
        icon = number.optString("image_url");
        // Only the exact value 1 hides the dialer. A value of 0, a missing key or any other number
        // keeps it shown.
        hideDialer = number.optInt("hide_dialer") == 1;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getDomainID() {
        return domainID;
    }

    public boolean hideDialer() {
        return hideDialer;
    }
}
