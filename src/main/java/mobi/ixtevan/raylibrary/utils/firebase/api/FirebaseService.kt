/*
 * Declares suspend Retrofit POST calls that register and deactivate a push token, each returning
 * its body inside ResultWrapper.
 */
package mobi.ixtevan.raylibrary.utils.firebase.api

import mobi.ixtevan.raylibrary.data.api.apiwrappers.ResultWrapper
import retrofit2.http.POST
import retrofit2.http.Query

interface FirebaseService {
    @POST("v1/Push/RegisterToken")
    suspend fun registerToken(@Query("token") token: String): ResultWrapper<RegisterTokenResponseWrapper>

    /**
     * Sends its argument under the token_id query name, not token.
     */
    @POST("v1/Push/DeactivateToken")
    suspend fun deactivateToken(@Query("token_id") token: String): ResultWrapper<ResponsePushTokenWrapper>
}
