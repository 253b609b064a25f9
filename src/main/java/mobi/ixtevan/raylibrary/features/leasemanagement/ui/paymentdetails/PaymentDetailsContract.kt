/*
 * Declares the view and presenter pair for one invoice's payment details: the presenter loads an
 * invoice by id, and the view shows loading, the invoice, or an error string resource.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Invoice

interface PaymentDetailsContract {

    interface View : BaseApiView{

        fun setInvoice(invoice: Invoice)

        // LOADING
        fun setContentLoading()
        fun setLoadingComplete()

        // ERROR
        fun setError(errorMessage: Int)


    }

    interface Presenter : BasePresenter<View> {

        fun getInvoice(invoiceId: Int)
        fun getLandlordInvoice(invoiceId: Int)

    }
}
