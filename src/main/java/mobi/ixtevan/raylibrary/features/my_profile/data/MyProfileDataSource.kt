/*
 * Forwards each call unchanged to the injected MyProfileService with no arguments, so the
 * service's defaults supply the user and domain ids.
 */
package mobi.ixtevan.raylibrary.features.my_profile.data

import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse
import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService
import retrofit2.Response

class MyProfileDataSource @Inject constructor(private val service: MyProfileService) {
    suspend fun getIdCard(): Response<IDCardResponse> = service.getIdCard()

    suspend fun logout(): Response<Any> = service.logout()
}
