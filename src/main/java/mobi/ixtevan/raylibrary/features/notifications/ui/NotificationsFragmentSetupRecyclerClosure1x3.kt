/*
 * Callback given to openNotification for meter-reading and locker notifications. If the bottom
 * tabs include that feature, it finishes the host when that is a FragmentContainerActivity and
 * smoothly switches MainActivity's view pager to the feature's tab; otherwise it shows a
 * feature-not-available snackbar through the fragment's view model.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import mobi.ixtevan.raylibrary.MainActivity
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.features.notifications.utils.SupportedNotification

internal class NotificationsFragmentSetupRecyclerClosure1x3(
    private val supportedNotification: SupportedNotification,
    private val fragment: NotificationsFragment
) : () -> Unit {
    override fun invoke() {
        if (BottomTabsHandler.get().hasFeature(supportedNotification.feature)) {
            (fragment.requireActivity() as? FragmentContainerActivity)?.finish()
            MainActivity.viewPager?.setCurrentItem(
                BottomTabsHandler.get().getFeatureIndex(supportedNotification.feature),
                true
            )
        } else {
            fragment.viewModel.showSnackBarInt.value = R.string.forms__feature_not_available
        }
    }
}
