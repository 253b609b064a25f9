package mobi.ixtevan.raylibrary.data.location.geofencing.configuration;

/**
 * Hold different modes for geofencing events.
 */

public class RayGeofenceTrackingConfig {

    /**
     * Defining new event will only be triggered if user enters specified geofence.
     */
    public final static int INITIAL_TRIGGER_ENTER = 0x00000001;
    /**
     * Defining new event will only be triggered if user exits specified geofence.
     */
    public final static int INITIAL_TRIGGER_EXIT = 0x00000002;
    /**
     *  A dwell event is a loitering event that occurs when a user is within a geofence for more
     *  than a specified length of time.
     */
    public final static int INITIAL_TRIGGER_DWELL = 0x00000004;

    /**
     * Bitwise OR of the INITIAL_TRIGGER_* flags, e.g. ENTER | EXIT = 3; 0 means no mode was added.
     */
    private int spec;


    /**
     * Returns added geofence specifications as combined flag values.
     */
    public int getSpec() {
        return spec;
    }


    /**
     * Checks whether specific geofence state is added to the spec object.
     * For example you can check @link{this.hasSpec(INITIAL_TRIGGER_ENTER)} to check if user is added
     * enter state of a geofence.
     *
     * Values are =
     * (INITIAL_TRIGGER_ENTER),
     * (INITIAL_TRIGGER_EXIT),
     * (INITIAL_TRIGGER_DWELL);
     *
     * @param spec Requested spec value
     * @return returns true if requested spec is included within the spec value of this
     */
    public boolean hasSpec(int spec) {
        // Every bit of the argument must be set, so a combined value such as ENTER | DWELL (5) is
        // true only when both were added, and 0 is always true.
        return (this.spec & spec) == spec;
    }


    /**
     * Geofence tracking configuration building class.
     */
    public static class RayGeofenceTrackingConfigBuilder {

        /**
         * Holds geofence event tracking mode
         */
        private int spec;

        public RayGeofenceTrackingConfigBuilder() {
            spec = 0;
        }


        /**
         * Add new mode to existing ones. Multiple events can be assigned and tracked.
         * @param spec event mode
         */
        public RayGeofenceTrackingConfigBuilder addGeofenceSpec(int spec) {
            // Both branches give the same result, since 0 | spec equals spec; modes only
            // accumulate and none can be removed.
            if (this.spec == 0)
                this.spec = spec;
            else
                this.spec |= spec;

            return this;
        }

        public RayGeofenceTrackingConfig build() {
            // The built config copies the builder's value, so later calls on this builder do not
            // change configs already built.
            return new RayGeofenceTrackingConfig(this);
        }
    }

    private RayGeofenceTrackingConfig(RayGeofenceTrackingConfigBuilder config) {
        this.spec = config.spec;
    }
}
