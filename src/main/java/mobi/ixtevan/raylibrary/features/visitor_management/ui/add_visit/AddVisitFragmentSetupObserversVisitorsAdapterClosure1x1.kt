/*
 * Asks for confirmation before a visitor is removed from the add-visit screen. The message adds
 * the visitor's display name and a question mark to the localized prompt. Of the two dialog
 * actions, one is empty and the other calls removeVisitor on the fragment's view model. The
 * fragment must be attached, because its resources are read at once.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import android.os.Parcelable
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.DialogUtils

internal class AddVisitFragmentSetupObserversVisitorsAdapterClosure1x1(private val owner: AddVisitFragment) : (Parcelable) -> Unit {
    override fun invoke(data: Parcelable) {
        // Any Parcelable that is not a Visitor throws a ClassCastException here, before any dialog
        // is shown.
        val visitor = (data as Visitor)

        val fragment = owner
        DialogUtils.showMessage(
            owner.context,
            owner.resources.getString(R.string.coworking__invitees_are_you_sure_you_want_to_remove)
                .plus(" ${data.displayName}?"),
            owner.resources.getString(R.string.remove),
            owner.resources.getString(R.string.cancel),
            Runnable {},
            {
                fragment.viewModel.removeVisitor(visitor)
            }
        )
    }

}
