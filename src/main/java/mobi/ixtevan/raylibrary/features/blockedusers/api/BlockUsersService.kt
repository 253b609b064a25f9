/*
 * Retrofit endpoints to block, unblock and list blocked users. Each call returns an RxJava Single
 * and sends its argument as a query parameter, not a body.
 */
package mobi.ixtevan.raylibrary.features.blockedusers.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BlockUsersService {

    @POST("v1/Feed/BlockUser")
    fun blockUser(
        @Query("blocked_user_id") blockUserId: Int
    ): Single<BlockUserResponse>

    @POST("v1/Feed/UnblockUser")
    fun unBlockUser(
        @Query("blocked_user_id") blockedUserId: Int
    ): Single<UnblockUserResponse>

    @GET("v1/Feed/GetBlockedUsers")
    fun getBlockedUsers(
        @Query("page") page: Int
    ): Single<GetBlockedUsersResponse>
}
