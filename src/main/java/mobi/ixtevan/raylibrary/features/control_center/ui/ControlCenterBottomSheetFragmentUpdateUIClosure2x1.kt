package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Runs once the location settings are satisfied: checks again whether doors can be scanned.
 */
internal class ControlCenterBottomSheetFragmentUpdateUIClosure2x1(
    private val fragment: ControlCenterBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkReadyToScan(fragment)
    }
}
