package mobi.ixtevan.raylibrary.data.api.model.visitor_management;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Visit management settings.
 */
public class VisitManagementSettings extends RayBaseObject {
    /**
     * The constant HIDDEN.
     */
    public static final int HIDDEN = 1;
    /**
     * The constant VISIBLE.
     */
    public static final int VISIBLE = 2;
    /**
     * The constant REQUIRED.
     */
    public static final int REQUIRED = 3;

    private VehicleSettings vehicleSettings;
    private VisitorSettings visitorSettings;
    private String termsAndConditions;
    private boolean isPurposeVisible;
    private boolean isPurposeRequired;

    /**
     * Gets vehicle settings.
     *
     * @return the vehicle settings
     */
    public VehicleSettings getVehicleSettings() {
        return vehicleSettings;
    }

    /**
     * Sets vehicle settings.
     *
     * @param vehicleSettings the vehicle settings
     */
    public void setVehicleSettings(VehicleSettings vehicleSettings) {
        this.vehicleSettings = vehicleSettings;
    }

    /**
     * Gets visitor settings.
     *
     * @return the visitor settings
     */
    public VisitorSettings getVisitorSettings() {
        return visitorSettings;
    }

    /**
     * Sets visitor settings.
     *
     * @param visitorSettings the visitor settings
     */
    public void setVisitorSettings(VisitorSettings visitorSettings) {
        this.visitorSettings = visitorSettings;
    }

    /**
     * Gets terms and conditions.
     *
     * @return the terms and conditions
     */
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    /**
     * Sets terms and conditions.
     *
     * @param termsAndConditions the terms and conditions
     */
    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Is purpose visible boolean.
     *
     * @return the boolean
     */
    public boolean isPurposeVisible() {
        return isPurposeVisible;
    }

    /**
     * Private so both purpose flags change together only through setPurposeState.
     */
    private void setPurposeVisible(boolean purposeVisible) {
        this.isPurposeVisible = purposeVisible;
    }

    /**
     * Is purpose required boolean.
     *
     * @return the boolean
     */
    public boolean isPurposeRequired() {
        return isPurposeRequired;
    }

    private void setPurposeRequired(boolean purposeRequired) {
        this.isPurposeRequired = purposeRequired;
    }

    /**
     * Sets purpose state.
     *
     * @param status the status
     */
    public void setPurposeState(int status){
        // Any value other than 1, 2 or 3 leaves both flags as they were, so an unknown state does
        // not reset them.
        switch (status){
            case HIDDEN:
                this.setPurposeVisible(false);
                this.setPurposeRequired(false);
                break;
            case VISIBLE:
                this.setPurposeVisible(true);
                this.setPurposeRequired(false);
                break;
            case REQUIRED:
                // REQUIRED implies visible; keep the two flags in step if new states are added.
                this.setPurposeVisible(true);
                this.setPurposeRequired(true);
                break;
        }
    }


    @Override
    public String toString() {
        return "VisitManagementSettings{" +
                "vehicleSettings=" + vehicleSettings +
                ", visitorSettings=" + visitorSettings +
                ", termsAndConditions='" + termsAndConditions + '\'' +
                ", isPurposeVisible=" + isPurposeVisible +
                ", isPurposeRequired=" + isPurposeRequired +
                '}';
    }
}
