/*
 * Base listener for HTTP requests that links request callbacks to the screen. It shows or hides a
 * shared loader overlay, which it looks up through MockFoo by resource id. It reports a missing
 * connection, and it catches failed responses that mention an incomplete registration so it can
 * show the registration dialog instead of the normal completion handling. A silent flag, set
 * through setSilent, turns off both the loader and the connection error. Subclasses supply
 * onSuccessful.
 */
package mobi.ixtevan.raylibrary.base

import android.app.Activity
import mobi.ixtevan.http.Inquiry
import mobi.ixtevan.http.RequestParser
import mobi.ixtevan.mockframework.MockBaseHandler
import mobi.ixtevan.mockframework.MockFoo
import mobi.ixtevan.mockframework.MockFooPetitionListener
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.utils.RayLoader
import mobi.ixtevan.raylibrary.utils.S

abstract class PetitionListener : MockFooPetitionListener {
    /**
     * The one-argument form passes true for showDialogOnFail.
     */
    constructor(activity: Activity?) : super(activity, true)
    constructor(activity: Activity?, showDialogOnFail: Boolean) : super(
        activity,
        showDialogOnFail
    )

    /**
     * Kept locally because showLoader, hideLoader and onConnectionNotAvailable read it; setSilent
     * also forwards it to the base class.
     */
    private var silent = false

    override fun setSilent(silent: Boolean): MockFooPetitionListener {
        this.silent = silent
        return super.setSilent(silent)
    }

    override fun showLoader() {
        if (!silent)
            (MockFoo.get(R.id.ray_loader) as RayLoader).showOverlay(activity)
    }

    override fun hideLoader() {
        if (!silent)
            (MockFoo.get(R.id.ray_loader) as RayLoader).hideOverlay(activity)
    }

    override fun onFailed() {}

    override fun onConnectionNotAvailable(inquiry: Inquiry<String>) {
        if (!silent)
            S.showConnectionError(activity)
    }

    override fun onRequestError(inquiry: Inquiry<String>) {
        super.onRequestError(inquiry)
    }

    override fun onRequestDone(
        inquiry: Inquiry<String>,
        result: RequestParser<String>,
        responseChanged: Boolean
    ) {
        // The cast requires every parser passed in to be a MockBaseHandler. For example, with
        // responseChanged true, isSuccess false and a response that contains "Incomplete
        // Registration", the loader is hidden, the dialog opens and super is skipped. Any other
        // case falls through to super.
        if (responseChanged && !(result as MockBaseHandler).isSuccess) {
            val resonse = result.getResponse()
            if (resonse.contains("Incomplete Registration")) {
                hideLoader()
                AuthenticationActivity.showIncompleteRegistrationDialog(activity, false)
                return
            }
        }
        super.onRequestDone(inquiry, result, responseChanged)
    }


    /**
     * Returns true for every exception without looking at it or at the handler.
     */
    override fun handleException(exception: String, baseHandler: MockBaseHandler): Boolean {
        return true
    }

    abstract override fun onSuccessful(result: Any?, cached: Boolean)
}
