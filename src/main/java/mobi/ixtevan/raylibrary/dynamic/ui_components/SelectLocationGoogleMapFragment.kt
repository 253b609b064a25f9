package mobi.ixtevan.raylibrary.dynamic.ui_components

import android.location.Address
import android.location.Geocoder
import android.os.Build

      const val ARG_LOCATION_LAT = "location_lat"
   const val ARG_LOCATION_LON = "location_lon"
   const val ARG_LOCATION_TITLE = "location_title"
  /**
   * API 33 and above use the callback overload of getFromLocation; older levels call the blocking
   * form. Either way the callback gets the first match or null when none is found.
   */
  fun Geocoder.getAddress(latitude: Double, longitude: Double, address: (Address?)-> Unit){
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         getFromLocation(latitude, longitude, 1) {
            address(it.firstOrNull())
         }
      } else {
         address(getFromLocation(latitude, longitude, 1)?.firstOrNull())
      }
   }
