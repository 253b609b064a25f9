/*
 * Builds the payment options for a booking screen from integer type codes, loads saved credit
 * cards from the repository and updates the card option once a card is chosen. setPaymentMethods
 * fills paymentMethods and, if the card code is present, starts fetchCreditCards, which publishes
 * the cards paired with the caller's flag. setSelectedCard then edits the card entry in place and
 * posts the list again. showCardChangeBtn reads the fetched cards, so it is false until
 * creditCards holds more than one card. Loading flags inherited from BaseViewModel are cleared at
 * the end of each flow.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.coworking.api.CreditCardsResponse
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentType
import mobi.ixtevan.raylibrary.`object`.CreditCard

@HiltViewModel
class SelectPaymentViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list, so observers get a value before setPaymentMethods runs.
     */
    private val _paymentMethods = MutableLiveData(listOf<PaymentMethod>())
    val paymentMethods: LiveData<List<PaymentMethod>>
        get() = _paymentMethods

    /**
     * First holds the fetched cards and second the shouldUpdateDefault flag passed to
     * fetchCreditCards. It is null after a failed fetch.
     */
    private val _creditCards = MutableLiveData<Pair<List<CreditCard>, Boolean>>()
    val creditCards: LiveData<Pair<List<CreditCard>, Boolean>> get() = _creditCards

    private val _selectedCreditCard = MutableLiveData<CreditCard?>()
    val selectedCreditCard: LiveData<CreditCard?> get() = _selectedCreditCard

    /**
     * A null or missing list counts as zero cards, so one card gives false and two give true.
     */
    private val showCardChangeBtn get() = (_creditCards .value?.first?.size ?: 0) > 1

    fun setPaymentMethods(
        paymentMethods: List<Int>?,
        includeGooglePay: Boolean = false
    ) {
        val paymentMethodsList = mutableListOf<PaymentMethod>()

        // The Google Pay entry goes first and uses the fixed id 4, not an input code. It is added
        // only when the card code is present, the active domain supports Google Pay and the caller
        // asks for it.
        paymentMethods?.find { it == PaymentType.CARD.value }?.let { //if has card option
            if (DomainManager.getActiveDomain().hasGooglePay() && includeGooglePay) {
                paymentMethodsList.add(
                    PaymentMethod(
                        4,
                        context.getString(R.string.pay_with_google_pay),
                        R.drawable.ic_google_pay,
                        PaymentType.GOOGLE_PAY
                    )
                )
            }
        }
        // Codes are mapped in input order, so input [card, subscription] with Google Pay gives
        // Google Pay, Card, Subscription. The else branch drops codes outside the three handled
        // types, a duplicate code adds a second entry, and null input leaves the list empty.
        paymentMethods?.forEach {
            when (PaymentType.fromInt(it)) {
                PaymentType.SUBSCRIPTION -> {
                    paymentMethodsList.add(
                        PaymentMethod(
                            it,
                            context.getString(R.string.subscription_credits),
                            R.drawable.icon_credits,
                            PaymentType.SUBSCRIPTION,
                            displayInfo = context.getString(R.string.subscription_credits),
                        )
                    )
                }
                PaymentType.POSTPAID -> {
                    paymentMethodsList.add(
                        PaymentMethod(
                            it,
                            context.getString(R.string.postpaid),
                            R.drawable.ic_billling_outlined,
                            PaymentType.POSTPAID,
                            displayInfo = context.getString(R.string.postpaid),
                        )
                    )
                }
                // Title and displayInfo use different strings. setSelectedCard later overwrites
                // displayInfo.
                PaymentType.CARD -> {
                    paymentMethodsList.add(
                        PaymentMethod(
                            it,
                            context.getString(R.string.card),
                            R.drawable.ic_card_payment,
                            PaymentType.CARD,
                            displayInfo = context.getString(R.string.credit_card),
                        )
                    )
                }
                else -> {}
            }
        }

        _paymentMethods.value = paymentMethodsList
        // Cards are fetched only when the card code is present.
        if(paymentMethods?.find { it == PaymentType.CARD.value } != null) {
            fetchCreditCards()
        }
        // Cleared at once while any card fetch is still running; that fetch clears
        // showLoadingOverlay instead.
        showLoading.postValue(false)
    }

    fun fetchCreditCards(shouldUpdateDefault: Boolean = false) {
        showLoadingOverlay.value = true
        viewModelScope.launch {
            val result = coworkingRepository.fetchCreditCards()
            if (result is Result.Success) {
                // A Success whose cards are null leaves the previous creditCards value unchanged.
                val cards = (result.data as CreditCardsResponse).cards
                if (cards != null) {
                    _creditCards.value = Pair(cards, shouldUpdateDefault)
                }
            } else if (result is Result.Error) {
                // Observers of creditCards must handle a null pair here.
                _creditCards.value = null
            }
            // Runs after every result, including a Success with null cards.
            showLoadingOverlay.postValue(false)
        }
    }

    /**
     * Changes the existing card-type entry in place and returns the argument unchanged. Nothing
     * happens if the list has no card entry.
     */
    fun setSelectedCard(card: CreditCard?): CreditCard? {

        val ccMethod = _paymentMethods.value?.find { it.paymentType == PaymentType.CARD }

        ccMethod?.let { method ->
            _paymentMethods.value?.toMutableList()?.remove(method)

            // With a card, paymentInfo holds its id and displayInfo its number. Without one, the
            // entry is disabled and shows a no-cards message.
            if (card != null) {
                method.enabled = true
                method.showChangeBtn = showCardChangeBtn
                method.displayInfo = card.number
                method.paymentInfo = card.id
            } else {
                method.displayInfo = context.getString(R.string.no_cards_available)
                method.showChangeBtn = false
                method.enabled = false
            }

            _paymentMethods.value?.toMutableList()?.add(method)
            // Posting the same list instance triggers observers again so they redraw the changed
            // entry.
            _paymentMethods.postValue(_paymentMethods.value)
        }

        return card
    }
}
