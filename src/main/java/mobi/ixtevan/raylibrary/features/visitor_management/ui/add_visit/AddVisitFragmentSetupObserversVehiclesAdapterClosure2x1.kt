/*
 * Asks for confirmation before a vehicle is removed from the add-visit screen. The message is the
 * localized prompt followed by the vehicle's display name and a question mark. One dialog action
 * is empty; the other calls removeVehicle on the fragment's view model. The owner's resources are
 * read at once, so the fragment must be attached when this is invoked.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.utils.DialogUtils

internal class AddVisitFragmentSetupObserversVehiclesAdapterClosure2x1(private val owner: AddVisitFragment) : (Vehicle) -> Unit {

    override fun invoke(data: Vehicle) {
        val vehicle = data
        val fragment = owner
        DialogUtils.showMessage(
            owner.context,
            owner.resources.getString(R.string.coworking__invitees_are_you_sure_you_want_to_remove)
                .plus(" ${data.displayName}?"),
            owner.resources.getString(R.string.remove),
            owner.resources.getString(R.string.cancel),
            Runnable {},
            {
                // The vehicle was captured when the dialog opened; the view model is read from the
                // fragment only when this action runs.
                fragment.viewModel.removeVehicle(vehicle)
            }
        )
    }
}
