/*
 * Runs the login screen. onCreate inflates the layout, saves and applies the main server URL,
 * registers a local receiver for update-needed broadcasts and places a LoginFragment carrying the
 * isLogOut flag into main_layout. The receiver stays registered until onDestroy removes it.
 * onResume closes the screen once a user ID is stored. Two result launchers handle the outcome of
 * an update flow and a returned Card that may open a feature.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.mockframework.MockFooPetition
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.LoginActivityBinding
import mobi.ixtevan.raylibrary.`object`.Card
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper
import mobi.ixtevan.raylibrary.utils.prompt_update.PromptUpdate
import mobi.ixtevan.raylibrary.utils.update.UpdateUtils
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: LoginActivityBinding
    /**
     * Stays false unless the launching intent carries an "isLogOut" extra; it is then passed on to
     * the fragment.
     */
    private var isLogOut = false
    private lateinit var promptUpdate: PromptUpdate

    override fun getContentView(savedInstanceState: Bundle?): Int {
        // The content view is set in onCreate from view binding.
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must exist before any update result arrives, because the failure branch of
        // promptUpdateForResult calls it.
        promptUpdate = PromptUpdate(this)

        if (intent.hasExtra("isLogOut")) {
            isLogOut = intent.getBooleanExtra("isLogOut", false)
        }
        S.prefs.setSavedMainUrl(RayUrlServer.getMainUrlRaw())
        MockFooPetition.setServer(RayUrlServer.getMainUrl())
        MockFooPetition.setServersandbox(RayUrlServer.getMainUrl())
        // Paired with unregisterLocalReceiver in onDestroy, so the receiver lives exactly as long
        // as this activity.
        registerLocalBroadcastReceiver()
        val fragmentManager = supportFragmentManager
        // ft opens a separate transaction that receives no operations; the fragment is placed by
        // the transaction built below.
        val ft = fragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putBoolean("isLogOut", isLogOut)
        var newFragment: LoginFragment
        fragmentManager.beginTransaction().apply {
            // Arguments are the enter, exit, pop-enter and pop-exit animations, in that order.
            setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.back_slide_in_left,
                R.anim.back_slide_out_right
            )
            newFragment = LoginFragment()
            newFragment.setArguments(bundle)
            setReorderingAllowed(true)
            replace(R.id.main_layout, newFragment)
        }
            .commit()
        ft.commit()
    }


    override fun toolbarConfig() = ToolbarConfig(
        getString(R.string.welcome),
        RayToolbar.Type.SUB,
        false,
    )

    override fun onResume() {
        super.onResume()
        // Any non-null stored user ID ends this screen when it comes back to the foreground.
        if (S.prefs.getUserID() != null) {
            finish()
        }
    }

    override fun onDestroy() {
        // The receiver is removed before the base teardown runs.
        unregisterLocalReceiver()
        super.onDestroy()
    }

    private fun registerLocalBroadcastReceiver() {
        val filter = IntentFilter().apply {
            addAction("mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED")
        }
        LocalBroadcastManager.getInstance(mContext)
            .registerReceiver(broadcastReceiver, filter)
    }


    private fun unregisterLocalReceiver() {
        LocalBroadcastManager.getInstance(mContext)
            .unregisterReceiver(broadcastReceiver)
    }

    // For result in play updates

    var promptUpdateForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                Toast.makeText(
                    this,
                    R.string.update_in_progress,
                    Toast.LENGTH_LONG
                ).show()
            }
            Activity.RESULT_CANCELED -> {
                Toast.makeText(
                    this,
                    R.string.update_canceled,
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                Toast.makeText(
                    this,
                    R.string.update_failed,
                    Toast.LENGTH_LONG
                ).show()
                // Only result codes other than OK or canceled reach this step, which shows a
                // failure toast and then asks PromptUpdate to check the update's progress.
                promptUpdate.checkUpdateProgress(this@LoginActivity)
            }
        }
    }

    var startHighlightForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        val data = result.data
        // A result with no data intent does nothing.
        data?.let {
            // The cast is non-null, so a missing or non-Card "CARD" extra throws here.
            val clickedCard = it.getSerializableExtra("CARD") as Card
            // A featureId of 0 opens nothing; otherwise, for example, 12 is looked up as "12" in
            // the active domain, and a null lookup is ignored.
            if (clickedCard.featureId != 0) {
                val feature =
                    DomainManager.getActiveDomain()
                        .getFeatureByID(clickedCard.featureId.toString())
                feature?.let {
                    FeatureActionHelper.openFeature(this, feature)
                }
            }
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action name is compared ignoring case.
            if (intent.action.equals("mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED", true)) {
                UpdateUtils.displayUpdateAppDialog(this@LoginActivity, intent)
            }
        }
    }
}
