/*
 * Runs the control-center bottom sheet. It reads which features the active domain enables, shows
 * the matching buttons and, for door access, drives a beacon scan that ControlCenterViewModel
 * turns into available and pinned door grids. Data flows one way: Bluetooth and location
 * broadcasts, sheet expansion, RayBeaconProvider results and clicks go to the view model, and
 * LiveData observers redraw the grids, permission prompts and valet steps. onViewCreated fixes the
 * order in which these pieces are set up.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.Permission
import mobi.ixtevan.raylibrary.base_mvvm.PermissionManager
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.databinding.ActionCenterBottomSheetBinding
import mobi.ixtevan.raylibrary.`object`.RayBeacon
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.kotlin.fadeIn
import mobi.ixtevan.raylibrary.utils.kotlin.fadeOut
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * Keys for SharedPreferencesHelper. This fragment and ControlCenterViewModel also write the same
 * texts as string literals, so stored pins, the click counter and the valet step are only found
 * again while both spellings match.
 */
const val PINNED_DOORS_SHARED_PREFS_KEY = "pinned_doors_shared_prefs_key"
const val GLOBAL_COUNTER_SHARED_PREFS_KEY = "global_counter_shared_prefs_key"
const val VALET_ACCESS_STATE = "valet_access_state"

/**
 * Implements RayBeaconProvider.BeaconsListener so the scanner it creates reports ranged beacons
 * straight back here; onStatusChange is left empty, so readiness is tracked through the broadcast
 * receivers and checkReadyToScan instead.
 */
@AndroidEntryPoint
class ControlCenterBottomSheetFragment : Hilt_ControlCenterBottomSheetFragment(), RayBeaconProvider.BeaconsListener {
    /**
     * Set in onCreateView; any method that touches views must run after it, otherwise the lateinit
     * access throws.
     */
    private lateinit var _binding: ActionCenterBottomSheetBinding
    /**
     * Only initialised in setupViewsBasedOnFeatures when door access is on; the permission prompts
     * in updateUI are its only readers.
     */
    private lateinit var permissionManager: PermissionManager
    /**
     * Null means no scan is running: startBeaconDetection creates a provider only when this is
     * null, and stopBeaconScannerAndResetBeacons stops it and sets it back to null, so repeated
     * SCAN states never start a second scanner.
     */
    private var beaconRangeDetector: RayBeaconProvider? = null

    private lateinit var availableDoorsAdapter: DoorsAdapter
    private lateinit var pinnedDoorsAdapter: DoorsAdapter
    /**
     * Assigned in setupDialogFragment and read by onBackPressedCallback, which is only enabled
     * once the sheet has expanded.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Optional parent hook told about drag direction; every call goes through ?. so a missing
     * listener just skips it.
     */
    private var sheetListener: SheetListener? = null

    /**
     * Feature flags filled by checkEnabledFeatures and read by setupViewsBasedOnFeatures, the
     * sheet callback and onDestroy; they stay false until onViewCreated runs.
     */
    private var hasAccessCode: Boolean = false
    private var hasGrantWifi: Boolean = false
    private var hasDoorAccess: Boolean = false
    private var hasValetAccess: Boolean = false

    /**
     * Scoped to this fragment through viewModels(), so list and counter state lives as long as the
     * fragment, not just its view.
     */
    val viewModel: ControlCenterViewModel by viewModels()

    /**
     * Subscribes mBteReceiver to Bluetooth adapter state changes; each registration is matched by
     * the unregisterReceiver call in onDestroy.
     */
    private fun registerBteBroadcastReceiver() {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        ContextCompat.registerReceiver(
            requireContext(),
            mBteReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    /**
     * Same as the Bluetooth registration, for location provider changes that mLocationReceiver
     * turns into a fresh readiness check.
     */
    private fun registerLocationBroadcastReceiver() {
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        ContextCompat.registerReceiver(
            requireContext(),
            mLocationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    /**
     * A state change re-runs checkReadyToScan, whose new doorBeaconsState reaches updateUI; for
     * example, switching Bluetooth off yields BLUETOOTH_OFF, which stops the scanner and shows the
     * turn-on prompt.
     */
    private val mBteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                viewModel.checkReadyToScan(this@ControlCenterBottomSheetFragment)
            }
        }
    }

    /**
     * Location toggles follow the same path: turning location off yields LOCATION_OFF and stops
     * scanning, and turning it back on can yield SCAN and restart it.
     */
    private val mLocationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                viewModel.checkReadyToScan(this@ControlCenterBottomSheetFragment)
            }
        }
    }

    /**
     * Created as a property initialiser so it is registered before the fragment starts, which
     * registerForActivityResult requires. Its result is ignored; once Bluetooth comes on,
     * mBteReceiver sees the adapter state change and rechecks readiness.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = ActionCenterBottomSheetBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Flags are read first because the sheet callback and setupViewsBasedOnFeatures both
        // branch on them.
        checkEnabledFeatures()
        setupDialogFragment()
        setupObserversAndListeners()
        setupViewsBasedOnFeatures()
    }

    /**
     * Only the presence of a key counts; its value is never read. The four flags decide which
     * buttons show and whether beacon scanning and valet polling run at all.
     */
    private fun checkEnabledFeatures() {
        val features = DomainManager.getActiveDomain().features
        hasDoorAccess = features.containsKey("door_access")
        hasAccessCode = features.containsKey("grant_access")
        hasGrantWifi = features.containsKey("grant_wifi")
        hasValetAccess = features.containsKey("valet")
    }

    /**
     * Configures the sheet to start collapsed and never hide. It tracks expand and collapse to
     * toggle touch handling, the back callback and readiness checks, and reports drag direction to
     * sheetListener.
     */
    private fun setupDialogFragment() {
        behavior = BottomSheetBehavior.from(_binding.mainLayout)

        val attrs = requireContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Index 0 is the only requested attribute; -1 is returned when it cannot be resolved.
        val bottomPeekNavHeight = attrs.getDimensionPixelSize(0 , -1)
        // The TypedArray must be recycled after reading.
        attrs.recycle()

        // The peek is one and a half action bars; for example, a 168 px action bar gives a 252 px
        // peek, and an unresolved -1 truncates to -1.
        behavior.peekHeight = (bottomPeekNavHeight * 1.5).toInt()
        // With hiding off, the sheet only travels between collapsed and expanded, which are the
        // only two states onStateChanged reacts to.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Last offset seen by onSlide, compared with the next one to tell the drag direction.
            var previousOffset: Float = 0f
            // Only ever holds COLLAPSED or EXPANDED, because dragging and settling states are not
            // recorded; a drag that ends expanded again therefore does not count as a fresh
            // expansion.
            var previousState: Int = BottomSheetBehavior.STATE_COLLAPSED

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        _binding.contentLayout.isFocusable = true
                        _binding.contentLayout.isClickable = true
                        // Readiness is rechecked only on a collapsed-to-expanded transition, so
                        // opening the sheet refreshes permissions, sensors and scanning once per
                        // opening.
                        if (previousState == BottomSheetBehavior.STATE_COLLAPSED) {
                            viewModel.checkReadyToScan(this@ControlCenterBottomSheetFragment)
                        }
                        previousState = BottomSheetBehavior.STATE_EXPANDED
                        // While enabled, back collapses the sheet instead of reaching the
                        // activity.
                        onBackPressedCallback.isEnabled = true

                        // Each expansion polls valet status when that feature is on.
                        if (hasValetAccess) {
                            viewModel.checkCarStatus()
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        _binding.contentLayout.isFocusable = false
                        _binding.contentLayout.isClickable = false
                        previousState = BottomSheetBehavior.STATE_COLLAPSED
                        // Disabled while collapsed, so back falls through to other handlers.
                        onBackPressedCallback.isEnabled = false
                    }

                }
            }

            // slideOffset falls as the sheet moves toward collapsed, so a smaller value than last
            // time means collapsing: 0.8 then 0.6 reports true with 0.6, and 0.6 then 0.7 reports
            // false with 0.7.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val direction: Boolean = previousOffset > slideOffset
                previousOffset = slideOffset
                if(direction) {
                    sheetListener?.onSheetDragged(true, previousOffset)
                } else {
                    sheetListener?.onSheetDragged(false, previousOffset)
                }
            }
        })

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed; it is enabled only while the sheet is expanded.
        requireActivity().onBackPressedDispatcher.addCallback(this@ControlCenterBottomSheetFragment, onBackPressedCallback)

    }

    /**
     * Wires every view-model LiveData to the views and builds both door adapters. The adapters are
     * assigned after the observers; this works because LiveData only delivers once the view
     * lifecycle is started, which happens after onViewCreated has returned.
     */
    private fun setupObserversAndListeners() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            _binding.loadingProgress.visibility = if(it) View.VISIBLE else View.GONE
        }

        // The pair supplies the two texts for DialogUtils; a null second element falls back to
        // R.string.error_again.
        viewModel.showWarningDialog.observe(viewLifecycleOwner) {
            DialogUtils.showConfirmationDialog(requireContext(), it.first,
                it.second ?: getString(R.string.error_again),
                true){}
        }

        // These observers use viewLifecycleOwner, so they are removed with a destroyed view.
        viewModel.showSnackBarInt.observe(viewLifecycleOwner) {
            Snackbar.make(requireView(), getString(it), Snackbar.LENGTH_LONG).show()
        }

        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            it?.let { Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show() }
        }

        // Each valet step redraws all three cards and stores the step through setupValetUI.
        viewModel.valetState.observe(viewLifecycleOwner) {
            setupValetUI(it)
        }

        // Shown when the drop-off request returned two or more subscriptions; an empty list is
        // ignored. The chosen entry's subscriptionId is sent back through dropOffCar, and
        // cancelling sends nothing.
        viewModel.valetSubscriptions.observe(viewLifecycleOwner) { subs ->
            if (subs.isEmpty()) return@observe
            val displayItems = subs.map { it.display }.toTypedArray()
            // Stays empty until an item is tapped, so pressing OK with nothing selected just
            // closes the dialog.
            var selectedItemId = ""
            // The dialog is not cancelable, so it only closes through OK or Cancel.
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.select_a_subscription))
                setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    if (selectedItemId.isNotEmpty()) {
                        viewModel.dropOffCar(selectedItemId)
                    }
                    dialog.dismiss()
                }
                setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                // -1 means no item is preselected.
                setSingleChoiceItems(displayItems, -1) { _, which ->
                    selectedItemId = subs[which].subscriptionId
                }
            }.setCancelable(false).show()
        }

        // Each DoorBeaconState change runs updateUI, which starts or stops the scanner.
        viewModel.doorBeaconsState.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        // Every counter value is stored, including the 0 that handleNewBeacons writes whenever a
        // scan finds beacons, so setStoredBeaconData restores the latest count.
        viewModel.globalBeaconCounter.observe(viewLifecycleOwner) {
            SharedPreferencesHelper.put("global_counter_shared_prefs_key", it)
            // Limit reached: disable every pinned door that is not currently loading
            if(it == 4) {
                // Each DISABLED update also stores the pinned list, so the disabled state survives
                // a reload from storage.
                viewModel.pinnedBeacons.value?.onEach {beacon ->
                    if(beacon.state != BeaconState.BEACON_LOADING) {
                        viewModel.updatePinnedBeaconState(BeaconState.BEACON_DISABLED, beacon)
                    }
                }
            }
        }

        viewModel.noAvailableBeaconsText.observe(viewLifecycleOwner) {
            setNoAccessPointsText(it)
        }

        // The empty-state panel only appears while scanning; in a permission or sensor state an
        // empty list just hides it.
        viewModel.availableArrayBeacons.observe(viewLifecycleOwner){
            if(it.isEmpty() && viewModel.doorBeaconsState.value == DoorBeaconState.SCAN) {
                _binding.noAccessPointLayout.fadeIn()
            } else {
                _binding.noAccessPointLayout.fadeOut()
            }
            // The view model publishes a new list object on every change, so submitList never
            // receives the instance it already holds.
            availableDoorsAdapter.submitList(it)
        }

        // Same rule for pinned doors, with their own empty-state panel.
        viewModel.pinnedBeacons.observe(viewLifecycleOwner){
            if(it.isEmpty() && viewModel.doorBeaconsState.value == DoorBeaconState.SCAN) {
                _binding.noPinnedAccessPointsLayout.fadeIn()
            } else {
                _binding.noPinnedAccessPointsLayout.fadeOut()
            }
            pinnedDoorsAdapter.submitList(it)
        }

        // Available doors: the first handler unlocks only a LOCKED door, so taps during loading or
        // the three-second result display are ignored; the second handler pins the door unless
        // three are already pinned.
        availableDoorsAdapter = DoorsAdapter(
            AdapterListener<RayBeacon>(
                { rayBeacon, _ ->
                    if(rayBeacon.state == BeaconState.BEACON_LOCKED) viewModel.openAvailableBeacon(rayBeacon)
                },
                { rayBeacon, _ ->
                    if (viewModel.pinnedLimitReached()) {
                        viewModel.showWarningDialog.value = Pair(null,  getString(R.string.control_center__maximum_pinned_doors_reached))
                    } else {
                        viewModel.removeBeaconFromAvailableAddToPinned(rayBeacon)
                    }
                }
            ), ControlCenterBottomSheetFragmentSetupObserversAndListenersClosure14()
        )

        // Pinned doors: a LOCKED door opens only while both its own click count and the shared
        // counter are below 4; otherwise it is marked DISABLED with a warning. A door that is
        // already DISABLED only repeats the warning, and the second handler unpins it.
        pinnedDoorsAdapter = DoorsAdapter(
            AdapterListener<RayBeacon>(
                { rayBeacon, _ ->
                    if(rayBeacon.state == BeaconState.BEACON_LOCKED) {
                        if(viewModel.canClickPinnedBeacon(rayBeacon)) {
                            // Both counters rise before the request starts. incrementGlobalCounter
                            // uses setValue, so the counter observer runs before openPinnedBeacon
                            // and, on reaching 4, disables the pinned doors that are not LOADING.
                            viewModel.incrementGlobalCounter()
                            rayBeacon.incrementClicksCount()
                            viewModel.openPinnedBeacon(rayBeacon)
                        } else {
                            // A disabled door stays that way until a scan sees it, which resets
                            // its clicks, or until a scan finds any beacon while the door's click
                            // count is below 4.
                            viewModel.updatePinnedBeaconState(BeaconState.BEACON_DISABLED, rayBeacon)
                            viewModel.showWarningDialog.value = Pair(getString(R.string.door_disbaled), getString(R.string.control_center__go_near_door_to_reset_counter))
                        }
                    } else if (rayBeacon.state == BeaconState.BEACON_DISABLED){
                        viewModel.showWarningDialog.value = Pair(getString(R.string.door_disbaled), getString(R.string.control_center__go_near_door_to_reset_counter))
                    }
                },
                { rayBeacon, _ ->  viewModel.removeBeaconFromPinned(rayBeacon)}
            ), ControlCenterBottomSheetFragmentSetupObserversAndListenersClosure17()
        )

        _binding.availableDoorsRecycler.adapter = availableDoorsAdapter
        // Three columns, matching the three-door limits of both grids.
        _binding.availableDoorsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)

        _binding.pinnedDoorsRecycler.adapter = pinnedDoorsAdapter
        _binding.pinnedDoorsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    /**
     * The flag comes from handleNewBeacons: true when beacons were scanned but every one is
     * pinned, false when the scan found none.
     */
    private fun setNoAccessPointsText(hasNearbyPinnedBeacons: Boolean) {
        if (hasNearbyPinnedBeacons) {
            _binding.noAccessPointsText.text = getString(R.string.actions__pinned_doors_available)
        } else {
            _binding.noAccessPointsText.text = getString(R.string.actions__no_access_points)
        }
    }

    override fun onStatusChange(beaconProviderStatus: BeaconProviderStatus) {}

    /**
     * Maps each DoorBeaconState to the sheet's door area. The four blocking states stop and clear
     * the scan, show the prompt with a matching icon and text, and set a click action that
     * requests the permission or opens the switch-on flow; SCAN hides the prompt and starts
     * ranging.
     */
    private fun updateUI(doorBeaconState: DoorBeaconState) {
        when(doorBeaconState) {
            DoorBeaconState.NO_LOCATION_PERMISSION_GIVEN -> {
                // The pinned list is only cleared from view here; storage keeps it for the next
                // SCAN.
                stopBeaconScannerAndResetBeacons()
                _binding.permissionsGrantLayout.setVisible()
                _binding.permissionInformationImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_location_vector_asset))
                _binding.permissionInformationImage.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.permissionInformationImage, R.attr.colorOnSurface))
                _binding.permissionInformationText.text = resources.getString(R.string.location_permission)
                _binding.permissionsGrantLayout.setOnClickListener {
                    permissionManager
                        .addPermissions(Permission.Location)
                        .rationale(resources.getString(R.string.location_permission))
                        .requestBulkPermissions(ControlCenterBottomSheetFragmentUpdateUIClosure1x1(this))
                }
            }
            DoorBeaconState.LOCATION_OFF -> {
                stopBeaconScannerAndResetBeacons()
                _binding.permissionsGrantLayout.setVisible()
                _binding.permissionInformationImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_location_vector_asset))
                _binding.permissionInformationImage.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.permissionInformationImage, R.attr.colorOnSurface))
                _binding.permissionInformationText.text = resources.getString(R.string.location__feature_on_required)
                _binding.permissionsGrantLayout.setOnClickListener {
                    // turnOnLocationService checks the location settings and may show the system
                    // prompt; the callback runs only when the settings check passes.
                    viewModel.turnOnLocationService(requireActivity(), ControlCenterBottomSheetFragmentUpdateUIClosure2x1(this))
                }
            }
            DoorBeaconState.NO_BLUETOOTH_PERMISSION_GIVEN -> {
                stopBeaconScannerAndResetBeacons()
                _binding.permissionsGrantLayout.setVisible()
                _binding.permissionInformationImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bluetooth))
                _binding.permissionInformationImage.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.permissionInformationImage, R.attr.colorOnSurface))
                _binding.permissionInformationText.text = resources.getString(R.string.bte_permission)
                _binding.permissionsGrantLayout.setOnClickListener {
                    permissionManager
                        .addPermissions(Permission.Bte)
                        .rationale(resources.getString(R.string.bte_permission))
                        .requestBulkPermissions(ControlCenterBottomSheetFragmentUpdateUIClosure3x1(this))
                }
            }
            DoorBeaconState.BLUETOOTH_OFF -> {
                stopBeaconScannerAndResetBeacons()
                _binding.permissionsGrantLayout.setVisible()
                _binding.permissionInformationImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bluetooth))
                _binding.permissionInformationImage.imageTintList = ColorStateList.valueOf(MaterialColors.getColor(_binding.permissionInformationImage, R.attr.colorOnSurface))
                _binding.permissionInformationText.text = resources.getString(R.string.bluetooth__feature_on_required)
                _binding.permissionsGrantLayout.setOnClickListener {

                    // Asks the system to enable Bluetooth through the launcher registered at
                    // construction.
                    viewModel.turnOnBteService(activityResultLauncher)
                }
            }
            // Ready to scan: hide the prompt and start ranging if no scanner is running yet.
            DoorBeaconState.SCAN -> {
                _binding.permissionsGrantLayout.setGone()
                startBeaconDetection()
            }
            else -> {

            }
        }
    }

    override fun onDestroy() {
        // Receivers are only registered when door access is enabled
        if (hasDoorAccess) {
            requireContext().unregisterReceiver(mBteReceiver)
            requireContext().unregisterReceiver(mLocationReceiver)
        }
        // Stops any running scan so RayBeaconProvider no longer reports to this fragment.
        beaconRangeDetector?.stopRanging()
        super.onDestroy()
    }

    /**
     * Called by the host to receive drag and back-collapse notifications; it may be set at any
     * time because every use is null-safe.
     */
    fun setMainNavigationSheetListener(sheetListener: SheetListener) {
        this.sheetListener = sheetListener
    }

    /**
     * When enabled, it consumes back presses, reporting a collapse (true, 0) to sheetListener
     * before collapsing the sheet.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if(behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetListener?.onSheetDragged(true, 0f)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Used for every non-scan state: clears the available doors and the in-memory pinned list
     * while storage is left untouched, stops ranging, and drops the provider so the next SCAN
     * builds a new one.
     */
    private fun stopBeaconScannerAndResetBeacons() {
        viewModel.resetBeaconsUI(true)
        beaconRangeDetector?.stopRanging()
        beaconRangeDetector = null
    }

    /**
     * Does nothing while a scanner exists. Otherwise it reloads pinned doors and the click counter
     * from storage before starting a new RayBeaconProvider, so the first results merge with the
     * restored pins.
     */
    private fun startBeaconDetection() {
        if(beaconRangeDetector == null) {
            viewModel.resetBeaconsUI()
            beaconRangeDetector = RayBeaconProvider(requireContext(), this)
            beaconRangeDetector?.startRanging()
        }
    }

    /**
     * Called by the provider with each ranged batch; the view model filters the batch, caps it and
     * merges it with the pins.
     */
    override fun onBeaconsInRange(arrayBeacons: ArrayList<RayBeacon>) {
        viewModel.handleNewBeacons(arrayBeacons)
    }

    /**
     * Shows one button per enabled feature. Door access also creates the permission manager,
     * registers both receivers and runs the first readiness check, whose result starts scanning or
     * shows a prompt; valet access restores and refreshes the valet flow.
     */
    private fun setupViewsBasedOnFeatures() {
        _binding.accessCode.visibility = if(hasAccessCode) View.VISIBLE else View.GONE
        _binding.grantWifi.visibility = if(hasGrantWifi) View.VISIBLE else View.GONE
        _binding.doorAccess.visibility = if(hasDoorAccess) View.VISIBLE else View.GONE

        if(hasDoorAccess) {
            permissionManager = PermissionManager.from(this)
            registerLocationBroadcastReceiver()
            registerBteBroadcastReceiver()
            // This is the initial check; later checks come from the receivers and from each sheet
            // expansion.
            viewModel.checkReadyToScan(this)
        }

        if(hasAccessCode) {
            _binding.accessCode.setOnClickListener {
                viewModel.requestAccessCode()
            }
        }

        if(hasGrantWifi) {
            _binding.grantWifi.setOnClickListener {
                viewModel.grantWifiAccessCode()
            }
        }

        if(hasValetAccess) {
            setupValetLayout()
        }
    }

    /**
     * Shows the valet component and restores the last stored step so the cards appear at once,
     * then asks the server for the current status, which may post a newer step.
     */
    private fun setupValetLayout() {
        _binding.valetParkingComponent.root.setVisible()
        _binding.valetParking.setVisible()
        viewModel.postNewValetState(ValetState.fromInt(
            SharedPreferencesHelper.getInt("valet_access_state")))
        viewModel.checkCarStatus()
    }

    /**
     * Redraws all three valet cards for one step. Each step enables at most one card, picks icons
     * and colours for all three, and stores the step under valet_access_state so setupValetLayout
     * can restore it.
     */
    private fun setupValetUI(state: ValetState) {
        when(state) {
            ValetState.DROP_OFF_READY -> {
                updateValetUI(true, false, false, false)
                // Starts drop-off without a subscription id; if the server returns two or more
                // subscriptions, the chooser dialog calls dropOffCar again with one of them.
                _binding.valetParkingComponent.dropOffCardview.setOnClickListener {
                    viewModel.dropOffCar()
                }

                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_local_parking),
                    dropOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.dropOffCardview, R.attr.colorOnSurface),
                    dropOffBackgroundColor =  MaterialColors.getColor(_binding.valetParkingComponent.dropOffCardview, R.attr.colorSurfaceVariant),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_directions_car),
                    prepareCarIconColor = MaterialColors.getColor(_binding.valetParkingComponent.prepareCarCardview, R.attr.colorOnSurface),
                    prepareCarBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_neutral_background),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_vpn_key),
                    handOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.handOffCardview, R.attr.colorOnSurface),
                    handOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_neutral_background))

                SharedPreferencesHelper.put("valet_access_state", ValetState.DROP_OFF_READY.value)
            }

            // While dropping off, no card is clickable; updateValetUI leaves the alphas as the
            // previous step set them.
            ValetState.DROPPING_OFF -> {
                updateValetUI()
                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_hourglass_bottom),
                    dropOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_warning_container),
                    dropOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_warning_container),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_directions_car),
                    prepareCarIconColor = MaterialColors.getColor(_binding.valetParkingComponent.prepareCarCardview, R.attr.colorOnSurface),
                    prepareCarBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_neutral_background),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_vpn_key),
                    handOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.handOffCardview, R.attr.colorOnSurface),
                    handOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_neutral_background))

                SharedPreferencesHelper.put("valet_access_state", ValetState.DROPPING_OFF.value)
            }

            ValetState.PREPARE_CAR_READY -> {
                updateValetUI(canClickPrepareCar = true)
                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    dropOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    dropOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_directions_car),
                    prepareCarIconColor = MaterialColors.getColor(_binding.valetParkingComponent.prepareCarCardview, R.attr.colorOnSurface),
                    prepareCarBackgroundColor = MaterialColors.getColor(_binding.valetParkingComponent.dropOffCardview, R.attr.colorSurfaceVariant),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_vpn_key),
                    handOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.handOffCardview, R.attr.colorOnSurface),
                    handOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_neutral_background))

                // Requests the car; on success the view model moves to PREPARING_CAR and polls.
                _binding.valetParkingComponent.prepareCarCardview.setOnClickListener {
                    viewModel.requestCar()
                }

                SharedPreferencesHelper.put("valet_access_state", ValetState.PREPARE_CAR_READY.value)
            }

            ValetState.PREPARING_CAR -> {
                updateValetUI()
                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    dropOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    dropOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_hourglass_bottom),
                    prepareCarIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_warning_container),
                    prepareCarBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_warning_container),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_vpn_key),
                    handOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.handOffCardview, R.attr.colorOnSurface),
                    handOffBackgroundColor = ContextCompat.getColor(requireContext(), R.color.color_neutral_background))

                SharedPreferencesHelper.put("valet_access_state", ValetState.PREPARING_CAR.value)
            }

            ValetState.HAND_OFF_READY -> {
                updateValetUI(canClickHandoff = true)
                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    dropOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    dropOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    prepareCarIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    prepareCarBackgroundColor =   ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_vpn_key),
                    handOffIconColor = MaterialColors.getColor(_binding.valetParkingComponent.prepareCarCardview, R.attr.colorOnSurface),
                    handOffBackgroundColor = MaterialColors.getColor(_binding.valetParkingComponent.dropOffCardview, R.attr.colorSurfaceVariant))

                // The step is set to HANDED_OFF before the hand-over request runs, so the cards
                // show done right away.
                _binding.valetParkingComponent.handOffCardview.setOnClickListener {
                    viewModel.postNewValetState(ValetState.HANDED_OFF)
                    viewModel.handOverCar()
                }

                SharedPreferencesHelper.put("valet_access_state", ValetState.HAND_OFF_READY.value)
            }

            ValetState.HANDED_OFF -> {
                updateValetUI(processDone = true)
                valetIconAndBackground(
                    dropOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    dropOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    dropOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    prepareCarIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    prepareCarIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    prepareCarBackgroundColor =   ContextCompat.getColor(requireContext(), R.color.color_success_container),

                    handOffIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_salto_check),
                    handOffIconColor = ContextCompat.getColor(requireContext(), R.color.color_on_success_container),
                    handOffBackgroundColor =  ContextCompat.getColor(requireContext(), R.color.color_success_container))

                SharedPreferencesHelper.put("valet_access_state", ValetState.HANDED_OFF.value)
            }

            else -> { }
        }
    }

    /**
     * Enables and makes clickable only the flagged card, then fades cards not yet reached to 0.3
     * alpha. Example: canClickPrepareCar gives drop-off and prepare-car full alpha and hand-off
     * 0.3; with every flag false, the alphas are left as they were.
     */
    private fun updateValetUI(canClickDropOff: Boolean = false, canClickPrepareCar: Boolean = false, canClickHandoff: Boolean = false, processDone: Boolean = false) {
        _binding.valetParkingComponent.dropOffCardview.isEnabled = canClickDropOff
        _binding.valetParkingComponent.dropOffCardview.isClickable = canClickDropOff

        _binding.valetParkingComponent.prepareCarCardview.isEnabled = canClickPrepareCar
        _binding.valetParkingComponent.prepareCarCardview.isClickable = canClickPrepareCar

        _binding.valetParkingComponent.handOffCardview.isEnabled = canClickHandoff
        _binding.valetParkingComponent.handOffCardview.isClickable = canClickHandoff

        if(canClickDropOff) {
            _binding.valetParkingComponent.dropOffConstraint.alpha = 1.0f
            _binding.valetParkingComponent.prepareCarIcon.alpha = 0.3f
            _binding.valetParkingComponent.prepareCarText.alpha = 0.3f
            _binding.valetParkingComponent.handOffConstraint.alpha = 0.3f
        }

        if(canClickPrepareCar) {
            _binding.valetParkingComponent.dropOffConstraint.alpha = 1.0f
            _binding.valetParkingComponent.prepareCarIcon.alpha = 1.0f
            _binding.valetParkingComponent.prepareCarText.alpha = 1.0f
            _binding.valetParkingComponent.handOffConstraint.alpha = 0.3f
        }

        // processDone shows all three cards at full alpha, as the hand-off step does.
        if(canClickHandoff || processDone) {
            _binding.valetParkingComponent.dropOffConstraint.alpha = 1.0f
            _binding.valetParkingComponent.prepareCarIcon.alpha = 1.0f
            _binding.valetParkingComponent.prepareCarText.alpha = 1.0f
            _binding.valetParkingComponent.handOffConstraint.alpha = 1.0f
        }
    }

    /**
     * Applies one icon, tint and text colour per card; the same colour tints both the icon and the
     * card's text.
     */
    private fun valetIconAndBackground(dropOffIcon: Drawable?, dropOffIconColor: Int, dropOffBackgroundColor: Int,
                                       prepareCarIcon: Drawable?, prepareCarIconColor: Int, prepareCarBackgroundColor:Int,
                                       handOffIcon: Drawable?, handOffIconColor: Int, handOffBackgroundColor: Int) {
        _binding.valetParkingComponent.dropOffIcon.setImageDrawable(dropOffIcon)
        _binding.valetParkingComponent.dropOffIcon.imageTintList = ColorStateList.valueOf(dropOffIconColor)
        _binding.valetParkingComponent.dropOffText.setTextColor(dropOffIconColor)
        // -1 is the skip marker for backgrounds; as an ARGB int it is also opaque white, so white
        // cannot be set this way.
        if (dropOffBackgroundColor != -1) _binding.valetParkingComponent.dropOffCardview.setCardBackgroundColor(dropOffBackgroundColor)

        _binding.valetParkingComponent.prepareCarIcon.setImageDrawable(prepareCarIcon)
        _binding.valetParkingComponent.prepareCarIcon.imageTintList = ColorStateList.valueOf(prepareCarIconColor)
        _binding.valetParkingComponent.prepareCarText.setTextColor(prepareCarIconColor)
        if (prepareCarBackgroundColor != -1) _binding.valetParkingComponent.prepareCarCardview.setCardBackgroundColor(prepareCarBackgroundColor)

        _binding.valetParkingComponent.handOffIcon.imageTintList = ColorStateList.valueOf(handOffIconColor)
        _binding.valetParkingComponent.handOffText.setTextColor(handOffIconColor)
        _binding.valetParkingComponent.handOffIcon.setImageDrawable(handOffIcon)
        if (handOffBackgroundColor != -1) _binding.valetParkingComponent.handOffCardview.setCardBackgroundColor(handOffBackgroundColor)
    }

}
