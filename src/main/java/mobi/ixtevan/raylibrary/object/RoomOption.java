package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * An amenity, option or booking type a meeting room offers, as picked on the select options
 * screen. Two options are the same option when their ids match, whatever their selection.
 */
public class RoomOption extends RayBaseObject {

    private int id;
    private String name;
    private String description;
    private boolean selected;

    public RoomOption(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name");
        // optString gives "" for a missing key, so a missing description reads as empty.
        description = json.isNull("description") ? "" : json.optString("description");
        selected = json.optInt("selected") != 0 || json.optBoolean("is_selected");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RoomOption && ((RoomOption) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
