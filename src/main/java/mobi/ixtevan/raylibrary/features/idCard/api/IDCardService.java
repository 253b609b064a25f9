/*
 * Retrofit endpoint that fetches one user's ID card, sending the user id as the user_id query
 * parameter and emitting the response once.
 */
package mobi.ixtevan.raylibrary.features.idCard.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDCardService {

  @GET("v1/IdCards/GetIdCard")
  Single<IDCardResponse> getIDCard(@Query("user_id") String userID);
}
