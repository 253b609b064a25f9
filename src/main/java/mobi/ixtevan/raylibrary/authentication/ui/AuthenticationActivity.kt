/*
 * Entry screen for authentication that, on creation, does one of three things: resumes an
 * interrupted registration, forwards a logged-in user to the main screen, or shows phone
 * authentication. Registration progress lives in shared preferences under companion keys.
 * saveUserPassedOtpSession writes it, onCreate reads it on the next launch, and
 * clearUserPassedOtpSession resets the flag so the normal flow returns. Deep links are parsed
 * here, but the WhatsApp login is handed to whatever Callback is stored in the static callback
 * field. A result from the highlights screen can open a feature found in the active domain.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.MainActivity
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationFragment
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.features.highlights.HighLightsActivity
import mobi.ixtevan.raylibrary.`object`.Card
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {
        override fun getContentView(bundle: Bundle?): Int {
                return R.layout.activity_authentication
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                // Checked before login state, so a saved registration in progress takes priority
                // even over a logged-in session. Unlike the last branch, this runs on every
                // creation, including recreation.
                if (SharedPreferencesHelper.getBoolean(KEY_USER_REGISTRATION_IN_PROGRESS, false)) {
                        val phoneNumber: String =
                                SharedPreferencesHelper.getString(KEY_USER_REGISTRATION_PHONE_NUMBER)
                        val responseString: String =
                                SharedPreferencesHelper.getString(KEY_USER_REGISTRATION_RESPONSE_STRING)

                        val shouldOpenReferralsScreen =
                                SharedPreferencesHelper.getBoolean(
                                        KEY_USER_REGISTRATION_SHOULD_OPEN_REFERRALS_SCREEN
                                )
                        // True sends the user back to the referral step in this activity; false
                        // skips straight to profile completion.
                        if (shouldOpenReferralsScreen) {
                                replaceFragment(
                                        ReferralFragment.newInstance(phoneNumber, responseString),
                                        false,
                                        false,
                                        R.id.main_layout
                                )
                        } else {
                                EditProfileActivity.openCompleteRegistrationFlow(
                                        this@AuthenticationActivity,
                                        responseString,
                                        phoneNumber,
                                        ""
                                )
                                // No fragment was added in this branch, so finishing keeps back
                                // navigation from landing on an empty authentication screen.
                                finish()
                        }
                } else if (S.prefs.isLoggedIn(this@AuthenticationActivity)) {
                        startActivity(Intent(this@AuthenticationActivity, MainActivity::class.java))
                        finish()
                } else if (savedInstanceState == null) {
                        // On recreation the fragment manager restores the existing fragment, so
                        // only a fresh start adds one.
                        replaceFragment(
                                PhoneAuthenticationFragment.newInstance(),
                                false,
                                false,
                                R.id.main_layout
                        )
                        // handle the intent that launched the screen
                        // Only the cold start path handles the launch intent. Resumed registration
                        // and logged in paths ignore any deep link.
                        handleIntent(intent)
                }
        }

        override fun onNewIntent(intent: Intent) {
                super.onNewIntent(intent)

                // Skip if flow interrupted
                val hasInterruptedFlow =
                        SharedPreferencesHelper.getBoolean(KEY_USER_REGISTRATION_IN_PROGRESS, false)
                // Keeps deep links from restarting login while a saved registration is being
                // resumed, matching onCreate.
                if (hasInterruptedFlow) {
                        return
                }
                handleIntent(intent)
        }

        /**
         * Handle incoming intents, such as those containing deep links or specific
         * actions.
         *
         * @param intent The intent to handle.
         */
        private fun handleIntent(intent: Intent) {
                val action = intent.action
                val data = intent.data

                // Only VIEW intents with a data URI count; a plain launcher intent passes through
                // with no effect.
                if (Intent.ACTION_VIEW == action && data != null) {
                        val phoneNumberParameterKey = "phone_number"
                        val secondVerificationCodeParameterKey = "second_code"

                        // For example, a link whose path is /whatsapp-register and which carries
                        // both phone_number and second_code leads to loginUserWithWhatsApp with
                        // shouldRegister true; the same parameters on any other path give false.
                        val shouldOpenReferralsScreen = "/whatsapp-register" == data.path

                        val phoneNumber = data.getQueryParameter(phoneNumberParameterKey)
                        val secondVerificationCode = data.getQueryParameter(secondVerificationCodeParameterKey)

                        // Both parameters must be present and non-empty; if either is missing, the
                        // link is ignored.
                        if (!phoneNumber.isNullOrEmpty() && !secondVerificationCode.isNullOrEmpty()) {
                                // If no Callback is stored at this moment, the safe call drops the
                                // login silently.
                                callback?.loginUserWithWhatsApp(
                                        phoneNumber,
                                        secondVerificationCode,
                                        shouldOpenReferralsScreen,
                                )
                        }
                }
        }

        override fun onDestroy() {
                super.onDestroy()
                // Clears the companion field so it stops pointing at a listener after this
                // activity is gone.
                callback = null
        }

        override fun onActivityResult(
                requestCode: Int,
                resultCode: Int,
                data: Intent?
        ) {
                super.onActivityResult(requestCode, resultCode, data)
                // Reacts only to a successful highlights result that carries data; any other
                // request code or a cancel is ignored.
                if (requestCode == HighLightsActivity.HighlightRequestCode && resultCode == RESULT_OK && data != null) {
                        val card = data.getSerializableExtra("CARD") as Card?
                        if (card != null && card.featureId != 0) {
                                // The feature id is stored as a number on the card but looked up
                                // by its string form; a featureId of 0 was already rejected above.
                                val f: Feature? = DomainManager.getActiveDomain().getFeatureByID(card.featureId.toString())
                                // A card whose feature the active domain does not know opens
                                // nothing.
                                if (f != null) {
                                        FeatureActionHelper.openFeature(
                                                this,
                                                f
                                        )
                                }
                        }


                }
        }

        /**
         * Supplies no toolbar configuration for this screen.
         */
        override fun toolbarConfig(): ToolbarConfig? {
                return null
        }


        /**
         * Receives the values parsed from a WhatsApp deep link in handleIntent.
         */
        interface Callback {
                fun loginUserWithWhatsApp(
                        phoneNumber: String,
                        verificationCode: String,
                        shouldRegister: Boolean
                )
        }

        companion object {
                // preference used to check if the user is still in the registration flow
                private const val KEY_USER_REGISTRATION_IN_PROGRESS =
                        "KEY_USER_REGISTRATION_IN_PROGRESS"

                /**
                 * Lives in the companion, so it is shared across instances and outlives any single
                 * activity until onDestroy sets it to null.
                 */
                var callback: Callback? = null
                const val KEY_USER_REGISTRATION_PHONE_NUMBER =
                        "KEY_USER_REGISTRATION_PHONE_NUMBER"
                const val KEY_USER_REGISTRATION_RESPONSE_STRING =
                        "KEY_USER_REGISTRATION_RESPONSE_STRING"
                private const val KEY_USER_REGISTRATION_INCOMPLETE =
                        "KEY_USER_REGISTRATION_INCOMPLETE"
                private const val KEY_WHATSAPP_GENERATED_CODE = "KEY_WHATSAPP_GENERATED_CODE"
                private const val KEY_USER_REGISTRATION_SHOULD_OPEN_REFERRALS_SCREEN =
                        "KEY_USER_REGISTRATION_SHOULD_OPEN_REFERRALS_SCREEN"
                const val KEY_LOGIN = "login"
                const val KEY_PUBLIC_REGISTER_VERIFY = "public_register_verify"
                const val KEY_INVITATION_REGISTER = "invitation_register"
                const val KEY_BLOCKED = "blocked"

                /**
                 * Stored under a key separate from the in-progress flag, so changing it does not
                 * trigger the resume logic in onCreate.
                 */
                @JvmStatic
                var isUserRegistrationIncomplete: Boolean
                        /**
                         * Check if user has incomplete registration flow
                         *
                         * @return boolean value that informs if user should or not complete registration
                         * flow
                         */
                        get() = SharedPreferencesHelper.getBoolean(KEY_USER_REGISTRATION_INCOMPLETE)
                        set(isIncomplete) = SharedPreferencesHelper.put(KEY_USER_REGISTRATION_INCOMPLETE, isIncomplete)

                /**
                 * Every read and write goes straight to preferences, with no copy kept in memory.
                 */
                var whatsAppCode: String
                        /**
                         * Get incomplete registration user WhatsApp code
                         *
                         * @return incomplete registration user WhatsApp code
                         */
                        get() = SharedPreferencesHelper.getString(KEY_WHATSAPP_GENERATED_CODE)
                        /**
                         * Save incomplete registration user WhatsApp code
                         *
                         * @param code user WhatsApp code
                         */
                        set(code) = SharedPreferencesHelper.put(KEY_WHATSAPP_GENERATED_CODE, code)

                /**
                 * Saves user entered mobile number and success response to preferences in order
                 * to continue with registration flow if closed accidentally
                 */
                fun saveUserPassedOtpSession(
                        phoneNumber: String,
                        responseString: String,
                        shouldOpenReferralsScreen: Boolean
                ) {
                        // Together these four values are what onCreate reads back on the next
                        // launch to rebuild the referral or completion step.
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_IN_PROGRESS, true)
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_PHONE_NUMBER, phoneNumber)
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_RESPONSE_STRING, responseString)
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_SHOULD_OPEN_REFERRALS_SCREEN, shouldOpenReferralsScreen)
                }

                /**
                 * Clear the saved registration session preference keys
                 */
                fun clearUserPassedOtpSession() {
                        // Setting the flag to false is what makes onCreate and onNewIntent return
                        // to the normal flow; the saved phone and response are blanked as well.
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_IN_PROGRESS, false)
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_PHONE_NUMBER, "")
                        SharedPreferencesHelper.put(KEY_USER_REGISTRATION_RESPONSE_STRING, "")
                }

                @JvmStatic
                fun showIncompleteRegistrationDialog(
                        activity: Activity,
                        closeScreenOnDismiss: Boolean
                ) {
                        // Both buttons optionally finish the calling activity, but only the
                        // confirm button then opens profile completion with the saved response and
                        // phone number.
                        DialogUtils.showConfirmationWithNegativeBtnAndIconDialog(
                                activity,
                                activity.getString(R.string.your_profile_is_missing),
                                activity.getString(R.string.registration__profile_required_message),
                                null,
                                activity.getString(R.string.complete_profile),
                                {
                                        // finish only schedules the activity to close, so the
                                        // completion flow below is still started from it.
                                        if (closeScreenOnDismiss) {
                                                activity.finish()
                                        }
                                        EditProfileActivity.openCompleteRegistrationFlow(
                                                activity,
                                                SharedPreferencesHelper.getString(KEY_USER_REGISTRATION_RESPONSE_STRING),
                                                SharedPreferencesHelper.getString(KEY_USER_REGISTRATION_PHONE_NUMBER),
                                                ""
                                        )
                                },
                                activity.getString(R.string.dismiss),
                                {
                                        // With closeScreenOnDismiss false, dismissing just closes
                                        // the dialog and leaves the user on the current screen.
                                        if (closeScreenOnDismiss) {
                                                activity.finish()
                                        }
                                },
                                false
                        )
                }
        }
}
