/*
 * Drives a payment method screen: it loads saved cards, charges a card, and starts 3-D Secure
 * authentication for an order. Each call uses a PaymentsService built from the Hilt-provided
 * OkHttpClient and Gson. Every request shows the loader, runs on the IO scheduler and answers on
 * the main thread through a PaymentsApiWrapper subclass, whose onApiError runs the wrapper's
 * handling before hiding the loader. Payment bodies are hand-built JsonObjects keyed by the
 * backend's snake_case names, and each one carries the active domain id. The 3-D Secure step hands
 * control to Payment3DSWebViewActivity and reports back through a ThreeDSCallback.
 */
package mobi.ixtevan.raylibrary.features.payment

import com.google.gson.JsonObject
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository
import mobi.ixtevan.raylibrary.features.subscription.subscription_payment.SubscriptionPaymentMethodActivity
import mobi.ixtevan.raylibrary.`object`.CreditCard
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PaymentMethodPresenter(private val view: PaymentMethodContract.View) : PaymentMethodContract.Presenter {

  val entryPoint = EntryPointAccessors.fromApplication(
    App.mContext,
    CommentsRepository.GsonEntryPoint::class.java
  )

  val entryPoint2 = EntryPointAccessors.fromApplication(
    App.mContext,
    OkHttpClientEntryPoint::class.java
  )

  /**
   * A new Retrofit instance is built per call; the trailing "/" is required by Retrofit so the
   * relative endpoint paths resolve under the raw main URL.
   */
  fun getService(): PaymentsService {
    return Retrofit.Builder()
      .baseUrl("${RayUrlServer.getMainUrlRaw()}/")
      .client(entryPoint2.okHttpClientEntryPoint())
      .addConverterFactory(GsonConverterFactory.create(entryPoint.gsonEntryPoint()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build()
      .create(PaymentsService::class.java)
  }

  /**
   * Charges a fixed amount, currency, order type and entity type; only the card id and the
   * optional security code come from the caller.
   */
  override fun payCreditCardTest(card: CreditCard, csc: String?) {
    view.showLoader()
    val paymentsPayload = JsonObject()
    paymentsPayload.addProperty("domain_id", DomainManager.getActiveDomainId())
    paymentsPayload.addProperty("amount", 200)
    paymentsPayload.addProperty("currency", "AED")
    paymentsPayload.addProperty("order_type", "food_delivery")
    paymentsPayload.addProperty("entity_type", "restaurant")
    paymentsPayload.addProperty("card_id", card.id)
    // A null or empty code leaves the "csc" key out entirely rather than sending an empty string.
    if (csc != null && csc.isNotEmpty())
      paymentsPayload.addProperty("csc", csc)
    getService().payWithCard(paymentsPayload)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : PaymentsApiWrapper<PaymentsResponse>(null) {

        override fun authenticateWith3DS(orderId: String) {
        }

        // Invoked through the wrapper's hook. The loader is dropped first so the prompt is not
        // covered, and the card captured from the enclosing call tells the view which card needs
        // its code.
        override fun showCSCDialog() {
          view.hideLoader()
          view.showCSCDialog(card)
        }

        override fun onApiSuccess(response: PaymentsResponse) {
        }

        override fun onApiError() {
          super.onApiError()
          view.hideLoader()
        }
      })
  }

  override fun callAuthenticateWith3DS(
    threeDSCallback: SubscriptionPaymentMethodActivity.ThreeDSCallback,
    orderId: String,
    googlePayToken: String?,
  ) {
    view.showLoader()
    val paymentsPayload = JsonObject()
    paymentsPayload.addProperty("domain_id", DomainManager.getActiveDomainId())
    paymentsPayload.addProperty("order_id", orderId)
    // The key is added only when a token is given; a null token leaves it out of the body.
    googlePayToken?.let {
      paymentsPayload.addProperty("google_pay_token", googlePayToken)
    }

    getService().authenticate3DS(paymentsPayload)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : PaymentsApiWrapper<PaymentsResponse>(null) {
        override fun onApiSuccess(response: PaymentsResponse) {
          view.hideLoader()
          // When the web view activity runs this lambda, the callback receives the caller's
          // orderId, not response.orderId, together with this response's threedsId.
          Payment3DSWebViewActivity.launch(view.activity, response.htmlBodyContent) {
            threeDSCallback.on3DSVerified(orderId, response.threedsId)
          }
        }

        override fun onApiError() {
          super.onApiError()
          view.hideLoader()
        }
      })
  }

  /**
   * Sends the same body as payCreditCardTest plus the order id and threeds id obtained from
   * authentication; here csc is added even when null or empty.
   */
  private fun payWith3DSFlow(
    card: CreditCard,
    csc: String?,
    orderId: String,
    threedsId: String,
  ) {
    view.showLoader()
    val paymentsPayload = JsonObject()
    paymentsPayload.addProperty("domain_id", DomainManager.getActiveDomainId())
    paymentsPayload.addProperty("amount", 200)
    paymentsPayload.addProperty("currency", "AED")
    paymentsPayload.addProperty("order_type", "food_delivery")
    paymentsPayload.addProperty("entity_type", "restaurant")
    paymentsPayload.addProperty("card_id", card.id)
    paymentsPayload.addProperty("csc", csc)
    paymentsPayload.addProperty("order_id", orderId)
    paymentsPayload.addProperty("threeds_id", threedsId)
    getService().payWithCard(paymentsPayload)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : PaymentsApiWrapper<PaymentsResponse>(null) {
        override fun onApiSuccess(response: PaymentsResponse) {
          println(response)
        }

        override fun onApiError() {
          super.onApiError()
          view.hideLoader()
        }
      })
  }

  override fun getCardsV2(shouldChangeCard: Boolean) {
    view.showLoader()
    getService().getCardsV2(DomainManager.getActiveDomainId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(object : PaymentsApiWrapper<GetCardsResponse>(null) {
        override fun onApiSuccess(response: GetCardsResponse) {
          view.hideLoader()
          // shouldChangeCard is not read here; it is carried through to the view together with the
          // loaded list.
          view.onCardsLoaded(response.cards, shouldChangeCard)
        }

        override fun onApiError() {
          super.onApiError()
          view.hideLoader()
        }
      })
  }
}
