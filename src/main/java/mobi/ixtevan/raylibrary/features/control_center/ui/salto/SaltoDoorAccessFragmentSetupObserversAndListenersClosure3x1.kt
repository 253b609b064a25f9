/*
 * Sets the fragment's view model UI state to SCANNING; viewModel is read from the fragment at call
 * time.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

internal class SaltoDoorAccessFragmentSetupObserversAndListenersClosure3x1(
    private val fragment: SaltoDoorAccessFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateSaltoUIState(SaltoUIState.SCANNING)
    }
}
