package mobi.ixtevan.raylibrary.features.delivery.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.delivery.api.DeliveriesResponse
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery

/**
 * Wraps every delivery call in safeApiCall, so callers get a Result instead of a raw Response or a
 * thrown network error.
 */
class DeliveryRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val deliveryDataSource: DeliveryDataSource
) : BaseRepository(context) {

    suspend fun fetchDeliveries(page: Int, isUpcoming: Boolean): Result<DeliveriesResponse> =
        safeApiCall { deliveryDataSource.getDeliveries(page, isUpcoming) }

    suspend fun fetchDelivery(id: Int): Result<Delivery> =
        safeApiCall { deliveryDataSource.getDelivery(id) }
}
