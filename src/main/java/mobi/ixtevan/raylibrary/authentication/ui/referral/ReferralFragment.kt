/*
 * Gets its presenter through Hilt injection during super.onAttach and then hands itself to it as
 * the view. Arguments from newInstance carry the phone number and the verification response
 * string, and both pass unchanged to the profile flow. Creating the view starts the benefits load,
 * and the presenter answers with displayGifts. The Next button sends the typed code to
 * checkReferralCode, and the presenter calls proceedWithRegistration once the code is accepted or
 * left empty. Destroying the view drops the binding and cancels the presenter's pending requests.
 */
package mobi.ixtevan.raylibrary.authentication.ui.referral

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.activity.EditProfileActivity
import mobi.ixtevan.raylibrary.authentication.data.ReferralContract
import mobi.ixtevan.raylibrary.customviews.GiftItemView
import mobi.ixtevan.raylibrary.databinding.FragmentReferralBinding
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Sign-up step after the phone is verified, shown when referrals are on: lists what a referral
 * earns and takes an optional referral code, then goes on to completing the profile with it.
 */
@AndroidEntryPoint
class ReferralFragment : Hilt_ReferralFragment(), ReferralContract.View {

    /**
     * Filled by inject() inside super.onAttach, so it can only be used after that call returns.
     */
    @Inject
    lateinit var presenter: ReferralContract.Presenter

    private var _binding: FragmentReferralBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView; callbacks that can
     * arrive later read _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Both stay empty when the fragment was created without arguments.
     */
    private var phoneNumber = ""
    private var response = ""

    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(getString(R.string.welcome), RayToolbar.Type.SUB, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString(ARG_PHONE_NUMBER).orEmpty()
            // The verification payload saved by the phone step, kept as an opaque string.
            response = it.getString(ARG_RESPONSE).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.verifyNumberTitle.text = phoneNumber
        // Hidden again by displayGifts, which the presenter calls on both success and failure.
        binding.giftsLoader.show()
        binding.btnNext.setOnClickListener {
            S.hideKeyboard(activity)
            // A missing edit text yields "", which the presenter treats as skipping the referral.
            presenter.checkReferralCode(binding.referralCode.editText?.text?.toString().orEmpty())
        }
        // Runs on every view creation, so a rebuilt view loads the benefits again.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After super, because the injected presenter does not exist before it.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The pending benefits request is cancelled; a result that still lands finds _binding
        // null.
        presenter.onViewStopped()
    }

    override fun displayGifts(gifts: List<Gift?>?) {
        // The view may already be gone when the request finishes.
        val binding = _binding ?: return
        binding.giftsLoader.hide()
        // Clears earlier rows so a repeated load does not duplicate gifts.
        binding.giftsList.removeAllViews()
        // A null list (from a failed load) and null entries are both dropped; for example, a
        // failed load gives an empty list and shows the no-benefits text.
        val shownGifts = gifts.orEmpty().filterNotNull()
        if (shownGifts.isEmpty()) {
            binding.giftsList.visibility = View.GONE
            binding.emptyGiftsState.visibility = View.VISIBLE
            binding.emptyGiftsState.setText(R.string.no_free_benefits)
            return
        }
        binding.emptyGiftsState.visibility = View.GONE
        binding.giftsList.visibility = View.VISIBLE
        for (gift in shownGifts) {
            val giftView = GiftItemView(requireContext())
            giftView.setContent(gift, true)
            binding.giftsList.addView(giftView)
        }
    }

    /**
     * The profile screen sends the code with the completed registration. The saved registration
     * session still names this step, which keeps no code, so an app closed before the profile is
     * complete asks for the code here again.
     */
    override fun proceedWithRegistration(validReferralCode: String) {
        EditProfileActivity.openCompleteRegistrationFlow(
            requireContext(),
            response,
            phoneNumber,
            validReferralCode
        )
        // Closing the host means back from the profile screen does not return to this step.
        requireActivity().finish()
    }

    companion object {
        private const val ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER"
        private const val ARG_RESPONSE = "ARG_RESPONSE"

        fun newInstance(phoneNumber: String, response: String): ReferralFragment {
            return ReferralFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                    putString(ARG_RESPONSE, response)
                }
            }
        }
    }
}
