/*
 * Wraps a callback so a picked map position, possibly null, and its place name reach the caller
 * through onClick.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import com.google.android.gms.maps.model.LatLng

open class LocationListener(val clickListener: (LatLng?, String) -> Unit) {
    open fun onClick(poi: LatLng?,placeName: String) = clickListener(poi,placeName)
}
