/*
 * Wraps IDCardService so callers get a Single that performs the request on the RxJava io scheduler
 * and delivers its result on the Android main thread.
 */
package mobi.ixtevan.raylibrary.features.idCard.model;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse;
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService;

public class IDCardRepository {

  private final IDCardService idCardService;

  @Inject
  public IDCardRepository(IDCardService idCardService) {
    this.idCardService = idCardService;
  }

  /**
   * Nothing is sent until the returned Single is subscribed, and each subscription sends a new
   * request.
   */
  public Single<IDCardResponse> getIDCard(String userId) {
    return idCardService.getIDCard(userId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }
}
