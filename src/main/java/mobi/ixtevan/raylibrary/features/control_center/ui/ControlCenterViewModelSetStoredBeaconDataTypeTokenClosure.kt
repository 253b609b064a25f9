package mobi.ixtevan.raylibrary.features.control_center.ui

import com.google.gson.reflect.TypeToken

import mobi.ixtevan.raylibrary.`object`.RayBeacon

/**
 * Type token used for persistence of access devices list.
 */
class ControlCenterViewModelSetStoredBeaconDataTypeTokenClosure internal constructor() :
    TypeToken<List<RayBeacon>>()
