/*
 * Pairs the payment method screen with its presenter. The view offers loader control, card
 * delivery and a security-code prompt. It also exposes the Activity the presenter needs to launch
 * the 3-D Secure web view.
 */
package mobi.ixtevan.raylibrary.features.payment

import android.app.Activity
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity
import mobi.ixtevan.raylibrary.`object`.CreditCard

interface PaymentMethodContract {

    interface View {
        val activity: Activity

        fun showLoader()
        fun hideLoader()
        fun onCardsLoaded(cards: List<CreditCard>, shouldChangeCard: Boolean)
        fun showCSCDialog(card: CreditCard)
    }

    interface Presenter {
        fun payCreditCardTest(card: CreditCard, csc: String?)
        fun getCardsV2(shouldChangeCard: Boolean)
        fun callAuthenticateWith3DS(
            threeDSCallback: SubscriptionPaymentMethodActivity.ThreeDSCallback,
            orderId: String,
            googlePayToken: String?
        )
    }
}
