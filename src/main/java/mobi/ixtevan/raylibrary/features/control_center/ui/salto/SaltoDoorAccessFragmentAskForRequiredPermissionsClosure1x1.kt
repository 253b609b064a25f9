/*
 * Asks the fragment's view model to check sensor state for the fragment's activity;
 * requireActivity throws if the fragment is detached.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

internal class SaltoDoorAccessFragmentAskForRequiredPermissionsClosure1x1(
    private val fragment: SaltoDoorAccessFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.checkSensorsState(fragment.requireActivity())
    }
}
