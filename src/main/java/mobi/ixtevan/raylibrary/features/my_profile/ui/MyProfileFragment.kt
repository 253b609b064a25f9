/*
 * Builds the signed-in user's profile screen: name, email and avatar, an optional ID card with QR
 * code and lease or unit details, and a list of feature-gated entry points. onCreateView inflates
 * the data-binding layout and attaches the view model. onViewCreated registers the LiveData
 * observers and then starts the loads. onResume rebuilds the whole UI through setupUI, which also
 * re-requests the ID card when that feature is on, and the idCardData observer fills the QR,
 * number and unit text. FLAG_SECURE on the activity window is set or cleared from onResume,
 * onPause, the observer and the profile card's click, so screenshots are blocked while the QR code
 * is on screen in the expanded ID section.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.CreditCardActivity
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderStatusActivity
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileBinding
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesFragment
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment
import mobi.ixtevan.raylibrary.features.my_profile.ui.settings.MyProfileSettingsFragment
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.RedeemGiftsActivity
import mobi.ixtevan.raylibrary.features.subscription.user_subscriptions.UserSubscriptionsActivity
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.StringUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import mobi.ixtevan.raylibrary.utils.kotlin.pxToDp
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setInvisible
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.utils.logs.SendLogsUtility
import mobi.ixtevan.raylibrary.utils.qrcode.QrImageGenerator
import mobi.ixtevan.raylibrary.view.RayToolbar
import mobi.ixtevan.raylibrary.whats_new.WhatsNewBottomSheet
import mobi.ixtevan.raylibrary.whats_new.WhatsNewUtil

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment<MyProfileViewModel>() {

    /**
     * Assigned in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var _binding: FragmentMyProfileBinding
    private val binding: FragmentMyProfileBinding
        get() = _binding
    override val viewModel: MyProfileViewModel by viewModels()
    /**
     * Counts taps on the version text. It is a field, so the count survives each onResume even
     * though setupUI replaces the listener.
     */
    private var clickCount = 0
    /**
     * Holds only the most recently shown sheet; each click creates a fresh instance and overwrites
     * the reference.
     */
    private var idQrImageBottomSheet: IdQrImageBottomSheet? = null
    private var unitsBottomSheet: MyProfileUnitsBottomSheet? = null
    private var whatsNewBottomSheet: WhatsNewBottomSheet? = null

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            getString(R.string.profile),
            RayToolbar.Type.MAIN,
            false
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        // The view lifecycle owner stops layout LiveData bindings once the view is destroyed, even
        // if the fragment instance lives on.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the loads below are started, and both depend on the same
        // feature checks.
        setupObserversAndListeners()
        // The "more features" list is loaded only when there is no home bottom tab, which is the
        // same condition under which its observer exists.
        if (!viewModel.hasHomeBottomTab()) {
            viewModel.loadMoreFeatures()
        }
        // setupUI calls fetchIdCardResponse again on every resume, so this request is followed by
        // a second one as soon as the fragment resumes.
        if (viewModel.hasFeature("id_card")) {
            viewModel.fetchIdCardResponse()
        }
    }

    override fun onResume() {
        super.onResume()
        setupUI()
        // The flag is set only when the feature is on, the QR is visible and the ID section is
        // expanded. In any other case the call clears it.
        toggleDisallowScreenShots(
            viewModel.hasFeature("id_card") && binding.idQrImage.isVisible && binding.profileIdLayout.isVisible
        )
    }

    override fun onPause() {
        // Only a switch to another tab (the activity stays resumed) clears the flag; when the
        // whole activity pauses it stays, so the QR code is kept out of the recent-apps preview.
        if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            toggleDisallowScreenShots(false)
        }
        super.onPause()
    }

    private fun setupObserversAndListeners() {
        // Any emission triggers the logout handling; the emitted value itself is ignored.
        viewModel.explicitLogout.observe(viewLifecycleOwner) {
            performExplicitLogout()
        }
        if (!viewModel.hasHomeBottomTab()) {
            // Each emission builds a new adapter from the list and reveals the recycler and its
            // divider. Nothing here hides them again.
            viewModel.moreFeatures.observe(viewLifecycleOwner) { features ->
                val adapter =
                    MyProfileMoreFeaturesAdapter(features, requireActivity())
                binding.moreFeaturesRecycler.adapter = adapter
                binding.moreFeaturesRecycler.setVisible()
                binding.moreFeaturesDivider.setVisible()
            }
        }
        if (viewModel.hasFeature("id_card")) {
            // An ID number that is null or empty is treated as absent. For example, cardId ""
            // becomes null through takeUnless, and the run branch hides both the QR and the
            // number.
            viewModel.idCardData.observe(viewLifecycleOwner) { response ->
                response?.card?.cardId.takeUnless { it.isNullOrEmpty() }?.let { idNum ->
                    val idQrBitmap = QrImageGenerator.generateQRCode(idNum, requireContext().pxToDp(250))
                    binding.idQrImage.let {
                        it.setImageBitmap(idQrBitmap)
                        // The listener captures this emission's bitmap, so the sheet shows the
                        // same QR until the next emission replaces it.
                        it.setOnClickListener {
                            idQrImageBottomSheet = IdQrImageBottomSheet(idQrBitmap)
                            idQrImageBottomSheet?.show(parentFragmentManager, "IdCardBottomSheet")
                        }
                    }
                    binding.idNumText.text = idNum
                    // Starting the transition before the visibility changes lets AutoTransition
                    // animate the reveal inside profileIdLayout.
                    TransitionManager.beginDelayedTransition(
                        binding.profileIdLayout,
                        AutoTransition()
                    )
                    binding.idQrImage.setVisible()
                    binding.idNumText.setVisible()
                } ?: run {
                    binding.idQrImage.setGone()
                    binding.idNumText.setGone()
                }
                // The isResumed guard means an emission that arrives while the fragment is started
                // but not resumed clears the flag instead of setting it.
                toggleDisallowScreenShots(isResumed && binding.idQrImage.isVisible)

                // Runs on every emission, including a null response, so the unit and expiry views
                // always reflect the latest data.
                setupLeaseUnitInfo(response)
            }
        }
    }

    /**
     * Chooses the display by precedence: a lease wins, then the unit count, then the ID number.
     * For example, a lease with 3 units shows the lease unit's name plus " +2". No lease with 1
     * unit shows only that unit's name. No lease with 2 units shows the first name plus " +1".
     * Nothing at all hides or collapses the section.
     */
    private fun setupLeaseUnitInfo(idCardResponse: IDCardResponse?) {
        val lease = idCardResponse?.lease
        val units = idCardResponse?.units?.toList()
        val idNum = idCardResponse?.card?.cardId

        // Cleared first so a branch that never calls setupUnitText does not keep a click handler
        // from an earlier emission.
        binding.unitNameText.setOnClickListener(null) // reset listener if already set.
        when {
            lease != null -> {
                // Falls back to the no-units string, so the text is never left null when a lease
                // exists.
                binding.unitNameText.text = lease.unit?.name ?: getString(R.string.no_units_found)
                binding.idExpiryText.text = getString(R.string.expires) + " " +
                        StringDateConverter.changeFormat(
                            lease.endTime,
                            StringDateConverter.API_DATE_FORMAT,
                            StringDateConverter.DISPLAY_DATE_FORMAT_3
                        )

                // With exactly one unit, or when lease.unit has no name, the text stays plain and
                // no units sheet can be opened.
                if (units != null && units.count() > 1) {
                    // lease.unit is used as the starting unit.
                    val startingUnitName = lease.unit?.name
                    if (startingUnitName != null) {
                        // The sorted list, not the original order, is what the units sheet later
                        // shows.
                        val unitsSorted = units.sortedWith(
                            MyProfileFragmentSetupLeaseUnitInfoLambdaInlinedSortedByDescendingClosure2x1(startingUnitName)
                        )
                        setupUnitText(unitsSorted, startingUnitName)
                    }
                }
                binding.unitNameText.setVisible()
                binding.idExpiryText.setVisible()
            }

            units != null && units.count() == 1 -> {
                binding.unitNameText.text = units[0].name
                binding.unitNameText.setVisible()
                binding.idExpiryText.setGone()
            }

            units != null && units.count() > 1 -> {
                val startingUnitName = units[0].name
                setupUnitText(units, startingUnitName)
                binding.unitNameText.setVisible()
                binding.idExpiryText.setGone()
            }

            else -> {
                // Reached when there is no lease and units is null or empty. With an ID number,
                // the whole extra section is collapsed and the card's toggle click is removed;
                // without one, only the unit and expiry lines are hidden.
                if (idNum.isNullOrEmpty()) {
                    binding.unitNameText.setGone()
                    binding.idExpiryText.setGone()
                } else {
                    binding.profileInfoCard.setOnClickListener(null)
                    toggleExtraProfileInfoVisibility(enable = false)
                }
            }
        }
    }

    /**
     * Renders "<startingText> +<count-1>" with the suffix, leading space included, in the primary
     * color. For example, "A-101" with 4 units gives "A-101 +3", and the span covers indices 5 to
     * 8. The theme's colorPrimary is used, falling back to R.color.color_app when the attribute
     * does not resolve.
     */
    private fun setupUnitText(units: List<LeaseUnit>, startingText: String) {
        val stringPostfix = " +" + (units.count() - 1)
        val spannableString = SpannableString("$startingText$stringPostfix")
        spannableString.setSpan(
            ForegroundColorSpan(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorPrimary,
                    ContextCompat.getColor(requireContext(), R.color.color_app)
                )
            ),
            startingText.length, // Start index of the "+N" suffix
            spannableString.length, // End index of the "+N" suffix
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.unitNameText.text = spannableString
        // The sheet receives the full list, including the starting unit counted out of the "+N".
        binding.unitNameText.setOnClickListener { openUnitsBottomSheet(units) }
    }

    private fun openUnitsBottomSheet(units: List<LeaseUnit>) {
        unitsBottomSheet = MyProfileUnitsBottomSheet(units)
        // The non-null assertion holds because the field was assigned on the line above.
        unitsBottomSheet!!.show(parentFragmentManager, "MyProfileUnitsBottomSheet")
    }

    /**
     * Runs on every onResume, so texts, listeners and visibility follow the current profile,
     * feature flags and registration state. Each call replaces listeners rather than adding to
     * them. When no user profile is stored, the header block is skipped but the menu rows are
     * still configured.
     */
    private fun setupUI() {
        val userProfile = S.prefs.getUserProfile()
        userProfile?.let { user ->

            binding.userNameText.text = user.profile.getFullname()
            binding.emailText.text = user.email
            val userInitials = StringUtils.getInitials(user.profile.fname, user.profile.lname)
            // The initials card is hidden and the image shown before loading. The placeholder and
            // a closure built from the initials are handed to the image loader.
            binding.initialsCard.setGone()
            binding.userImage.setVisible()
            binding.userImage.setGlideImageUrl(
                user.profile.image,
                R.drawable.profile_placeholder_big,
                MyProfileFragmentSetupUIClosure(userInitials, this)
            )

            if (viewModel.hasFeature("id_card")) {
                // Each resume re-expands the section and resets the arrow to 0, so the rotation
                // matches the expanded state. Clicks then step it by 180: collapsing goes from 0
                // to -180, and expanding goes back to 0.
                toggleExtraProfileInfoVisibility(enable = true)
                binding.arrowDownImage.rotation = 0f
                binding.emailText.setGone()
                binding.profileInfoCard.setOnClickListener {
                    val toggle = binding.profileIdLayout.isVisible
                    if (toggle) {
                        binding.arrowDownImage.rotation -= 180f // if up, go down
                        binding.profileIdLayout.setGone()
                    } else {
                        binding.arrowDownImage.rotation += 180f // if down, go up
                        binding.profileIdLayout.setVisible()
                    }
                    TransitionManager.beginDelayedTransition(
                        binding.profileInfoCard,
                        AutoTransition()
                    )
                    // Recomputed after the toggle, so collapsing the section always clears
                    // FLAG_SECURE.
                    val toggleFlag = binding.idQrImage.isVisible && binding.profileIdLayout.isVisible
                    toggleDisallowScreenShots(toggleFlag)
                }

                // With registration incomplete, the same row becomes a prompt that opens the
                // completion flow with the two stored registration strings.
                if (AuthenticationActivity.isUserRegistrationIncomplete) {
                    binding.personalInfoText.text = getString(R.string.registration_incomplete)
                    binding.personalInfoText.setOnClickListener {
                        EditProfileActivity.openCompleteRegistrationFlow(
                            this.requireContext(),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_RESPONSE_STRING"),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_PHONE_NUMBER"),
                            ""
                        )
                    }
                } else {
                    binding.personalInfoText.text = getString(R.string.personal_info)
                    binding.personalInfoText.setOnClickListener {
                        val intent = Intent(requireContext(), EditProfileActivity::class.java)
                        intent.putExtra("is_required", true)
                        intent.putExtra("is_input", true)
                        startActivity(intent)
                    }
                }

                // Re-fetching on each resume makes the idCardData observer run again, refreshing
                // the QR and the lease details.
                viewModel.fetchIdCardResponse()
            } else {
                // Without the ID card feature, the whole card is the tap target, the right arrow
                // replaces the down arrow, and the email line doubles as the registration prompt.
                toggleExtraProfileInfoVisibility(enable = false, isRightArrowVisible = true)
                binding.personalInfoText.setGone()
                binding.emailText.setVisible()

                if (AuthenticationActivity.isUserRegistrationIncomplete) {
                    binding.emailText.text = getString(R.string.registration_incomplete)
                    binding.profileInfoCard.setOnClickListener {
                        EditProfileActivity.openCompleteRegistrationFlow(
                            this.requireContext(),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_RESPONSE_STRING"),
                            SharedPreferencesHelper.getString("KEY_USER_REGISTRATION_PHONE_NUMBER"),
                            ""
                        )
                    }
                } else {
                    binding.emailText.text = user.email
                    binding.profileInfoCard.setOnClickListener {
                        val intent = Intent(requireContext(), EditProfileActivity::class.java)
                        intent.putExtra("is_required", true)
                        intent.putExtra("is_input", true)
                        startActivity(intent)
                    }
                }
            }
        }

        // Rows gated like this one are only ever hidden here; when the feature is present they
        // keep the visibility set in the layout. The referral, credit card, landlord and What's
        // New rows, by contrast, are set visible explicitly.
        if (viewModel.hasFeature("invoice") || viewModel.hasFeature("lease_management")) {
            binding.billingAddressText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    this.requireContext(),
                    BillingAddressFragment()
                )
            }
        } else {
            binding.billingAddressText.setGone()
        }

        binding.mySubmissionsText.setOnClickListener {
            // The two arguments put AllRequestsFragment in its custom mode with the "my
            // submissions" title.
            val bundle = Bundle().apply {
                putBoolean("ARG_IS_CUSTOM_MODE", true)
                putString("arg_title", getString(R.string.my_submissions))
            }
            FragmentContainerActivity.openFragment(
                requireContext(), AllRequestsFragment().apply { arguments = bundle }
            )
        }

        binding.settingsText.setOnClickListener {
            FragmentContainerActivity.openFragment(
                requireContext(),
                MyProfileSettingsFragment()
            )
        }
        if (viewModel.hasReferrals()) {
            binding.referralsText.setVisible()
            binding.referralsText.setOnClickListener {
                startActivity(Intent(context, RedeemGiftsActivity::class.java))
            }
        } else {
            binding.referralsText.setGone()
        }

        if (viewModel.hasCardGateway()) {
            binding.creditCardText.setVisible()
            binding.creditCardText.setOnClickListener {
                val intent = Intent(requireContext(), CreditCardActivity::class.java)
                intent.putExtra("isPayment", false)
                startActivity(intent)
            }
        } else {
            binding.creditCardText.setGone()
        }

        if (viewModel.hasFeature("companies")) {
            binding.myCompanyText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    this.requireContext(),
                    CompaniesFragment()
                )
            }
        } else {
            binding.myCompanyText.setGone()
        }

        if (viewModel.hasFeature("feed")) {
            binding.myPostsText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    this.requireContext(),
                    RecentsFragment.openMyPostsMode(true)
                )
            }
        } else {
            binding.myPostsText.setGone()
        }

        if (viewModel.hasFeature("food_delivery_2")) {
            binding.myOrdersText.setOnClickListener {
                startActivity(Intent(requireContext(), OrderStatusActivity::class.java))
            }
        } else {
            binding.myOrdersText.setGone()
        }

        if (viewModel.hasFeature("subscriptions")) {
            binding.mySubsText.setOnClickListener {
                startActivity(Intent(requireContext(), UserSubscriptionsActivity::class.java))
            }
        } else {
            binding.mySubsText.setGone()
        }

        // A null profile compares as not true, so the landlord row is hidden.
        if (userProfile?.isLandlord() == true) {
            binding.landlordText.setVisible()
            binding.landlordText.setOnClickListener {
                FragmentContainerActivity.openFragment(
                    this.requireContext(),
                    LandlordFragment()
                )
            }
        } else {
            binding.landlordText.setGone()
        }

        // The list is read once per setupUI call and captured by the click listener; an empty list
        // hides the row.
        val whatsNewList = WhatsNewUtil.filteredByAvailableFeaturesWhatsNewList
        if (whatsNewList.isNotEmpty()) {
            binding.whatsNewText.setOnClickListener {
                whatsNewBottomSheet = WhatsNewBottomSheet(whatsNewList)
                whatsNewBottomSheet!!.show(parentFragmentManager, "WhatsNewBottomSheet")
            }
            binding.whatsNewText.setVisible()
        } else {
            binding.whatsNewText.setGone()
        }

        // Only the positive button acts, by calling viewModel.logout; cancel runs an empty lambda.
        binding.textViewLogout.setOnClickListener {
            DialogUtils.showConfirmationWithNeutralBtnDialog(
                this.requireContext(),
                getString(R.string.logout),
                getString(R.string.logout_message),
                getString(R.string.logout),
                {
                    viewModel.logout()
                },
                getString(R.string.cancel),
                {}
            )
        }

        binding.versionTextView.apply {
            var versionName: String? = null
            // On NameNotFoundException the view is hidden and versionName stays null, so the check
            // below hides it again and skips the listeners.
            try {
                val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                this.setGone()
                e.printStackTrace()
            }
            if (versionName.isNullOrEmpty()) {
                this.setGone()
            } else {
                this.text = requireContext().getString(R.string.version_v1, versionName)

                // The fifth tap makes clickCount 5, which exceeds 4, so logs are sent and the
                // count restarts at 0. Taps one to four do nothing visible.
                this.setOnClickListener {
                    clickCount++

                    if (clickCount > 4) {
                        SendLogsUtility.sendLogsToServer(requireActivity())
                        clickCount = 0
                    }
                }

                // Returning true consumes the long press, so it is not also counted as a tap.
                this.setOnLongClickListener {
                    S.prefs.showVersionCodeToast(requireContext())
                    true
                }
            }
        }

        binding.rayLogoImage.setOnClickListener {
            // callOnClick runs logoText's listener directly. The lookup happens at click time, so
            // registering that listener afterwards still works.
            binding.logoText.callOnClick()
        }

        binding.logoText.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/")))
        }
    }

    /**
     * Enabling shows the ID section and the down arrow, while the right arrow is made invisible so
     * it keeps its space. Disabling hides the section and the down arrow, and shows the right
     * arrow only when asked.
     */
    private fun toggleExtraProfileInfoVisibility(enable: Boolean, isRightArrowVisible: Boolean = false) { // hide by default.
        if (enable) {
            binding.profileIdLayout.setVisible() // make sure this is hidden by default, but visible if enabled.
            binding.arrowRightImage.setInvisible()
            binding.arrowDownImage.setVisible()
        } else {
            binding.profileIdLayout.setGone() // make sure this is hidden by default, but visible if enabled.
            binding.arrowRightImage.isVisible = isRightArrowVisible
            binding.arrowDownImage.setGone()
        }
    }

    /**
     * FLAG_SECURE applies to the whole activity window, not just this fragment, which is why
     * onPause and the other callers must clear it explicitly. setFlags uses the same value as both
     * flag and mask, so only this bit changes.
     */
    private fun toggleDisallowScreenShots(enable: Boolean) {
        if (enable) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
