/*
 * Backs a card list screen with two backend calls, listing saved cards and deleting one, each
 * scoped to DomainManager's active domain id. Every call shows the view's loader and builds a
 * fresh PaymentsService from the Hilt-provided OkHttpClient and Gson. The request runs on the IO
 * scheduler and its result arrives on the main thread, so the view is only touched from the UI
 * thread. Results reach the view through PaymentsApiWrapper subclasses: onApiSuccess passes data
 * on, and onApiError runs the wrapper's own handling before hiding the loader.
 */
package mobi.ixtevan.raylibrary.features.payment

import dagger.hilt.android.EntryPointAccessors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CreditCardPresenter(private val view: CreditCardView) {

    /**
     * Resolved once per presenter from the application component; its gsonEntryPoint() supplies
     * the Gson used to parse responses.
     */
    val entryPoint = EntryPointAccessors.fromApplication(
      App.mContext,
      CommentsRepository.GsonEntryPoint::class.java
    )

    val entryPoint2 = EntryPointAccessors.fromApplication(
        App.mContext,
        OkHttpClientEntryPoint::class.java
    )

    /**
     * Builds a new client on every call. The "/" is appended because Retrofit rejects a base URL
     * without a trailing slash, and the service's relative paths resolve beneath it: a raw URL
     * ending in /root yields /root/api/v2/Payments/GetCards.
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

    fun deleteCardV2(cardId: String, position: Int) {
        view.showLoader()
        getService().deleteCard(cardId,DomainManager.getActiveDomainId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : PaymentsApiWrapper<SuccessResponse>(null) {
                override fun onApiSuccess(response: SuccessResponse) {
                    view.hideLoader()
                    // The position is never sent to the server; it is handed back unchanged so the
                    // view can drop the row at that index.
                    view.onCardDeleted(position)
                }

                override fun onApiError() {
                    super.onApiError()
                    view.hideLoader()
                }
            })
    }

    fun getCardsV2() {
        view.showLoader()

        getService().getCardsV2(DomainManager.getActiveDomainId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // This runs before the wrapper's onError, so on failure hideLoader is reached
                // twice and the view must tolerate repeated hides.
                view.hideLoader()
            }
            .subscribeWith(object : PaymentsApiWrapper<GetCardsResponse>(null) {
                override fun onApiSuccess(response: GetCardsResponse) {
                    view.hideLoader()
                    view.onCardsLoaded(response.cards)
                }

                override fun onApiError() {
                    super.onApiError()
                    view.hideLoader()
                }
            })
    }

}
