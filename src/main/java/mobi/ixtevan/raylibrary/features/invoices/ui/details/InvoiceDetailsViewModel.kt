/*
 * Holds one invoice's details for a screen, derives its display strings and permission flags, and
 * runs approval, payment and export requests through InvoicesRepository. Most helpers read the
 * invoice that getInvoice loads, so before it arrives they return empty strings, false or null.
 * Each request sets showLoadingOverlay to true synchronously, launches in viewModelScope,
 * publishes its outcome to its own LiveData or an error message to showSnackBar, then clears the
 * overlay. setCompanyId and setPaymentMethod must be called beforehand where manager rights or a
 * payment are needed.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.utils.getDayDifferenceDecimal
import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository
import mobi.ixtevan.raylibrary.features.invoices.model.BillingAddress
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceStatus
import mobi.ixtevan.raylibrary.features.invoices.model.PaymentProof
import mobi.ixtevan.raylibrary.features.leasemanagement.model.InvoiceDocument
import mobi.ixtevan.raylibrary.utils.PaymentsUtil
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter
import org.json.JSONObject

/**
 * The application Context is used only to format amounts from string resources.
 */
class InvoiceDetailsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val invoicesRepository: InvoicesRepository
) : BaseViewModel() {

    private val _invoice = MutableLiveData<InvoiceNew>()
    val invoice: LiveData<InvoiceNew> = _invoice

    private val _approveStatus = MutableLiveData<Boolean>()
    val approveStatus: LiveData<Boolean> = _approveStatus

    private val _rejectStatus = MutableLiveData<Boolean>()
    val rejectStatus: LiveData<Boolean> = _rejectStatus

    /**
     * Payment outcome is a SingleLiveEvent, while the approve and reject outcomes are plain
     * MutableLiveData.
     */
    private val _payStatus = SingleLiveEvent<Boolean>()
    val payStatus: SingleLiveEvent<Boolean> = _payStatus

    private val _selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    val selectedPaymentMethod: LiveData<PaymentMethod>  = _selectedPaymentMethod

    private val _invoiceUrl = MutableLiveData<String>()
    val invoiceUrl: LiveData<String> = _invoiceUrl

    /**
     * -1 means no company; any other value, 0 included, makes isCompanyManager true.
     */
    private var companyId = -1

    fun setPaymentMethod(paymentMethod: PaymentMethod?) {
        _selectedPaymentMethod.value = paymentMethod
    }

    fun isPartiallyPaid() = _invoice.value?.invoiceStatus == InvoiceStatus.PARTIALLY_PAID

    fun isCancelled() = _invoice.value?.invoiceStatus == InvoiceStatus.CANCELLED

    /**
     * False when no invoice is loaded, since both null-safe checks compare against true.
     */
    fun hideTransactionsTab() = isCancelled() || _invoice.value?.isRejectedFlag() == true || _invoice.value?.needsApproval() == true

    /**
     * Requires the invoice to be neither cancelled nor paid, and the caller to be its owner
     * (userId equals the stored profile id) or a company manager. With no invoice loaded, the
     * result depends only on isCompanyManager.
     */
    fun allowActions(): Boolean = !isCancelled() &&  _invoice.value?.invoiceStatus != InvoiceStatus.PAID && (_invoice.value?.let { it.userId == S.prefs.userProfile.id } == true || isCompanyManager())

    fun isCompanyManager() = companyId != -1

    fun setCompanyId(companyId: Int) {
        this.companyId = companyId
    }

    /**
     * Overdue only past one full day after dueOn: 1.5 days late gives true, 0.9 gives false. With
     * no invoice the offset defaults to 0.0, so false.
     */
    fun isOverdue() = (dueOffsetFromToday() ?: 0.0) > 1.0

    /**
     * Exact Double equality, so only a remaining amount of exactly 0.0 counts as settled.
     */
    fun isSettled() = _invoice.value?.remainingAmount == 0.0

    fun invoiceName() = _invoice.value?.let { "#${ it.id }" } ?: ""

    fun termsAndConditions() = _invoice.value?.description ?: ""

    fun hasTermsAndConditions() = termsAndConditions().isNotEmpty()

    /**
     * With no invoice loaded, null != 0.0 makes this return true.
     */
    fun hasDiscount() = invoice.value?.discountAmount != 0.0

    /**
     * The amount is printed with Double.toString, unrounded: symbol "AED", 12.5 and
     * showNegativeSign give "- AED" and "12.5" to the resource. Returns "" whenever no invoice is
     * loaded, whatever the arguments.
     */
    fun formatAmountWithSymbol(symbol: String, amount: Double, showNegativeSign: Boolean): String {
        return if(_invoice.value != null) {
            context.getString(
                R.string.price_v1_v2,
                if(showNegativeSign) "- $symbol" else symbol,
                amount.toString()
            )
        } else ""
    }

    fun amountPaid(): String {
        _invoice.value?.let { invoice ->
            val paidAmount = BigDecimal("${ invoice.totalAmount }").subtract(BigDecimal("${ invoice.remainingAmount }"))
            // Always shown with a leading "- " before the currency, as a deduction.
            return context.getString(R.string.price_v1_v2, "- ${ invoice.currency }", paidAmount)
        } ?: return ""
    }

    fun remainingAmount() =
        _invoice.value?.let {
            formatAmountWithSymbol(it.currency, it.remainingAmount, false)
        } ?: ""

    /**
     * Puts the entity name on the first line, then joins the non-blank parts in the order floor,
     * building, street, city, state, country with ", ". Floor "3" and city "Dubai" give "Name\n3,
     * Dubai"; a null address gives "".
     */
    fun billingAddressFormattedStr(address: BillingAddress?): String {
        val addressStr = StringBuffer()
        val streetStr = StringBuffer()
        address?.let {
            addressStr.append(it.entityName).append("\n")
            if (!it.floor.isNullOrBlank()) streetStr.append("${address.floor}")
            if (!it.building.isNullOrBlank()) {
                if (streetStr.isNotEmpty()) streetStr.append(", ")
                streetStr.append("${address.building}")
            }
            if (!it.street.isNullOrBlank()) {
                if (streetStr.isNotEmpty()) streetStr.append(", ")
                streetStr.append("${address.street}")
            }
            if (!it.city.isNullOrBlank()) {
                if (streetStr.isNotEmpty()) streetStr.append(", ")
                streetStr.append("${address.city}")
            }
            if (!it.state.isNullOrBlank()) {
                if (streetStr.isNotEmpty()) streetStr.append(", ")
                streetStr.append("${address.state}")
            }
            if (!it.country.isNullOrBlank()) {
                if (streetStr.isNotEmpty()) streetStr.append(", ")
                streetStr.append("${address.country}")
            }
        }

        return addressStr.append(streetStr).toString()
    }

    fun hasBillTo(): Boolean = billTo().isNotBlank()

    /**
     * A user billing address, when present, is used alone; otherwise the first submission's
     * profile name and the lessee's name are combined, one per line.
     */
    fun billTo() : String {
        val invoice = _invoice.value ?: return ""
        val nameStr = StringBuffer()

        val billToLbl = invoice.userBillingAddress

        if (billToLbl != null) {
            return billingAddressFormattedStr(billToLbl)
        } else {
            invoice.submission?.firstOrNull()?.let {
                nameStr.append(it.userProfile.fullname)
            }

            invoice.lease?.lessee?.let {
                if (nameStr.isNotEmpty()) nameStr.append("\n")
                nameStr.append(it.fname).append(" ")
                // The middle name and its trailing space are added only when it is non-empty.
                if (it.middleName.isNullOrEmpty().not()) nameStr.append(it.middleName).append(" ")
                nameStr.append(it.lname)
            }
        }

        // Falls back to the stored profile's name only when there is neither a first submission
        // nor a lease; a lease without a lessee leaves the result empty.
        if (invoice.submission?.firstOrNull() == null && invoice.lease == null) {
            nameStr.append(S.prefs.userProfile.profile.fullname)
        }

        return nameStr.toString()
    }

    fun hasBillingAddress(): Boolean {
        // A null issuing address formats to "", so this is false until that address exists.
        return billingAddressFormattedStr(_invoice.value?.issuingEntityBillingAddress).isNotEmpty()
    }

    fun setInvoiceAsRejected() {
        // Mutates the current invoice in place, then reassigns it so observers are notified;
        // nothing happens when no invoice is loaded.
        _invoice.value = _invoice.value?.apply {
            isRejected = 1
        }
    }

    fun getInvoice(id: Int) {
        // Set with .value, so this must be called on the main thread.
        showLoadingOverlay.value = true
        viewModelScope.launch {
            when(val invoiceResponse = invoicesRepository.fetchInvoiceDetails(id)) {
                is Result.Success -> {
                    _invoice.value = invoiceResponse.data
                }
                else -> {
                    // Any non-success result posts its message; a result that is not Result.Error
                    // posts null.
                    showSnackBar.postValue((invoiceResponse as? Result.Error)?.message)
                }
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun updateApproval(isAccepted: Boolean, reason: String? = null) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            // With no invoice loaded the response is null and falls into the failure branch.
            val approvalResponse = _invoice.value?.let {
                invoicesRepository.updateApproval(it.id, isAccepted, reason)
            }
            when(approvalResponse) {
                is Result.Success -> {
                    // Only the LiveData matching the requested decision is updated.
                    if (isAccepted) _approveStatus.value = true
                    else _rejectStatus.value = true
                }
                else -> {
                    if (isAccepted) _approveStatus.value = false
                    else _rejectStatus.value = false

                    showSnackBar.postValue((approvalResponse as? Result.Error)?.message)
                }
            }
            showLoadingOverlay.postValue(false)
        }
    }

    /**
     * Pays the invoice's entire remaining amount with the selected method; the Google Pay token is
     * passed through unchanged.
     */
    fun payInvoice(googlePayToken: String? = null) {
        val paymentMethod = _selectedPaymentMethod.value
        if (paymentMethod != null) {
            showLoadingOverlay.value = true
            viewModelScope.launch {
                val paymentResponse = _invoice.value?.let {
                    invoicesRepository.payInvoice(
                        it.id,
                        it.remainingAmount,
                        paymentMethod,
                        googlePayToken
                    )
                }
                when (paymentResponse) {
                    is Result.Success -> {
                        _payStatus.value = true
                    }
                    else -> {
                        _payStatus.value = false
                        showSnackBar.postValue((paymentResponse as? Result.Error)?.message)
                    }
                }
                showLoadingOverlay.postValue(false)
            }
        } else showSnackBarInt.postValue(R.string.select_payment_method)
    }

    private fun dueOffsetFromToday(): Double? {
        if (_invoice.value != null) {
            // Now minus the due timestamp, so the difference is positive once the due date has
            // passed, then converted to fractional days.
            val diff = Calendar.getInstance().timeInMillis.minus(
                StringDateConverter.dateToTimestampNoZone(_invoice.value?.dueOn)
            )
            return getDayDifferenceDecimal(diff)
        }

        return null
    }

    fun updateProofsList(invoiceDocument: InvoiceDocument) {
        // Copies the uploaded document's fields into a PaymentProof in the same order.
        val paymentDocument = PaymentProof(
            invoiceDocument.id,
            invoiceDocument.url,
            invoiceDocument.fileType,
            invoiceDocument.fileName,
            invoiceDocument.fileSizeStr,
            invoiceDocument.invoiceId,
            invoiceDocument.status
        )

        val proofsList = _invoice.value?.paymentProofs ?: listOf()
        // Replaces the list on the loaded invoice without reassigning the LiveData, so observers
        // are not notified; skipped when no invoice is loaded.
        _invoice.value?.paymentProofs = (proofsList + paymentDocument)
    }

    /**
     * The remaining amount and currency are passed as strings, the amount in Double.toString form.
     */
    fun getGooglePayParams(): JSONObject? = PaymentsUtil.getPaymentDataRequest(_invoice.value?.remainingAmount.toString(), _invoice.value?.currency.toString())

    /**
     * Exports by the given id rather than the loaded invoice, and publishes the "url" member of
     * the response data.
     */
    fun exportInvoice(invoiceId: Int) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            when(val invoiceResponse = invoicesRepository.exportInvoice(invoiceId)) {
                is Result.Success -> {
                    _invoiceUrl.postValue(invoiceResponse.data["url"].asString)
                }
                else -> {
                    showSnackBar.postValue((invoiceResponse as? Result.Error)?.message)
                }
            }
            showLoadingOverlay.postValue(false)
        }
    }

    fun showIssueAddress(): Boolean {
        // True only after a request has finished (overlay exactly false, not null) and the issuing
        // entity has a non-empty address.
        return showLoadingOverlay.value == false && hasBillingAddress()
    }

}
