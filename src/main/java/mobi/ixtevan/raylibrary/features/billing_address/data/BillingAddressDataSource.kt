/*
 * Chooses, for each billing-address operation, between a general and a company-scoped call on the
 * injected BillingAddressService. A companyId of -1, which is also the default, selects the
 * general call. Any other value, including 0 or other negatives, selects the company call and
 * forwards the id. Each suspend function returns the service call's result unchanged and keeps no
 * state.
 */
package mobi.ixtevan.raylibrary.features.billing_address.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.billing_address.api.AddBillingAddressPost
import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressService

class BillingAddressDataSource @Inject constructor(
    private val billingAddressService: BillingAddressService,
) {

    /**
     * For example, getBillingAddresses(2) calls getBillingAddress(2), while getBillingAddresses(2,
     * 7) calls getCompanyBillingAddress(2, 7); pageNumber passes through unchecked.
     */
    suspend fun getBillingAddresses(pageNumber: Int, companyId: Int = -1) =
        when (companyId) {
            -1 -> {
                billingAddressService.getBillingAddress(pageNumber)
            }
            else -> {
                billingAddressService.getCompanyBillingAddress(pageNumber, companyId)
            }
        }


    suspend fun setDefault(generalBillingAddressPost: AddBillingAddressPost, companyId: Int = -1) =
        when (companyId) {
            -1 -> {
                billingAddressService.setDefault(generalBillingAddressPost)
            }
            else -> {
                billingAddressService.setCompanyDefault(generalBillingAddressPost, companyId)
            }

        }

    suspend fun addBillingAddress(billingAddress: AddBillingAddressPost, companyId: Int = -1) =
        when (companyId) {
            -1 -> {
                billingAddressService.addBillingAddress(billingAddress)
            }
            else -> {
                billingAddressService.addCompanyBillingAddress(billingAddress, companyId)
            }
        }

    /**
     * Like setDefault, removal sends the whole AddBillingAddressPost rather than an id.
     */
    suspend fun deleteBillingAddress(generalBillingAddressPost: AddBillingAddressPost, companyId: Int = -1) =
        when (companyId) {
            -1 -> {
                billingAddressService.deleteAddress(generalBillingAddressPost)
            }
            else -> {
                billingAddressService.deleteCompanyAddress(generalBillingAddressPost, companyId)
            }
        }


}
