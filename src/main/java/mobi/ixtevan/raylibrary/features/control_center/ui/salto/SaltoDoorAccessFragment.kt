package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.Permission
import mobi.ixtevan.raylibrary.base_mvvm.PermissionManager
import mobi.ixtevan.raylibrary.databinding.FragmentControlCenterBinding
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconProviderStatus
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconState
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel
import mobi.ixtevan.raylibrary.features.control_center.ui.RayBeaconProvider
import mobi.ixtevan.raylibrary.`object`.RayBeacon
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

/**
 * How long a tap searches for a door of the user's domain before the screen shows TIME_OUT.
 */
private const val SALTO_SCAN_TIMEOUT_MS = 15000L

/**
 * One-tap door unlock. The screen walks through [SaltoUIState], held by [ControlCenterViewModel]:
 * the required permission and sensors first (BLE_OFF / LOCATION_OFF / READY), then on a tap it
 * looks for the nearest door of the user's domain in range (SCANNING), asks the backend to open it
 * through the view model (WAITING_ACCESS) and shows the answer (ACCESS_GRANTED / ACCESS_DENIED),
 * or TIME_OUT when no door is found, INVALID_KEY when the domain has no door for the user and
 * UNKNOWN_ERROR when the door list cannot be loaded. The lock itself is opened by the server; the
 * phone only tells it which door it stands at.
 */
@AndroidEntryPoint
class SaltoDoorAccessFragment : Hilt_SaltoDoorAccessFragment(), RayBeaconProvider.BeaconsListener {

    val viewModel: ControlCenterViewModel by viewModels()

    private lateinit var binding: FragmentControlCenterBinding

    // Registered while the fragment is created, as registerForActivityResult requires.
    private val permissionManager = PermissionManager.from(this)

    private val bteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Whatever the user chose in the system dialog, the sensors are read again.
        activity?.let { viewModel.checkSensorsState(it) }
    }

    private var beaconProvider: RayBeaconProvider? = null

    /**
     * The door whose unlock request is in flight; its state in the view model's beacon lists gives
     * the result shown.
     */
    private var doorBeingOpened: RayBeacon? = null

    private val timeoutHandler = Handler(Looper.getMainLooper())

    private val scanTimeout = Runnable {
        if (viewModel.saltoState.value == SaltoUIState.SCANNING) {
            stopScanning()
            viewModel.updateSaltoUIState(SaltoUIState.TIME_OUT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentControlCenterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserversAndListeners()
        askForRequiredPermissions()
    }

    override fun onResume() {
        super.onResume()
        // The user may have turned Bluetooth or location on from the system settings meanwhile.
        val state = viewModel.saltoState.value
        if ((state == SaltoUIState.BLE_OFF || state == SaltoUIState.LOCATION_OFF)
            && viewModel.checkIfSaltoPermissionsGranted(this)
        ) {
            viewModel.checkSensorsState(requireActivity())
        }
    }

    private fun requiredPermission(): Permission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) Permission.Location else Permission.Bte

    /**
     * Asks for the permission the scan needs on this API level, then reads the sensors; a refusal
     * leaves the state on LOCATION_OFF / BLE_OFF, whose button asks again.
     */
    private fun askForRequiredPermissions() {
        if (viewModel.checkIfSaltoPermissionsGranted(this, setStateIfNotGranted = true)) {
            viewModel.checkSensorsState(requireActivity())
            return
        }
        permissionManager
            .addPermissions(requiredPermission())
            .rationale(
                getString(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) R.string.location_permission else R.string.bte_permission
                )
            )
            .requestBulkPermissions(SaltoDoorAccessFragmentAskForRequiredPermissionsClosure1x1(this))
    }

    private fun setupObserversAndListeners() {
        viewModel.saltoState.observe(viewLifecycleOwner) { state ->
            state?.let { updateUI(it) }
        }

        // Both lists are watched because the door found may be a pinned one or an available one.
        viewModel.availableArrayBeacons.observe(viewLifecycleOwner) { onDoorListChanged(it) }
        viewModel.pinnedBeacons.observe(viewLifecycleOwner) { onDoorListChanged(it) }

        binding.saltoContainerLayout.setOnClickListener {
            // Only READY starts a search; taps while searching or waiting do nothing.
            if (viewModel.canScan()) {
                permissionManager
                    .addPermissions(requiredPermission())
                    .requestBulkPermissions(SaltoDoorAccessFragmentSetupObserversAndListenersClosure3x1(this))
            }
        }

        binding.saltoActionBtn.setOnClickListener {
            when (viewModel.saltoState.value) {
                SaltoUIState.BLE_OFF -> {
                    if (viewModel.checkIfSaltoPermissionsGranted(this)) {
                        viewModel.turnOnBteService(bteLauncher)
                    } else {
                        askForRequiredPermissions()
                    }
                }
                SaltoUIState.LOCATION_OFF -> {
                    if (viewModel.checkIfSaltoPermissionsGranted(this)) {
                        viewModel.turnOnLocationService(
                            requireActivity(),
                            SaltoDoorAccessFragmentSetupObserversAndListenersClosure3x4(this)
                        )
                    } else {
                        askForRequiredPermissions()
                    }
                }
                SaltoUIState.READY -> {
                    binding.saltoContainerLayout.performClick()
                }
                SaltoUIState.ACCESS_GRANTED,
                SaltoUIState.ACCESS_DENIED,
                SaltoUIState.TIME_OUT,
                SaltoUIState.INVALID_KEY,
                SaltoUIState.UNKNOWN_ERROR -> {
                    // Back to READY only while the sensors still allow a scan.
                    if (viewModel.checkBteEnabled()
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || viewModel.checkGPSEnabled(requireActivity()))
                    ) {
                        SaltoDoorAccessFragmentSetupObserversAndListenersClosure3x5(this).invoke()
                    } else {
                        viewModel.checkSensorsState(requireActivity())
                    }
                }
                else -> {
                    // SCANNING and WAITING_ACCESS have no action.
                }
            }
        }
    }

    private fun updateUI(state: SaltoUIState) {
        if (state != SaltoUIState.SCANNING) {
            binding.rippleLottie.cancelAnimation()
            binding.rippleLottie.setGone()
        }
        when (state) {
            SaltoUIState.BLE_OFF -> {
                stopScanning()
                render(
                    icon = R.drawable.ic_bluetooth,
                    title = getString(R.string.bte_permission),
                    desc = getString(R.string.bluetooth__feature_on_required),
                    button = "Turn on Bluetooth"
                )
            }
            SaltoUIState.LOCATION_OFF -> {
                stopScanning()
                render(
                    icon = R.drawable.ic_location_vector_asset,
                    title = getString(R.string.location_permission),
                    desc = getString(R.string.location__feature_on_required),
                    button = "Turn on location"
                )
            }
            SaltoUIState.READY -> {
                doorBeingOpened = null
                render(
                    icon = R.drawable.ic_salto_key,
                    title = getString(R.string.unlock),
                    desc = "Tap the key near the door to open it"
                )
            }
            SaltoUIState.SCANNING -> {
                startScanning()
                render(
                    icon = R.drawable.ic_salto_key,
                    iconTint = attrColor(R.attr.colorSurface),
                    iconBackground = ContextCompat.getColor(requireContext(), R.color.color_success),
                    containerBackground = ContextCompat.getColor(requireContext(), R.color.color_success_container),
                    title = "Looking for the door…",
                    desc = "Keep your phone close to the door"
                )
                binding.rippleLottie.apply {
                    setVisible()
                    playAnimation()
                }
            }
            SaltoUIState.WAITING_ACCESS -> {
                render(
                    icon = R.drawable.ic_lock_outline,
                    title = doorBeingOpened?.displayName ?: getString(R.string.unlock),
                    desc = getString(R.string.lockers__waiting_to_unlock_message)
                )
            }
            SaltoUIState.ACCESS_GRANTED -> {
                render(
                    icon = R.drawable.icon_salto_check,
                    iconTint = attrColor(R.attr.colorSurface),
                    iconBackground = ContextCompat.getColor(requireContext(), R.color.color_success),
                    containerBackground = ContextCompat.getColor(requireContext(), R.color.color_success_container),
                    title = doorBeingOpened?.displayName ?: getString(R.string.success),
                    desc = getString(R.string.is_unlocked),
                    button = getString(R.string.got_it)
                )
            }
            SaltoUIState.ACCESS_DENIED -> {
                renderError(getString(R.string.denied), doorBeingOpened?.displayName ?: getString(R.string.request_failed))
            }
            SaltoUIState.TIME_OUT -> {
                stopScanning()
                renderError(getString(R.string.actions__no_access_points), "No door was found nearby")
            }
            SaltoUIState.INVALID_KEY -> {
                stopScanning()
                renderError(getString(R.string.actions__no_access_points), "You have no door access")
            }
            SaltoUIState.UNKNOWN_ERROR -> {
                stopScanning()
                renderError(getString(R.string.failed), getString(R.string.please_check_your_connection_and_try_again))
            }
        }
    }

    private fun renderError(title: String, desc: String) {
        render(
            icon = R.drawable.ic_salto_cancel,
            iconTint = attrColor(R.attr.colorSurface),
            iconBackground = attrColor(R.attr.colorError),
            containerBackground = attrColor(R.attr.colorErrorContainer),
            title = title,
            desc = desc,
            button = getString(R.string.got_it)
        )
    }

    /**
     * Draws one state: the key tile (icon, its circle and the tile colour), the two texts and the
     * action button, which is hidden when [button] is null.
     */
    private fun render(
        icon: Int,
        title: String,
        desc: String,
        iconTint: Int = attrColor(R.attr.colorOnSurface),
        iconBackground: Int = MaterialColors.getColor(binding.saltoContainerLayout, R.attr.colorSurfaceVariant),
        containerBackground: Int = MaterialColors.getColor(binding.saltoContainerLayout, R.attr.colorSurfaceVariant),
        button: String? = null
    ) {
        binding.startScanImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        binding.startScanImage.imageTintList = ColorStateList.valueOf(iconTint)
        binding.bgCircleImage.imageTintList = ColorStateList.valueOf(iconBackground)
        binding.saltoContainerLayout.backgroundTintList = ColorStateList.valueOf(containerBackground)
        binding.infoTitleText.text = title
        binding.infoDescText.text = desc
        if (button != null) {
            binding.saltoActionBtn.text = button
            binding.saltoActionBtn.setVisible()
        } else {
            binding.saltoActionBtn.setGone()
        }
    }

    private fun attrColor(attr: Int): Int = MaterialColors.getColor(binding.root, attr)

    private fun startScanning() {
        if (beaconProvider == null) {
            viewModel.resetBeaconsUI()
            beaconProvider = RayBeaconProvider(requireContext(), this)
            beaconProvider?.startRanging()
        }
        timeoutHandler.removeCallbacks(scanTimeout)
        timeoutHandler.postDelayed(scanTimeout, SALTO_SCAN_TIMEOUT_MS)
    }

    private fun stopScanning() {
        timeoutHandler.removeCallbacks(scanTimeout)
        beaconProvider?.stopRanging()
        beaconProvider = null
    }

    override fun onBeaconsInRange(arrayBeacons: ArrayList<RayBeacon>) {
        viewModel.handleNewBeacons(arrayBeacons)
        if (viewModel.saltoState.value != SaltoUIState.SCANNING || arrayBeacons.isEmpty()) {
            return
        }
        // The provider sorts the doors in range, nearest first.
        val door = arrayBeacons.first()
        stopScanning()
        doorBeingOpened = door
        viewModel.updateSaltoUIState(SaltoUIState.WAITING_ACCESS)
        if (viewModel.pinnedBeacons.value?.contains(door) == true) {
            viewModel.openPinnedBeacon(door)
        } else {
            viewModel.openAvailableBeacon(door)
        }
    }

    override fun onStatusChange(status: BeaconProviderStatus) {
        if (viewModel.saltoState.value != SaltoUIState.SCANNING) {
            return
        }
        when (status) {
            BeaconProviderStatus.NO_BEACONS -> {
                stopScanning()
                viewModel.updateSaltoUIState(SaltoUIState.INVALID_KEY)
            }
            BeaconProviderStatus.CONNECTION_FAILED -> {
                stopScanning()
                viewModel.updateSaltoUIState(SaltoUIState.UNKNOWN_ERROR)
            }
            else -> {
            }
        }
    }

    /**
     * Follows the door being opened through the view model's beacon states: unlocked or failed
     * give the answer; once the view model sets the door back to locked, the answer stays on
     * screen until the user dismisses it.
     */
    private fun onDoorListChanged(doors: List<RayBeacon>?) {
        val door = doorBeingOpened ?: return
        if (viewModel.saltoState.value != SaltoUIState.WAITING_ACCESS) {
            return
        }
        val current = doors?.firstOrNull { it == door } ?: return
        when (current.state) {
            BeaconState.BEACON_UNLOCKED -> viewModel.updateSaltoUIState(SaltoUIState.ACCESS_GRANTED)
            BeaconState.BEACON_FAILED_TO_UNLOCK,
            BeaconState.BEACON_DISABLED -> viewModel.updateSaltoUIState(SaltoUIState.ACCESS_DENIED)
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        stopScanning()
        super.onDestroyView()
    }
}
