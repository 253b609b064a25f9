package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Runs once the Bluetooth permission is granted: checks again whether doors can be scanned.
 */
internal class ControlCenterBottomSheetFragmentUpdateUIClosure3x1(
    private val fragment: ControlCenterBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkReadyToScan(fragment)
    }
}
