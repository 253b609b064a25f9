/*
 * Injectable layer over DoorAccessService that passes each call through unchanged, except
 * drop-off, which builds its own request body from an optional subscription id.
 */
package mobi.ixtevan.raylibrary.features.control_center.data

import com.google.gson.JsonObject
import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.control_center.api.DoorAccessService

class DoorAccessDataSource @Inject constructor(private val service: DoorAccessService) {
    suspend fun postOpenDoor(post: JsonObject) = service.postOpenDoor(post)
    suspend fun postAccessCode() = service.postAccessCode()
    suspend fun grantWifi() = service.grantWifi()
    suspend fun getPayments(orderID: String) = service.getPayments(orderID)
    suspend fun checkCarStatus() = service.checkCarStatus()
    /**
     * A null id sends an empty body {}, while dropOffCar("abc") sends {"subscription_id":"abc"}.
     */
    suspend  fun dropOffCar(id: String? = null) = service.dropOffCar(JsonObject().apply{id?.let{addProperty("subscription_id", it)}})
    suspend fun requestCar() = service.requestCar()
    suspend fun handOverCar() = service.handOverCar()
}
