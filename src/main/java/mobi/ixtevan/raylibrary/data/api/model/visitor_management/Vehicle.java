package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

/**
 * A vehicle registered for visits, as read from the "vehicle" object of a visit.
 */
public class Vehicle extends RayBaseObject {
    private int id;
    private int domainId;
    private int hostId;
    private String plateNum;
    private String make;
    private String model;
    private String color;
    private String year;

    /**
     * A null argument leaves every field at its default.
     */
    public Vehicle(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.id = jsonObject.optInt("id");
        this.domainId = jsonObject.optInt("domain_id");
        this.hostId = jsonObject.optInt("host_id");
        this.plateNum = optString(jsonObject, "plate_num");
        this.make = optString(jsonObject, "make");
        this.model = optString(jsonObject, "model");
        this.color = optString(jsonObject, "color");
        this.year = optString(jsonObject, "year");
    }

    /**
     * Missing keys and JSON nulls both give null.
     */
    static String optString(JSONObject jsonObject, String key) {
        return jsonObject.isNull(key) ? null : jsonObject.optString(key);
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getHostId() {
        return hostId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getYear() {
        return year;
    }

    /**
     * Make followed by model when both are given, e.g. "Ford Focus".
     */
    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (make != null) name.append(make);
        if (make != null && !make.isEmpty() && model != null && !model.isEmpty()) {
            name.append(" ").append(model);
        }
        return name.toString();
    }
}
