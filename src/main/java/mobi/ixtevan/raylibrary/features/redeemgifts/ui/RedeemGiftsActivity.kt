/*
 * Hosts the redeem-gifts screen. It sets its layout from getContentView and shows a
 * RedeemGiftsFragment through replaceFragment, with no toolbar.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsFragment

@AndroidEntryPoint
class RedeemGiftsActivity : Hilt_RedeemGiftsActivity() {

    override fun getContentView(savedInstanceState: Bundle?) = R.layout.activity_referral

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so this also runs when the activity is recreated and
        // passes a new fragment each time.
        replaceFragment(RedeemGiftsFragment(), false, false, -1)
    }

    override fun toolbarConfig() = null
}
