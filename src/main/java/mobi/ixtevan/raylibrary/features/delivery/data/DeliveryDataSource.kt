package mobi.ixtevan.raylibrary.features.delivery.data

import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.delivery.api.DeliveriesResponse
import mobi.ixtevan.raylibrary.features.delivery.api.DeliveryService
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery
import retrofit2.Response

/**
 * Pass-through to the delivery service; error handling stays with the repository's safeApiCall.
 */
class DeliveryDataSource @Inject constructor(private val service: DeliveryService) {

    /**
     * The service takes the upcoming filter as 1 or 0.
     */
    suspend fun getDeliveries(page: Int, isUpcoming: Boolean): Response<DeliveriesResponse> =
        service.getDeliveries(page, if (isUpcoming) 1 else 0)

    suspend fun getDelivery(id: Int): Response<Delivery> = service.getDelivery(id)
}
