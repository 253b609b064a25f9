/*
 * Drives the registration step that follows an email login. It builds a profile form from the
 * login response in the activity-scoped AuthenticationViewModel, adds password fields, and checks
 * the input before calling register. When the register response arrives, it stores the credentials
 * and session flags in preferences and restarts LauncherActivity with a cleared task. onCreateView
 * must bind the layout before onViewCreated wires the observers and builds the form.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.Session
import mobi.ixtevan.raylibrary.activity.PolicyActivity
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.authentication.api.response.RegisterData
import mobi.ixtevan.raylibrary.databinding.LoginRegisterFragmentBinding
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.TextField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity
import mobi.ixtevan.raylibrary.`object`.User
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Hilt injects into this fragment through the Hilt_LoginRegisterFragment base it extends.
 */
@AndroidEntryPoint
class LoginRegisterFragment : Hilt_LoginRegisterFragment() {

    /**
     * Scoped to the hosting activity, so loginWithEmail, email and dynamicFields outlive this
     * fragment's view and are shared with the activity's other fragments.
     */
    override val viewModel: AuthenticationViewModel by activityViewModels()

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(AppConfig.appName, RayToolbar.Type.SUB, true)
    }

    /**
     * Set only in onCreateView, so every method that reads it must run after that point.
     */
    private lateinit var binding: LoginRegisterFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = LoginRegisterFragmentBinding.inflate(inflater, container, false);

        // Ties LiveData bindings in the layout to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls read binding, which onCreateView has already inflated by this point.
        setupObservers()
        setupViews()
    }

    private fun setupViews() {
        // The lead-in text uses the neutral color and the link text uses the theme's colorPrimary
        // in bold, so the label reads as plain text followed by a link.
        val termsText =  "<font color=" + resources.getColor(R.color.color_neutral) + "> " + getString(R.string.i_have_read_and_agree_to_the) + " </font> <font color=" + MaterialColors.getColor(
            App.mContext, R.attr.colorPrimary, R.attr.colorPrimary
        ) + "><b> " + getString(R.string.terms_and_conditions) + " </b></font>"
        binding.textViewTermsAndConditions.text = Html.fromHtml(termsText)

        // Tapping the label opens PolicyActivity with AppConfig.policyUrl under the "url" extra.
        // It does not change the checkbox.
        binding.textViewTermsAndConditions.setOnClickListener {
            val intent = Intent(activity, PolicyActivity::class.java)
            intent.putExtra("url", AppConfig.policyUrl)
            startActivity(intent)
        }

        // If there is no login response, dynamicFields keeps whatever list the view model already
        // holds.
        val loginData = viewModel.loginWithEmail.value
        // The map is copied so that the email can be added without changing the response's own
        // map.
        val staticFields = loginData?.staticProfileFields?.toMutableMap()

        if (loginData != null) {
            if (staticFields != null) {
                // Any email already present in the static fields is replaced by the address the
                // user entered.
                staticFields["email"] = viewModel.email.toString()
                viewModel.dynamicFields = dynamicFieldViewModel.mergeResponse(
                    loginData.profileFields, loginData.staticFieldsConfig, staticFields
                ) as ArrayList<DynamicField>

            } else {
                // Without static fields from the server, email is the only static value merged in.
                viewModel.dynamicFields = dynamicFieldViewModel.mergeResponse(
                    loginData.profileFields,
                    loginData.staticFieldsConfig,
                    mutableMapOf("email" to viewModel.email.toString())

                ) as ArrayList<DynamicField>
            }
        }

        // This appends to viewModel.dynamicFields, which is held in the activity-scoped view
        // model. A list kept from an earlier view already holds the password fields.
        if (viewModel.dynamicFields.none { it.fieldId == "password" }) {
            // For third-party users this adds nothing, so their form shows only the merged fields.
            addPasswordFields()
        }


        displayDynamicFields(viewModel.dynamicFields)
    }

    private fun setupObservers() {

        binding.buttonNext.setOnClickListener {
            checkFieldsIfFilled()
        }

        // A null value is ignored, so observing before any register call does nothing.
        viewModel.registerResponse.observe(viewLifecycleOwner) { responseData: RegisterData? ->
            responseData ?: return@observe
            S.prefs.setUserID(context, responseData.chatId)
            S.prefs.setPassword(context, responseData.chatPass)
            S.prefs.setLoggedIn(context, true)
            // The visitor flag from the response can still be overridden below.
            S.prefs.setVisitor(responseData.isVisitorBoolean())

            S.prefs.setLastLoginTime(System.currentTimeMillis())

            S.prefs.setUserProfile(User(responseData.user))
            // For public registrations, visitor is forced to true after the response value has
            // been written.
            if (viewModel.isPublic) {
                S.prefs.setVisitor(true)
            }
            // The external token is written only when present, so a previously stored token is
            // otherwise left in place.
            if (responseData.externalToken != null) {
                S.prefs.setExternalToken(responseData.externalToken)
            }
            Session.get().isLoggedIn = true
            val myIntent = Intent(context, LauncherActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the whole back stack, so pressing Back
            // cannot return to registration.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(myIntent)
        }
    }

    /**
     * Third-party users get no action here. Otherwise the checks run in order: fields filled, then
     * passwords matching, then terms accepted. Only the last two post a snackbar when they fail.
     * Example: mismatched passwords with the terms box checked shows passwords_dont_match and
     * never reaches register.
     */
    private fun checkFieldsIfFilled() {
        if(!viewModel.isThirdParty){
            if (checkIfAllFieldsFilled()) {

                if (confirmPasswordFields()) {
                    if (binding.checkBoxTermsAndConditions.isChecked) {
                        viewModel.register(
                            getStaticFieldValues(),
                            getJsonDynamicValues(),
                            viewModel.imageURL,
                            viewModel.shortCode,
                            viewModel.isPublic
                        )

                    } else viewModel.showSnackBarInt.postValue(R.string.please_accept_terms_and_conditions)
                } else viewModel.showSnackBarInt.postValue(R.string.passwords_dont_match)

            }
        }

    }

    /**
     * Adds a field with id "password", the id that setupViews checks for to avoid adding the
     * fields twice.
     */
    private fun addPasswordFields() {
        if(!viewModel.isThirdParty){
            viewModel.dynamicFields.add(
                TextField(
                    "password",
                    getString(R.string.password),
                    getString(R.string.password),
                    DynamicFieldType.PASSWORD,
                    true,
                    false,
                    true,
                    true,
                    true,
                    staticValue = null,
                    placeHolder = getString(R.string.password)
                )
            )

            // The confirm field reuses the password placeholder text.
            viewModel.dynamicFields.add(
                TextField(
                    "confirmPassword",
                    getString(R.string.confirm_password),
                    getString(R.string.confirm_password),
                    DynamicFieldType.PASSWORD,
                    true,
                    false,
                    true,
                    true,
                    true,
                    staticValue = null,
                    placeHolder = getString(R.string.password)
                )
            )
        }
    }

}
