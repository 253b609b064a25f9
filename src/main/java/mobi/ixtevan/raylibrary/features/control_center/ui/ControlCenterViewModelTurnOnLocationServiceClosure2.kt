/*
 * Adapts a no-argument callback to a LocationSettingsResponse listener; the response is ignored
 * and only successCallback runs.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import com.google.android.gms.location.LocationSettingsResponse

/**
 * Location Settings success callback
 */
internal class ControlCenterViewModelTurnOnLocationServiceClosure2(private val successCallback: () -> Unit) :
    (LocationSettingsResponse) -> Unit {

    override fun invoke(response: LocationSettingsResponse) {
        successCallback.invoke()
    }
}
