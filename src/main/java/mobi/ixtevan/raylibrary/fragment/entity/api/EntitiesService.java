/*
 * Declares the Retrofit endpoint that fetches one page of entity profiles as an RxJava Single,
 * filtered by type and search text.
 */
package mobi.ixtevan.raylibrary.fragment.entity.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EntitiesService {

   /**
    * The presenter sends page as its stored page number plus one, and with_banner as 1 or 0.
    */
   @GET("v2/EntityProfiles/Get")
   Single<GetEntitiesResponse> getEntities(@Query("type") String featureName,
                                           @Query("value_search") String searchValue,
                                           @Query("page") int pageNumber,
                                           @Query("with_banner")int bannerFlag);
}
