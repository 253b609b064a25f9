/*
 * Pairs the redemption-history screen with its presenter. The presenter drives the View through
 * loading, error, empty-state and list calls. The View reports reaching the bottom so that the
 * presenter fetches the next page.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface RedeemedGiftsContract {

    interface View : BaseApiView {
        fun setContentLoading()
        fun setError(errorMessage: Int)

        /**
         * setRedeemedGifts replaces the list and addRedeemedGifts appends to it. hasMore tells
         * whether another page can follow.
         */
        fun setRedeemedGifts(redeemedGits: List<Any>, hasMore: Boolean)
        fun addRedeemedGifts(redeemedGits: List<Any>, hasMore: Boolean)
        fun setEmptyRedeemedGiftsState()
        fun hideEmptyRedeemedGiftsState()
    }

    interface Presenter : BasePresenter<View> {
        fun getAllRedeemedGifts()

        fun onScrolledToBottom()
    }
}
