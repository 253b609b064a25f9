/*
 * Which location providers are enabled: both, only GPS, only network, or neither.
 */
package mobi.ixtevan.raylibrary.utils.location;

public enum LocationState {
    HIGH_ACCURACY,
    GPS_ONLY,
    NETWORK_ONLY,
    NONE
}
