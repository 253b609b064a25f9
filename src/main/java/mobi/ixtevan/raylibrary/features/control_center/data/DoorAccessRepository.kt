/*
 * Runs each door-access and valet call inside safeApiCall from BaseRepository and returns a
 * Result. The beacon door-open call is the only one that builds its request body here, using the
 * RayBeacon's region identifiers and its distance.
 */
package mobi.ixtevan.raylibrary.features.control_center.data

import android.content.Context
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.`object`.RayBeacon

class DoorAccessRepository @Inject constructor(@ApplicationContext val context: Context, private val dataSource: DoorAccessDataSource) : BaseRepository(context) {

    suspend fun postOpenBeacon(beacon: RayBeacon): Result<MetaBaseResponse<JsonObject>> {
        val jsonObject = JsonObject().apply {
            // id1 is not always convertible to a UUID; the field is then left out
            try {
                addProperty("uuid", beacon.region.id1.toUuid().toString())
            } catch (e: java.lang.UnsupportedOperationException ){}
            // major and minor are sent as integers, while at_distance carries the beacon's
            // distance value as given.
            addProperty("major", beacon.region.id2.toInt())
            addProperty("minor", beacon.region.id3.toInt())
            addProperty("at_distance", beacon.distance)
        }
        // The body is fully built before safeApiCall runs, so only the data-source call itself
        // runs inside the wrapper.
        return safeApiCall { dataSource.postOpenDoor(jsonObject) }
    }

    suspend fun postAccessCode() = safeApiCall { dataSource.postAccessCode() }

    suspend fun grantWifi() = safeApiCall { dataSource.grantWifi() }

    suspend fun getPayment(orderId: String) = safeApiCall { dataSource.getPayments(orderId) }

    suspend fun checkCarStatus() = safeApiCall { dataSource.checkCarStatus() }

    /**
     * A null id is passed through to the data source, which then leaves subscription_id out of the
     * body.
     */
    suspend fun dropOffCar(id: String? = null) = safeApiCall { dataSource.dropOffCar(id) }

    suspend fun requestCar() = safeApiCall { dataSource.requestCar() }

    suspend fun handOverCar() = safeApiCall { dataSource.handOverCar() }
}
