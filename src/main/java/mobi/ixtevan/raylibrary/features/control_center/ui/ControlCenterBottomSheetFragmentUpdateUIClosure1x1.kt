package mobi.ixtevan.raylibrary.features.control_center.ui

/**
 * Runs once the location permission is granted: checks again whether doors can be scanned, which
 * moves the sheet on to the next missing requirement or to scanning.
 */
internal class ControlCenterBottomSheetFragmentUpdateUIClosure1x1(
    private val fragment: ControlCenterBottomSheetFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkReadyToScan(fragment)
    }
}
