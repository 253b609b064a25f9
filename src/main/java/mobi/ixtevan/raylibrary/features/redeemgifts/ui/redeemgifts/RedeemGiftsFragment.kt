/*
 * Shows gifts that can be bought with referral points, plus the user's referral code with copy and
 * share actions. The injected presenter gets the view in onAttach, is started once the view
 * exists, is stopped in onDestroyView, and pushes data back through the View callbacks. The last
 * balance shown is kept in referralPoints, so a gift tap can refuse a gift that costs more before
 * asking for confirmation. A confirmed redeem hides the content behind a loader until the
 * presenter reports success or error, and both of those restore the content.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.customviews.GiftItemView
import mobi.ixtevan.raylibrary.databinding.FragmentRedeemGiftsBinding
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsFragment
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class RedeemGiftsFragment : Hilt_RedeemGiftsFragment(), RedeemGiftsContract.View {

    @Inject
    lateinit var presenter: RedeemGiftsContract.Presenter
    private var _binding: FragmentRedeemGiftsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * any access throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the last value passed to setPointsBalance, including -1 for an unknown balance; it
     * starts at 0, so any gift with a positive price is refused until a balance arrives.
     */
    private var referralPoints = 0

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.redeem_gifts), RayToolbar.Type.SUB, true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedeemGiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The history button opens the list of gifts already redeemed.
        toolbar.setRightButton(R.drawable.icon_history) {
            addFragment(RedeemedGiftsFragment())
        }
        binding.copyIcon.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the code field currently shows, so it reflects the last
            // setReferralCode call.
            val clip = ClipData.newPlainText(REFERRAL_CODE, binding.referralCode.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, R.string.code_copied, Toast.LENGTH_LONG).show()
        }
        binding.shareIcon.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Arguments go in the order domain name, code, Play Store URL, App Store URL, and they
            // must match the placeholders in referral__share_string.
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.referral__share_string, DomainManager.getActiveDomain().name,
                            binding.referralCode.text, presenter.getplayStoreUrl(), presenter.appStoreUrl))
            sendIntent.type = "text/plain"
            // A null chooser title lets the user pick the target app each time.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        // This is called after the listeners are set and the binding exists, so data callbacks
        // from the presenter can write into the views.
        presenter.onViewStarted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter gets the view here, before onCreateView, when the binding is still null,
        // so it must not call the binding-based callbacks until onViewStarted.
        presenter.onViewAttached(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // This pairs with onViewStarted in onViewCreated, ending the presenter's use of this view
        // instance.
        presenter.onViewStopped()
    }

    override fun setReferralCode(referralCode: String?) {
        binding.referralCode.setText(referralCode)
    }

    override fun setPointsBalance(pointsBalance: Int) {
        // A balance of -1 is shown as a dash
        var pointsString = SpannableString("-")
        if (pointsBalance != -1) {
            pointsString = SpannableString(pointsBalance.toString())
        }
        // Longer numbers get a smaller relative size
        if (pointsString.length > 3) {
            // Size depends on character count: 1234 has 4 characters and is shown at 3x, 250 at
            // 4x, and 45 or "-" at 4.5x.
            pointsString.setSpan(
                    RelativeSizeSpan(3f), 0, pointsString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (pointsString.length > 2) {
            pointsString.setSpan(
                    RelativeSizeSpan(4f), 0, pointsString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            pointsString.setSpan(
                    RelativeSizeSpan(4.5f), 0, pointsString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Uses the theme's colorPrimary, or color_app when the theme does not resolve that
        // attribute.
        pointsString.setSpan(ForegroundColorSpan(MaterialColors.getColor(
                requireContext(),
                R.attr.colorPrimary,
                ContextCompat.getColor(requireContext(), R.color.color_app))),
                0, pointsString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        pointsString.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                pointsString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.redeemablePoints.text = pointsString
        // The singular label is used only for exactly 1; 0 and -1 get the plural.
        if (pointsBalance == 1) {
            binding.redeemablePoints.append("\n" + getString(R.string.point))
        } else {
            binding.redeemablePoints.append("\n" + getString(R.string.points))
        }
        // Stored so the click handlers built in displayGifts compare against the latest balance.
        referralPoints = pointsBalance
    }

    override fun displayGifts(gifts: List<Gift>) {
        // Old item views are removed first, so a repeated call replaces the list instead of
        // appending to it.
        binding.giftsList.removeAllViews()
        binding.giftsLoader.visibility = View.GONE
        if (gifts.isNotEmpty()) {
            binding.giftsList.visibility = View.VISIBLE
            binding.emptyGiftsState.visibility = View.GONE
            for (gift in gifts) {
                val giftView = GiftItemView(requireContext())
                giftView.setContent(gift, false)
                giftView.setOnClickListener {

                    // With a balance of 80, a gift priced 100 shows the message and no dialog; a
                    // balance equal to the price is allowed.
                    if (referralPoints < gift.priceInPoints) {
                        DialogUtils.showMessage(context, getString(R.string.referrals__not_enough_points))
                        return@setOnClickListener
                    }

                    DialogUtils.showConfirmationWithNegativeBtnDialog(
                            context,
                            gift.title,
                            getString(R.string.referrals__confirm_redeem),
                            getString(R.string.redeem), {
                        // The loader stays up until the presenter calls
                        // showSuccessfullyRedeemedGift or showErrorRedeemingGift, and both of
                        // those restore the container.
                        presenter.redeemGift(gift)
                        setContentLoading()
                    }, getString(R.string.cancel), null)
                }
                binding.giftsList.addView(giftView)
            }
        } else {
            binding.giftsList.visibility = View.GONE
            binding.emptyGiftsState.visibility = View.VISIBLE
        }
    }

    override fun setContentLoading() {
        binding.loader.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    override fun showSuccessfullyRedeemedGift() {
        // After a success, the redeemed-gifts history is opened and the referral profile is
        // refreshed, so the balance can update through setPointsBalance.
        addFragment(RedeemedGiftsFragment())
        presenter.updateReferralProfile()
        binding.loader.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        Toast.makeText(context, R.string.successfully_redeemed_gift, Toast.LENGTH_LONG).show()
    }

    override fun showErrorRedeemingGift() {
        // The loader shown by setContentLoading is hidden here, so the content returns after an
        // error.
        binding.loader.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        DialogUtils.showMessage(context, getString(R.string.error_redeeming_gift))
    }

    companion object {
        private const val REFERRAL_CODE = "REFERRAL_CODE"
    }
}
