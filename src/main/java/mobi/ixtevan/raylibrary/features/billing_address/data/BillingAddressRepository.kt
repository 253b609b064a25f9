/*
 * Exposes the same four billing-address operations as BillingAddressDataSource, running each one
 * inside safeApiCall from BaseRepository, which receives the application context at construction.
 * Arguments, including the companyId default of -1 that picks the general endpoint, pass through
 * unchanged, so the endpoint choice stays in the data source.
 */
package mobi.ixtevan.raylibrary.features.billing_address.data

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.features.billing_address.api.AddBillingAddressPost

class BillingAddressRepository @Inject constructor(
    private val billingAddressDataSource: BillingAddressDataSource,
    @ApplicationContext val context: Context
) : BaseRepository(context) {
    /**
     * The data-source call is passed as a lambda, so it runs only when safeApiCall invokes it.
     */
    suspend fun getBillingAddresses(pageNumber: Int, companyId: Int = -1) =
        safeApiCall { billingAddressDataSource.getBillingAddresses(pageNumber, companyId) }

    suspend fun setDefault(generalBillingAddressPost: AddBillingAddressPost, companyId: Int = -1) =
        safeApiCall { billingAddressDataSource.setDefault(generalBillingAddressPost, companyId) }

    suspend fun addBillingAddress(billingAddress: AddBillingAddressPost, companyId: Int = -1) =
        safeApiCall { billingAddressDataSource.addBillingAddress(billingAddress, companyId) }

    suspend fun deleteBillingAddress(generalBillingAddressPost: AddBillingAddressPost, companyId: Int = -1) =
        safeApiCall { billingAddressDataSource.deleteBillingAddress(generalBillingAddressPost, companyId) }

}
