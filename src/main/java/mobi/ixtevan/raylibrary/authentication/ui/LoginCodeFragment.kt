/*
 * Runs the verification-code step of login: it shows the email, sends the typed code through
 * Petition and, when the parser reports it valid, replaces itself with the password or register
 * fragment. State is shared through an activity-scoped AuthenticationViewModel, which supplies the
 * email and receives loading and snackbar values. The next screen is chosen by the NEXT_LAYOUT
 * argument, which is read in onCreateView before any button can be pressed.
 */
package mobi.ixtevan.raylibrary.authentication.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.http.Inquiry
import mobi.ixtevan.http.RequestParser
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.base.PetitionListener
import mobi.ixtevan.raylibrary.comm.Petition
import mobi.ixtevan.raylibrary.comm.handlers.LoginValidateCodeHandler
import mobi.ixtevan.raylibrary.databinding.LoginCodeFragmentBinding
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.replaceFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class LoginCodeFragment
    : Hilt_LoginCodeFragment<AuthenticationViewModel>() {
    // All three providers come from the activity, so this fragment shares one view model instance
    // with the other fragments of that activity.
    private val viewModelLazy = createViewModelLazy(AuthenticationViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    override val viewModel: AuthenticationViewModel get() = viewModelLazy.value
    private lateinit var binding: LoginCodeFragmentBinding
    // Only "PASSWORD" and "REGISTER" lead anywhere in checkNextLayout; with null or any other
    // value, a valid code leaves the user on this screen.
    private var nextLayout: String? = null

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            AppConfig.appName,
            RayToolbar.Type.SUB,
            true
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bundle = arguments
        if (bundle != null) {
            nextLayout = bundle.getString("NEXT_LAYOUT")
        }
        binding = LoginCodeFragmentBinding.inflate(inflater, container, false)
        // Setting the view model and the view's lifecycle owner lets the layout's data-bound
        // expressions follow view model values for as long as the view lives.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.textViewEmail.text = viewModel.email
        binding.textViewResendCode.setOnClickListener { resendCode() }
        binding.buttonNext.setOnClickListener { checkCode() }
        setCodeInputDashListener()
    }

    // Inserts a dash after the third character while the user is typing forward
    private fun setCodeInputDashListener() {
        binding.editTextCode.addTextChangedListener(object : TextWatcher {
            // The length before each edit is compared in afterTextChanged to tell typing from
            // deleting, so backspacing over the dash does not add it again.
            var prevL = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                prevL = binding.editTextCode.text.toString().length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val lenghth = s.length
                if (prevL < lenghth) {
                    when(lenghth){
                        // Typing "ABC" raises the length from 2 to 3 and appends a dash to give
                        // "ABC-". The append fires the watcher again with prevL 3 and length 4,
                        // which matches no branch. A paste that jumps past 3 gets no dash here.
                        3 -> s.append("-")
                    }
                }
            }
        })
    }

    private fun resendCode() {
        // Every result callback below clears the loading flag, so the spinner stops on success,
        // failure and error alike.
        viewModel.showLoading.value = true
        Petition.resendCode(App.mContext, viewModel.email).setPetitionListener(object : PetitionListener(requireActivity()) {
            override fun onSuccessful(result: Any?, resultCached: Boolean) {
                viewModel.showSnackBar.value = "A new code has been sent to your email"
                viewModel.showLoading.value = false
            }

            override fun onFailed() {
                // The base listener's handling runs first, and only then is this screen's error
                // message set.
                super.onFailed()
                viewModel.showSnackBarInt.value = R.string.an_error_has_occurred
                viewModel.showLoading.value = false
            }

            override fun onError(requestResult: Any) {
                super.onError(requestResult)
                viewModel.showSnackBarInt.value = R.string.an_error_has_occurred
                viewModel.showLoading.value = false
            }
        }).run()
    }

    private fun checkCode() {
        var shortCode = binding.editTextCode.text.toString()
        // Only a truly empty field is rejected here; whitespace or a partial code still goes to
        // the server.
        if (shortCode == "") {
            viewModel.showSnackBarInt.value = R.string.please_enter_the_code
        } else {
            // A six-character code without a dash is normalized to the "XXX-XXX" form
            if (shortCode.length == 6 && !shortCode.contains("-")) {
                val sb = StringBuilder(shortCode)
                // For example, "ABC123" becomes "ABC-123", while "ABC-123" or a code of any other
                // length is sent unchanged.
                sb.insert(3, "-")
                shortCode = sb.toString()
            }
            checkValidateCode(shortCode)
        }
    }

    private fun checkValidateCode(shortCode: String) {
        viewModel.showLoading.value = true
        Petition.checkValidateCode(App.mContext, viewModel.email, shortCode)
            .setPetitionListener(object : PetitionListener(activity) {
                // This is left empty because the result is read in onRequestDone, where the parser
                // is available.
                override fun onSuccessful(result: Any?, resultCached: Boolean) {}
                override fun onRequestDone(
                    request: Inquiry<String>,
                    parser: RequestParser<String>,
                    loadedFromCach: Boolean
                ) {
                    super.onRequestDone(request, parser, loadedFromCach)
                    // A parser of any other type gives null, so it is treated as an incorrect
                    // code.
                    val result = parser as? LoginValidateCodeHandler
                    if (result?.isValid == true) {
                        checkNextLayout(shortCode)
                    } else {
                        viewModel.showSnackBarInt.value = R.string.incorrect_short_code
                    }
                    // This runs after either branch, so the loading flag is cleared even after
                    // navigating away.
                    viewModel.showLoading.value = false
                }
            }).run()
    }

    fun checkNextLayout(shortCode: String?) {
        when (nextLayout) {
            "PASSWORD" -> {
                // The checked code is stored with the email in the shared view model before the
                // password fragment replaces this one in main_layout.
                viewModel.setupData(viewModel.email, shortCode, false)
                replaceFragment(R.id.main_layout, LoginPasswordFragment())
            }
            "REGISTER" -> {
                viewModel.setupData(viewModel.email, shortCode, false)
                val fragment = LoginRegisterFragment()
                val bundle = Bundle()
                // These flags go to the register fragment as its arguments.
                bundle.putBoolean("is_input", true)
                bundle.putBoolean("show_icons", true)
                replaceFragment(R.id.main_layout, fragment, bundle)
            }
        }
    }
}
