package mobi.ixtevan.raylibrary.utils.prompt_update

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import mobi.ixtevan.raylibrary.MainActivity
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity

/**
 * Constructing this starts a flexible update check at once. The activity must contain a view with
 * id main_layout, which the restart snackbar attaches to.
 */
class PromptUpdate(private val activity: Activity) {

    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    private var appUpdateManager: AppUpdateManager

    init {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(activity.baseContext)
        // The listener is built before registration so that download progress from the flow
        // started below is observed.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            // Shows the user a snackbar informing them that the update has been downloaded.
            when {
                state.installStatus() == InstallStatus.DOWNLOADED -> {
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    popupSnackBarForCompleteUpdate(activity)
                }
                state.installStatus() == InstallStatus.INSTALLED -> {
                    // Once installed, stop listening for install state changes.
                    removeInstallStateUpdateListener()
                }
            }
        }
        // Registering before the check means a download that finishes quickly still triggers the
        // restart prompt.
        appUpdateManager.registerListener(installStateUpdatedListener)
        checkUpdateProgress(activity)
    }

    fun checkUpdateProgress(activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when {
                // An available update is only requested when the flexible type is allowed;
                // otherwise nothing is started.
                appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    // Request the update.
                    startUpdateFlow(appUpdateInfo, activity)
                }
                // This covers a download that finished while no listener was registered, so the
                // prompt is shown again on the next check.
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    // Once the update is downloaded and ready to install,
                    // notify the user and request completion of the update.
                    popupSnackBarForCompleteUpdate(activity)
                }
                // Nothing was started and no download is in progress, so stop listening.
                appUpdateInfo.installStatus() != InstallStatus.DOWNLOADING &&
                        appUpdateInfo.installStatus() != InstallStatus.PENDING -> {
                    removeInstallStateUpdateListener()
                }
            }
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        try {
            // The request code and options are ignored. Only LoginActivity and MainActivity hold
            // launchers, so for any other activity the request is dropped without error.
            val intentSenderForResultStarter = IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                val request = IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask).build()
                // Launch the update prompt through whichever activity holds a result launcher.
                (activity as? LoginActivity)?.promptUpdateForResult?.launch(request)
                    ?: (activity as? MainActivity)?.startForResult?.launch(request)
            }
            // Pass the info that is returned by 'getAppUpdateInfo()'.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                intentSenderForResultStarter,
                FLEXIBLE_APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun popupSnackBarForCompleteUpdate(activity: Activity) {
        // LENGTH_INDEFINITE keeps the prompt visible until the user acts on it.
        Snackbar.make(
            activity.findViewById(R.id.main_layout),
            R.string.new_app_is_ready,
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // The third argument is the fallback used when the theme does not define the
            // attribute.
            setTextColor(
                MaterialColors.getColor(
                    activity,
                    R.attr.colorSurface,
                    ContextCompat.getColor(activity, R.color.white)
                )
            )
            setActionTextColor(
                MaterialColors.getColor(
                    activity,
                    R.attr.colorPrimary,
                    ContextCompat.getColor(activity, R.color.color_app)
                )
            )
            setAction(R.string.install) {
                // completeUpdate installs the downloaded update, which restarts the app.
                appUpdateManager.completeUpdate()
            }
            show()
        }
    }

    private fun removeInstallStateUpdateListener() {
        // This is called once INSTALLED is reported or when no update is started, so no further
        // state callbacks arrive.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

}
