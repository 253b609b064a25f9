package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import android.text.TextUtils;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type Visit.
 */
public class Visit extends RayBaseObject {
    private int id;
    private String domainId;
    private long startTime, endTime;
    private int hostId;
    private VisitStatus status;
    private boolean checkedIn;
    private ArrayList<String> comments;
    private String code;
    private String qrCodeUrl;
    /**
     * Starts empty so the JSON constructor can add to it; the long constructor may replace it with
     * null.
     */
    private ArrayList<Visitor> visitors = new ArrayList<>();
    private ArrayList<Vehicle> vehicles = new ArrayList<>();
    private String purpose;
    private boolean canCancel;
    private boolean canResubmit;
    private boolean isHistory;
    private boolean isPurposeRequired;

    /**
     * Instantiates a new Visit.
     */
    public Visit() {
        super();
    }

    /**
     * Instantiates a new Visit.
     *
     * @param id           the id
     * @param domainId     the domain id
     * @param startTime    the start time
     * @param endTime      the end time
     * @param hostId       the host id
     * @param status       the status
     * @param checkedIn    the checked in
     * @param comments     the comments
     * @param code         the code
     * @param qrCodeUrl    the qr code url
     * @param purpose      the purpose
     * @param visitors     the visitors
     * @param vehicles     the vehicles
     * @param canCancel    the can cancel
     * @param canResubmit  the can resubmit
     * @param historyVisit the history visit
     */
    public Visit(int id, String domainId, long startTime, long endTime, int hostId,
                 VisitStatus status, boolean checkedIn, ArrayList<String> comments,
                 String code, String qrCodeUrl, String purpose, ArrayList<Visitor> visitors,
                 ArrayList<Vehicle> vehicles, boolean canCancel, boolean canResubmit, boolean historyVisit) {
        this.id = id;
        this.domainId = domainId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hostId = hostId;
        this.status = status;
        this.checkedIn = checkedIn;
        this.comments = comments;
        this.code = code;
        this.qrCodeUrl = qrCodeUrl;
        this.purpose = purpose;
        this.visitors = visitors;
        this.vehicles = vehicles;
        this.canCancel = canCancel;
        this.canResubmit = canResubmit;
        this.isHistory = historyVisit;
    }

    /**
     * A null argument leaves every field at its default, with status null and comments null.
     */
    public Visit(JSONObject jsonObject) {
        if (jsonObject == null) return;
        this.id = jsonObject.optInt("id");
        // domain_id is read as an int and turned into text, so a missing id becomes "0".
        this.setDomainId(String.valueOf(jsonObject.optInt("domain_id")));
        this.hostId = jsonObject.optInt("host_id");
        // Missing times come through optString as an empty string; the result then rests on how
        // dateToTimestampNoZone treats it.
        this.setStartTime(StringDateConverter.dateToTimestampNoZone(jsonObject.optString("start_time")));
        this.setEndTime(StringDateConverter.dateToTimestampNoZone(jsonObject.optString("end_time")));
        // An unknown or missing status becomes PENDING through fromInt.
        this.setStatus(VisitStatus.fromInt(jsonObject.optInt("status")) );
        // Only exactly 1 counts as checked in; missing gives 0 and so false.
        this.checkedIn = jsonObject.optInt("checked_in") == 1;

        // Only an empty list is made; the comment entries themselves are not read, and without the
        // key comments stays null.
        if (jsonObject.has("comments")) {
            this.comments = new ArrayList<>();
        }
        // optString returns "" for a missing key, and a JSON null becomes the text "null";
        // isPurposeVisible checks for that text.
        this.code = jsonObject.optString("code");
        this.setQrCodeUrl(jsonObject.optString("qr_url"));
        this.setPurpose(jsonObject.optString("visit_purpose"));

        if (jsonObject.has("visit_visitors")){
            JSONArray jsonArray = jsonObject.optJSONArray("visit_visitors");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object entry gives null here and the next call throws a
                    // NullPointerException.
                    JSONObject jsonVisitor = jsonArray.optJSONObject(i);
                    // An entry without a nested "visitor" object passes null to the Visitor
                    // constructor.
                    Visitor visitor = new Visitor(jsonVisitor.optJSONObject("visitor"));
                    visitors.add(visitor);
                }
            }
        }

        if (jsonObject.has("visit_vehicles")) {
            JSONArray jsonArray = jsonObject.optJSONArray("visit_vehicles");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonVehicle = jsonArray.optJSONObject(i);
                    // An entry without a nested "vehicle" object passes null to the Vehicle
                    // constructor.
                    Vehicle vehicle = new Vehicle(jsonVehicle.optJSONObject("vehicle"));
                    vehicles.add(vehicle);
                }
            }
        }

        // Only the value 1 grants the action; anything else, including missing, gives false.
        this.canCancel = jsonObject.optInt("can_cancel") == 1;
        this.canResubmit = jsonObject.optInt("can_resubmit") == 1;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets domain id.
     *
     * @return the domain id
     */
    public String getDomainId() {
        return domainId;
    }

    /**
     * Sets domain id.
     *
     * @param domainId the domain id
     */
    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Sets start time.
     *
     * @param startTime the start time
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Gets end time.
     *
     * @return the end time
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Sets end time.
     *
     * @param endTime the end time
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Gets host id.
     *
     * @return the host id
     */
    public int getHostId() {
        return hostId;
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public VisitStatus getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(VisitStatus status) {
        this.status = status;
    }

    /**
     * Is checked in boolean.
     *
     * @return the boolean
     */
    public boolean isCheckedIn() {
        return checkedIn;
    }

    /**
     * Gets comments.
     *
     * @return the comments
     */
    public ArrayList<String> getComments() {
        return comments;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets qr code url.
     *
     * @return the qr code url
     */
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    /**
     * Sets qr code url.
     *
     * @param qrCodeUrl the qr code url
     */
    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    /**
     * Gets visitors.
     *
     * @return the visitors
     */
    public ArrayList<Visitor> getVisitors() {
        return visitors;
    }

    /**
     * Sets visitors.
     *
     * @param visitors the visitors
     */
    public void setVisitors(ArrayList<Visitor> visitors) {
        this.visitors = visitors;
    }

    /**
     * Gets vehicles.
     *
     * @return the vehicles
     */
    public ArrayList<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Sets vehicles.
     *
     * @param vehicles the vehicles
     */
    public void setVehicles(ArrayList<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Can cancel boolean.
     *
     * @return the boolean
     */
    public boolean canCancel() {
        return canCancel;
    }

    /**
     * Can resubmit boolean.
     *
     * @return the boolean
     */
    public boolean canResubmit() {
        return canResubmit;
    }

    /**
     * Gets purpose.
     *
     * @return the purpose
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets purpose.
     *
     * @param purpose the purpose
     */
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    /**
     * Is purpose visible boolean.
     *
     * @return the boolean
     */
    public boolean isPurposeVisible() {
        // Hides the purpose when it is empty or the literal text "null", which is what optString
        // gives for a JSON null.
        return !TextUtils.isEmpty(purpose) && !purpose.equalsIgnoreCase("null");
    }

    /**
     * Is history boolean.
     *
     * @return the boolean
     */
    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Sets history.
     *
     * @param history the history
     */
    public void setHistory(boolean history) {
        // Not set by the JSON constructor, so callers must mark history visits themselves.
        isHistory = history;
    }

    /**
     * Is purpose required boolean.
     *
     * @return the boolean
     */
    public boolean isPurposeRequired() {
        return isPurposeRequired;
    }

    /**
     * Sets purpose required.
     *
     * @param purposeRequired the purpose required
     */
    public void setPurposeRequired(boolean purposeRequired) {
        // Set only through this setter; neither constructor fills it.
        isPurposeRequired = purposeRequired;
    }
}
