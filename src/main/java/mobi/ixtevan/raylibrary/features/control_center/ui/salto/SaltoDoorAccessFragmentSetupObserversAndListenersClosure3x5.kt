/*
 * Sets the fragment's view model UI state to READY; viewModel is read from the fragment at call
 * time.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

internal class SaltoDoorAccessFragmentSetupObserversAndListenersClosure3x5(
    private val fragment: SaltoDoorAccessFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateSaltoUIState(SaltoUIState.READY)
    }
}
