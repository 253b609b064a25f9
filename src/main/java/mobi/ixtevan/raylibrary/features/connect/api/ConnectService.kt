/*
 * Retrofit interface for user connection endpoints, using only query parameters. Each call returns
 * an RxJava Single that emits one parsed response or an error.
 */
package mobi.ixtevan.raylibrary.features.connect.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.common.api.SuccessResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConnectService {

    @POST("v1/Feed/ConnectWithUser")
    fun connectWithUser(
        @Query("user_id") userId: Int,
        @Query("connection_state") connectionState: Int
    ): Single<SuccessResponse>

    @POST("v1/Feed/BreakConnection")
    fun breakConnection(
        @Query("user_id") userId: Int
    ): Single<SuccessResponse>

    @POST("v1/Feed/AcceptConnection")
    fun acceptConnection(
        @Query("user_id") userId: Int
    ): Single<SuccessResponse>

    @POST("v1/Feed/AcceptConnection")
    fun ignoreConnection(
        @Query("user_id") userId: Int,
        @Query("connection_state") connectionState: Int
    ): Single<SuccessResponse>

    /**
     * The page number is passed through unchanged, and the results are read through the
     * PaginationResponse subclass.
     */
    @GET("v1/Feed/GetConnections")
    fun getConnections(
        @Query("page") page: Int,
        @Query("connection_state") connectionState: Int
    ): Single<GetConnectionsResponse>

    @GET("v1/Feed/GetConnections")
    fun getPendingConnections(
        @Query("page") page: Int
    ): Single<GetPendingConnectionsResponse>
}
