/*
 * Drives a billing address screen: it loads addresses page by page, fills form fields from a
 * chosen address, and adds, updates, deletes or marks addresses as default through the repository,
 * scoped by companyId. Each operation sets showLoading to true and runs the repository call in
 * viewModelScope. On success it sends a one-shot event, and on failure it posts the error message
 * to showSnackBar; both paths then clear showLoading. When editing, setEditBillingAddress must run
 * before addAndUpdate, because the id that is sent comes from selectedBillingAddress and is null
 * without it.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchableStringPickerItem
import mobi.ixtevan.raylibrary.features.billing_address.api.AddBillingAddressPost
import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressResponse
import mobi.ixtevan.raylibrary.features.billing_address.data.BillingAddressRepository
import mobi.ixtevan.raylibrary.features.billing_address.model.BillingAddress
import mobi.ixtevan.raylibrary.utils.S

class BillingAddressViewModel @Inject constructor(
    private val repository: BillingAddressRepository
) : BaseViewModel() {

    /**
     * Set by setEditBillingAddress; supplies the id sent by addAndUpdate and is the object whose
     * isDefault flag setDefault updates locally.
     */
    var selectedBillingAddress: BillingAddress? = null
    val countryListNationality: List<SearchablePickerItem> =
        SearchableStringPickerItem.toList(S.utils.getCountryListByLocale(true))

    /**
     * Holds the latest page's items and whether more pages exist, starting as an empty list with
     * false. Each successful load replaces the pair; nothing is appended here.
     */
    private val _billingAddress = MutableLiveData(
        Pair<List<BillingAddress>, Boolean>(
            emptyList(),
            false
        )
    )
    val billingAddress: LiveData<Pair<List<BillingAddress>, Boolean>> = _billingAddress

    private val _setDefault = SingleLiveEvent<Boolean>()
    val setDefault: SingleLiveEvent<Boolean> = _setDefault

    private val _addBillingAddress = SingleLiveEvent<Boolean>()
    val addBillingAddress: SingleLiveEvent<Boolean> = _addBillingAddress

    private val _deleteBillingAddress = SingleLiveEvent<Boolean>()
    val deleteBillingAddress: SingleLiveEvent<Boolean> = _deleteBillingAddress

    /**
     * Next page to request: it starts at 1, rises only after a successful load, and is reset by
     * getBillingAddresses(true).
     */
    private var pageNumber = 1

    /**
     * Passed to every repository call; in setDefault the value -1 selects the user address rather
     * than the company address for the local flag update.
     */
    var companyId: Int = -1

    val entityName = MutableLiveData<String>()
    val floor = MutableLiveData<String>()
    val building = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val vatNumber = MutableLiveData<String>()
    val crmNumber = MutableLiveData<String>()

    /**
     * With isReset, the list is cleared and page 1 is requested. For example, two successful calls
     * without a reset request pages 1 then 2, while a failed call leaves pageNumber unchanged, so
     * the next call asks for the same page again.
     */
    fun getBillingAddresses(isReset: Boolean = false) {
        if (isReset) {
            pageNumber = 1
            _billingAddress.value =
                Pair(
                    emptyList(),
                    false
                )
        }
        showLoading.value = true
        viewModelScope.launch {

            val result = repository.getBillingAddresses(pageNumber, companyId)
            if (result.succeeded) {
                // Relies on succeeded implying Result.Success, and asserts that its data is
                // non-null.
                with((result as Result.Success<BillingAddressResponse>).data!!) {
                    _billingAddress.value = Pair(items, hasMore)
                    pageNumber++
                }
            } else {
                // A failed result that is not a Result.Error posts a null message.
                showSnackBar.postValue((result as? Result.Error)?.message)
            }

            showLoading.postValue(false)
            // Runs after both outcomes, so after a reset followed by a failure the cleared list
            // makes showNoData true.
            invalidateShowNoData()
        }
    }

    /**
     * defaultCheck is sent as the setDefault value for address id. On success, isDefault is set to
     * 1 on the company or user part of selectedBillingAddress, and the setDefault event fires.
     */
    fun setDefault(id: Int, defaultCheck: Int) {
        showLoading.value = true
        viewModelScope.launch {
            val response =
                repository.setDefault(
                    AddBillingAddressPost(
                        setDefault = defaultCheck,
                        id = id
                    ), companyId
                )
            if (response.succeeded) {
                if (this@BillingAddressViewModel.companyId != -1) {
                    selectedBillingAddress?.companyBillingAddress?.isDefault = 1
                } else {
                    selectedBillingAddress?.userBillingAddress?.isDefault = 1
                }
                _setDefault.postValue(true)
            } else
                showSnackBar.postValue((response as? Result.Error)?.message)

            showLoading.postValue(false)

        }
    }

    fun addAndUpdate(
        isDefaultSelection: Boolean,
        isDefault: Boolean
    ) {
        // Only building, city and country are required; when any is null or empty, no request is
        // made and the required-fields message is posted instead.
        if (!city.value.isNullOrEmpty() && !country.value.isNullOrEmpty() && !building.value.isNullOrEmpty()) {
            showLoading.value = true
            viewModelScope.launch {
                // building, city, country, entity name, floor, id, state, street, tax number, CR number, default flag
                val billingAddress = AddBillingAddressPost(
                    building.value,
                    city.value,
                    country.value,
                    entityName.value,
                    floor.value,
                    selectedBillingAddress?.userBillingAddress?.billingAddressId ?: selectedBillingAddress?.companyBillingAddress?.billingAddressId,
                    state.value,
                    street.value,
                    vatNumber.value,
                    crmNumber.value,
                    isDefault
                )
                // The id is the user address id when present, otherwise the company one; it is
                // null when nothing was selected.
                val result =
                    repository.addBillingAddress(
                        billingAddress,
                        companyId
                    )
                if (result.succeeded) {
                    // isDefaultSelection routes success to the setDefault event instead of
                    // addBillingAddress, so observers can tell the two flows apart.
                    if (isDefaultSelection) {
                        _setDefault.postValue(true)
                    }
                    else  {
                        _addBillingAddress.postValue(true) }
                } else {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                }

                showLoading.postValue(false)
            }
        } else {
            showSnackBarInt.postValue(R.string.please_fill_all_the_required_fields)
        }
    }

    fun deleteBillingAddress(id: Int) {
        showLoading.value = true
        viewModelScope.launch {
            val result = repository.deleteBillingAddress(
                AddBillingAddressPost(
                    id = id
                ),
                companyId
            )
            if (result.succeeded) {
                // Assigned directly rather than posted; viewModelScope runs on the main
                // dispatcher, so the setter is called on the main thread.
                _deleteBillingAddress.value = true
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * Copies the address into the form fields, mapping taxNumber to vatNumber and
     * commercialRegistrationNumber to crmNumber, and keeps it as selectedBillingAddress.
     */
    fun setEditBillingAddress(billingAddress: BillingAddress) {
        selectedBillingAddress = billingAddress
        this.building.value = billingAddress.building
        this.city.value = billingAddress.city
        this.country.value = billingAddress.country
        this.entityName.value = billingAddress.entityName
        this.floor.value = billingAddress.floor
        this.state.value = billingAddress.state
        this.street.value = billingAddress.street
        this.vatNumber.value = billingAddress.taxNumber
        this.crmNumber.value = billingAddress.commercialRegistrationNumber
    }

    /**
     * A null list value is treated the same as an empty one.
     */
    private fun invalidateShowNoData() {
        showNoData.postValue(_billingAddress.value?.first?.isEmpty() ?: true)
    }

}
