/*
 * Abstract fragment tied to a view model that must extend BaseViewModel. It sets up an optional
 * RayToolbar, reports the screen to analytics on each resume, and turns the view model's toast,
 * snackbar, navigation and dialog events into UI. It also offers an explicit logout that clears
 * session state, sends the user to a login screen and wipes local storage. The injected fields
 * must be filled in before logout runs.
 */
package mobi.ixtevan.raylibrary.base_mvvm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.Session
import mobi.ixtevan.raylibrary.analytics.AnalyticsLogger
import mobi.ixtevan.raylibrary.analytics.AnalyticsScreen
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base_mvvm.navigation.NavigationCommand
import mobi.ixtevan.raylibrary.database.AppDatabase
import mobi.ixtevan.raylibrary.features.attendance.management.AttendanceManager
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler
import mobi.ixtevan.raylibrary.`object`.Domain
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.chat.DB
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils
import mobi.ixtevan.raylibrary.view.RayToolbar

abstract class BaseFragment<VM : ViewModel>(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId), AnalyticsScreen {
    /**
     * Used only by clearData; if injection has not run, reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var firebaseUtils: FirebaseUtils

    /**
     * Assigned only when the layout contains a RayToolbar with id R.id.toolbar; otherwise any
     * access throws.
     */
    lateinit var toolbar: RayToolbar

    /**
     * onStart runs every time the fragment becomes visible again. Without this flag, each restart
     * would add another observer, and every message would be shown more than once.
     */
    private var uiObserversAdded = false

    /**
     * onStart casts this to BaseViewModel, so any other ViewModel type fails there with
     * ClassCastException.
     */
    abstract val viewModel: VM
    abstract fun toolbarConfig(): ToolbarConfig?
    open fun onBackPressed(): Boolean = false
    open fun onScreenSelectedFromBottomTabs() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null when the id is absent, and the is-check below fails for both
        // null and other view types.
        val v = view.findViewById<View>(R.id.toolbar)
        if (v is RayToolbar) {
            this.toolbar = v
            toolbar.setupHeader(requireActivity(), toolbarConfig())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen logs it again.
        AnalyticsLogger.sendScreen(requireActivity(), this)
    }

    /**
     * Observers are registered in onStart with the fragment as owner, once for the lifetime of
     * this fragment instance.
     */
    override fun onStart() {
        super.onStart()
        if (uiObserversAdded) return
        uiObserversAdded = true
        (viewModel as BaseViewModel).showToastInt.observe(this) {
            Toast.makeText(activity, getString(it), Toast.LENGTH_LONG).show()
        }
        (viewModel as BaseViewModel).showToast.observe(this) {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
        }
        (viewModel as BaseViewModel).showSnackBar.observe(this) {
            // Null snackbar values are ignored.
            it?.let {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
            }
        }
        (viewModel as BaseViewModel).showSnackBarInt.observe(this) {
            val snackbar = Snackbar.make(requireView(), getString(it), Snackbar.LENGTH_LONG)
            snackbar.show()
        }
        (viewModel as BaseViewModel).navigationCommand.observe(this) {
            when (it) {
                is NavigationCommand.To -> findNavController().navigate(it.directions)
                is NavigationCommand.Back -> findNavController().popBackStack()
                is NavigationCommand.BackTo -> findNavController().popBackStack(
                    it.destinationId,
                    false
                )
            }
        }
        (viewModel as BaseViewModel).showErrorAndFinishActivityDialog.observe(this) {
            // This dialog cannot be dismissed. Confirming it finishes the host only when the host
            // is a FragmentContainerActivity, and a null message falls back to error_again.
            DialogUtils.showConfirmationDialog(
                requireContext(),
                getString(R.string.error),
                it ?: getString(R.string.error_again),
                isCancelable = false
            ) { (requireActivity() as? FragmentContainerActivity)?.finish() }
        }
        (viewModel as BaseViewModel).showWarningDialog.observe(this) {
            // The pair holds a title and a message that may be null; confirming does nothing.
            DialogUtils.showConfirmationDialog(
                requireContext(),
                it.first, it.second ?: getString(R.string.error_again),
                isCancelable = true
            ) {
            }
        }
    }


    /**
     * Local session state is torn down first, then the login screen is started. Token deactivation
     * and the data wipe follow in the same call, while the fragment still has its context after
     * finish() is requested.
     */
    fun performExplicitLogout() {
        AttendanceManager.getInstance().onLogout(requireContext())
        RayNotificationHandler.removeAllNotifications()
        Session.get().logout(requireContext())
        S.prefs.setLoggedIn(requireContext(), false)
        // LocalBroadcastManager delivers only to receivers registered inside this app.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("mobi.ixtevan.foochat.action.LOGGED_OUT"))
        for (domain: Domain in DomainManager.getDomains().values)
            domain.groupsMap.clear()

        redirectToLoginScreen()
        firebaseUtils.deactivateToken()
        clearData()
    }

    private fun redirectToLoginScreen() {
        val intent = if (AppConfig.isLoginWithPhoneNumberFlow) {
            Intent(requireContext(), AuthenticationActivity::class.java)
        } else {
            Intent(requireContext(), LoginActivity::class.java)
                .also { it.putExtra("isLogOut", true) }
        }
        // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to
        // signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun clearData() {
        // The wipe runs on the io scheduler. Errors are printed rather than rethrown, and the
        // subscription is not kept, so it may still be running after this method returns.
        Completable.fromAction { appDatabase.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { it.printStackTrace() }
            )
        // The chat tables and preferences are cleared synchronously on the calling thread.
        DB.getInstance(requireContext()).clearTables()
        S.prefs.clearPrefs(requireContext())
    }
}
