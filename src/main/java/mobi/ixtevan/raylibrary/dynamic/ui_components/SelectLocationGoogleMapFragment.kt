/*
 * Shows a Google map that either lets the user pick a location or displays a location passed in
 * the arguments, as chosen by mode. onViewCreated asks the child SupportMapFragment for the map,
 * and onMapReady sets it up per mode. INTERACTIVE centres on the device or preset position, keeps
 * one marker per tap or autocomplete pick and reverse-geocodes it, and the confirm button hands
 * the marker and address to listener. VIEW_FIXED turns the loaded map into a still snapshot that
 * opens a scrollable copy when tapped, and VIEW_WITH_SCROLLING shows the live map. googleMap,
 * poiMarker and poiAddressName are shared state that is filled only after onMapReady runs.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment
import mobi.ixtevan.raylibrary.base_mvvm.Permission
import mobi.ixtevan.raylibrary.base_mvvm.PermissionManager
import mobi.ixtevan.raylibrary.databinding.SelectLocationGoogleMapFragmentBinding
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.getAddress
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

      /**
       * Argument keys for the preset latitude, longitude and toolbar title; the fragment below
       * reads the same strings written as literals.
       */
      const val ARG_LOCATION_LAT = "location_lat"
   const val ARG_LOCATION_LON = "location_lon"
   const val ARG_LOCATION_TITLE = "location_title"
  /**
   * Reverse-geocodes one point and hands the first match, or null when there is none, to address.
   * From API 33 the listener form is used, so the callback runs later. On older versions the
   * blocking form runs, and the callback fires before this function returns, also with null when
   * the result list is null.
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

/**
 * mode picks the set-up in onViewCreated and onMapReady, listener receives the confirmed pick, and
 * shouldFinishActivity decides how confirming leaves the screen; none of the three is stored in
 * arguments.
 */
@AndroidEntryPoint
class SelectLocationGoogleMapFragment(private val mode: MapsMode = MapsMode.VIEW_FIXED, private val listener: LocationListener? = null, private val shouldFinishActivity: Boolean = false) :
    Hilt_SelectLocationGoogleMapFragment<DynamicFieldViewModel>(), OnMapReadyCallback {
    private lateinit var binding: SelectLocationGoogleMapFragmentBinding
    private var permissionManager: PermissionManager? = null
    /**
     * The one marker on the map; it is replaced on each tap or pick and read by the confirm
     * button.
     */
    private var poiMarker: Marker? = null
    /**
     * Address line of the last pick, filled asynchronously by the geocoder; it stays empty until a
     * lookup succeeds.
     */
    private var poiAddressName: String = ""
    /**
     * Latitude and longitude last centred on, taken from the arguments or from the device's last
     * location.
     */
    private var presetLocation: Pair<Double, Double>? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    override val viewModel: DynamicFieldViewModel by viewModels()
    /**
     * Assigned in onMapReady; every helper that touches the map must run after that.
     */
    private lateinit var googleMap: GoogleMap

    /**
     * Uses the location_title argument when it is present and non-empty; a null or empty title
     * falls back to the select_location string.
     */
    override fun toolbarConfig(): ToolbarConfig {
        val title = arguments?.getString("location_title")
        return ToolbarConfig(if (title.isNullOrEmpty()) resources.getString(R.string.select_location) else title, RayToolbar.Type.MAIN, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fragment re-created by the system (rotation, process restore) gets a saved state
        // here; it has lost the mode and listener it was created with, so it removes itself.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
        // Places is initialised only inside this renderer callback, once the Maps SDK reports its
        // renderer.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST) {
            Places.initializeWithNewPlacesApiEnabled(requireContext(), resources.getString(R.string.api_key))
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the container supplies layout params only and the fragment
        // system adds the view.
        binding = SelectLocationGoogleMapFragmentBinding.inflate(layoutInflater, container, false)
        permissionManager = PermissionManager.from(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when(mode) {
            MapsMode.INTERACTIVE -> setupInteractiveMap()
            MapsMode.VIEW_WITH_SCROLLING -> setupViewerMap()
            MapsMode.VIEW_FIXED -> setupViewerMap()
        }
    }

    private fun setupInteractiveMap() {
        // The cast throws if map_container does not hold a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container)
                as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.confirmButton.setOnClickListener {
            // Sends a null position if no marker exists and an empty name if the geocoder has not
            // answered yet.
            listener?.onClick(poiMarker?.position,poiAddressName)
            // Leaves the screen either by finishing the host activity or by popping this fragment
            // off the parent back stack.
            if (shouldFinishActivity) requireActivity().finish()
            else parentFragmentManager.popBackStack()
        }
    }

    private fun setupViewerMap() {
        // The loader covers the map until the viewer branches of onMapReady hide it.
        binding.loader.setVisible()
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container)
                as SupportMapFragment
        mapFragment.getMapAsync(this)

    }

    override fun onMapReady(gMap: GoogleMap) {
        when(mode) {
            MapsMode.INTERACTIVE -> {
                // googleMap must be assigned first, since the location, click and autocomplete
                // set-ups below all read it.
                googleMap = gMap
                binding.mapContainer.setVisible()
                // Starts an asynchronous permission and location request, whose result may arrive
                // after the rest of this branch has run.
                setCurrentOrPresetLocation()

                googleMap.setOnMapClickListener { latlong ->
                    addMarkerAndLocationName(latlong)
                }

                binding.confirmButton.setVisible()
                // Stays disabled until addMarkerAndLocationName places the first marker.
                binding.confirmButton.isEnabled = false
                binding.loader.setGone()

                // Runs right after the location request is started, so the search bias comes from
                // the region visible at this point.
                setupAutocompleteFragment()
            }
            MapsMode.VIEW_FIXED -> {
                binding.toolbar.setGone()
                googleMap = gMap
                setPresetLocation()
                binding.mapContainer.setVisible()
                binding.mapSnapshotCard.setVisible()

                // The snapshot waits until the map has finished rendering, so the bitmap holds the
                // loaded tiles.
                googleMap.setOnMapLoadedCallback {
                    // Take a snapshot
                    googleMap.snapshot { bitmap ->
                        if (bitmap != null) {
                            binding.snapshotImage.setImageBitmap(bitmap)
                        } else {
                            // A null bitmap shows a broken-image placeholder instead.
                            binding.snapshotImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_broken_image
                                )
                            )
                        }

                        // Hide the map fragment
                        binding.mapContainer.setGone()
                        // The loader shown by setupViewerMap stays until the snapshot or
                        // placeholder is in place.
                        binding.loader.setGone()
                    }
                // Registered inside the map-loaded callback, so tapping the card does nothing
                // before the map has loaded.
                binding.mapSnapshotCard.setOnClickListener {
                    // getArguments returns this fragment's own bundle, so the new title is written
                    // into it as well; the preset coordinates carry over to the copy.
                    val bundle = arguments ?: Bundle()
                    bundle.putString("location_title", getString(R.string.location))
                    // The copy gets VIEW_WITH_SCROLLING and no listener, so it only displays the
                    // location.
                    val locationFragment = SelectLocationGoogleMapFragment(MapsMode.VIEW_WITH_SCROLLING).apply {
                        arguments = bundle
                    }
                    FragmentContainerActivity.openFragment(
                        context,
                        locationFragment, )
                }

                }

            }
            MapsMode.VIEW_WITH_SCROLLING -> {
                googleMap = gMap
                // Without location_lon in the arguments no marker is placed and the camera keeps
                // its default position.
                setPresetLocation()
                binding.mapContainer.setVisible()
                binding.loader.setGone()

            }
        }
    }

    /**
     * Replaces the single marker with one at latlong and looks up that point's address line.
     */
    private fun addMarkerAndLocationName(latlong: LatLng) {
        // Removing the old marker first keeps at most one marker on the map.
        poiMarker?.remove()
        poiMarker = googleMap.addMarker(MarkerOptions().position(latlong))

        Geocoder(requireContext(), Locale.getDefault())
            .getAddress(latlong.latitude, latlong.longitude) { address ->
                if (address != null) {
                    // A null address leaves poiAddressName at its previous value.
                    poiAddressName = address.getAddressLine(0)
                }
            }

        // Enabled at once, possibly before the address arrives; confirming early sends whatever
        // name is held so far.
        binding.confirmButton.isEnabled = true
    }

    private fun setPresetLocation() {
        // Runs only when location_lon is present; location_lat is read with getDouble, which gives
        // 0.0 when that key is missing.
        if(arguments != null && arguments!!.containsKey("location_lon")) {

            // Example: lat 48.2 and lon 16.4 put a marker at that point and move the camera there
            // at zoom 15 without animation.
            presetLocation = arguments!!.getDouble("location_lat") to arguments!!.getDouble("location_lon")

            presetLocation?.let {
                poiMarker = googleMap.addMarker(MarkerOptions().position(LatLng(it.first, it.second)))
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.first, it.second), 15f))
            }
        }
    }

    private fun setCurrentOrPresetLocation() {
        permissionManager?.apply {
            addPermissions(Permission.Location)
                ?.rationale("To determine your location, you must grant location access permission")
                ?.requestBulkPermissions {

                        // The client is created inside the permission callback, so it is never
                        // read before then.
                        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())

                        // lastLocation can complete with a null result when the device has no
                        // recent fix; that case takes the else branch.
                        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
                            if (task.isSuccessful && task.result != null) {
                                googleMap.isMyLocationEnabled = true
                                googleMap.uiSettings.isMyLocationButtonEnabled = true

                                // A preset location in the arguments wins over the device
                                // position, which then only turns on the my-location layer.
                                if (arguments != null && arguments!!.containsKey("location_lon")) {
                                    setPresetLocation()
                                } else {
                                    // The device position only moves the camera and places no
                                    // marker, so confirm stays disabled until the user picks a
                                    // spot.
                                    presetLocation = task.result!!.latitude to task.result!!.longitude
                                    googleMap.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                task.result!!.latitude,
                                                task.result!!.longitude
                                            ), 15f
                                        )
                                    )
                                }
                            } else {
                                // Without a fix the preset, if any, is shown, and the my-location
                                // layer and button are switched off.
                                setPresetLocation()
                                googleMap.isMyLocationEnabled = false
                                googleMap.uiSettings.isMyLocationButtonEnabled = false
                            }
                        }

                }
        }
    }

    /**
     * Shows the place search box, biases its results to the visible map area and moves the marker
     * to any place picked.
     */
    private fun setupAutocompleteFragment() {
        binding.autocompleteContainer.setVisible()

        // The bias rectangle is the region on screen now, passed as southwest then northeast.
        val latLngBounds = googleMap.projection.visibleRegion.latLngBounds
        val northeast = latLngBounds.northeast
        val southwest = latLngBounds.southwest

        // The cast throws if autocomplete_container does not hold an AutocompleteSupportFragment.
        val autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_container) as AutocompleteSupportFragment

        autocompleteFragment.setLocationBias(
            RectangularBounds.newInstance(
                southwest, northeast
            )
        )

        // Specify the fields to return.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION,
            )
        )

        // Set up a listener for when a place is selected.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Of the requested fields only LOCATION is used; the address name comes from the
                // geocoder, not from DISPLAY_NAME.
                val latlong = place.location
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlong))
                addMarkerAndLocationName(place.location)

                // After the camera jump the bias is refreshed to the new visible region, so the
                // next search favours the area around the picked place.
                val latLngBounds = googleMap.projection.visibleRegion.latLngBounds
                val northeast = latLngBounds.northeast
                val southwest = latLngBounds.southwest

                autocompleteFragment.setLocationBias(
                    RectangularBounds.newInstance(
                        southwest, northeast
                    )
                )

            }

            override fun onError(status: Status) {
                // postValue hands the error message to observers of showSnackBar on the main
                // thread.
                viewModel.showSnackBar.postValue(status.statusMessage)
            }
        })
    }
}
