/*
 * Loads a single invoice through either the repository's regular endpoint or its landlord endpoint
 * and pushes it to the attached view. Both paths show loading first. On success they end loading
 * and set the invoice; on failure the wrapper's error handling runs, then the generic error string
 * is shown. Requests are held in the shared CompositeDisposable and are dropped when the view
 * stops.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class PaymentDetailsPresenterImpl @Inject constructor(val repo: LeaseManagementRepository, val disposable: CompositeDisposable) : PaymentDetailsContract.Presenter {
    /**
     * Must be set through onViewAttached before either get method runs, or the lateinit access
     * throws.
     */
    private lateinit var view: PaymentDetailsContract.View

    override fun onViewAttached(view: PaymentDetailsContract.View) {
        this.view = view
    }
    
    override fun onViewStopped() {
        disposable.clear()
    }

    override fun getInvoice(invoiceId: Int) {
        view.setContentLoading()
        // Pending requests are not cleared first, so two calls in a row can both deliver to the
        // view, in completion order.
        disposable.add(repo.getInvoice(invoiceId)
            .subscribeWith(object : SingleApiWrapper<Invoice>(view){
                override fun onApiSuccess(invoice: Invoice) {
                    view.setLoadingComplete()
                    view.setInvoice(invoice)
                }

                override fun onApiError() {
                    // Runs the wrapper's shared error handling on the view before this screen's
                    // error message.
                    super.onApiError()
                    view.setError(R.string.error)
                }
            })
        )
    }


    /**
     * Nothing to reset here; loading starts only when the view calls a get method.
     */
    override fun onViewStarted() {}

    override fun getLandlordInvoice(invoiceId: Int) {
        view.setContentLoading()
        disposable.add(repo.getLandlordInvoice(invoiceId)
            .subscribeWith(object : SingleApiWrapper<Invoice>(view){
                override fun onApiSuccess(invoice: Invoice) {
                    view.setLoadingComplete()
                    view.setInvoice(invoice)
                }

                override fun onApiError() {
                    super.onApiError()
                    view.setError(R.string.error)
                }
            })
        )
    }
}
