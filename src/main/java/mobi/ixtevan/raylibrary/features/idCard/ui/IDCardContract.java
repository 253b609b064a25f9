/*
 * Pairs the ID card screen's view and presenter: the presenter loads the card, and the view shows
 * it with a QR bitmap, toggles a loader and shows errors.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui;

import android.graphics.Bitmap;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.features.idCard.model.Card;

public interface IDCardContract {
  interface View extends BaseApiView {

    void showCardData(Card idCard, Bitmap bitmap);

    void setContentLoading();

    void setLoadingComplete();

    /**
     * Takes a string resource id; the presenter passes R.string values here.
     */
    void setError(int message);
  }
  interface Presenter extends BasePresenter<View> {

    void getIDCard();
  }
}
