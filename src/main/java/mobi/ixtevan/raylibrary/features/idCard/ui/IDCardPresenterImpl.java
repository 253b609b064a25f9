/*
 * Presenter for the ID card screen. getIDCard shows the loader, fetches the card for the stored
 * user id through IDCardRepository, and then either turns the card id into a QR bitmap for the
 * view or reports an error. Each fetch subscription is added to a CompositeDisposable that
 * onViewStopped clears. The view must be attached with onViewAttached before getIDCard runs,
 * because getIDCard calls it at once.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui;

import android.graphics.Bitmap;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse;
import mobi.ixtevan.raylibrary.features.idCard.model.IDCardRepository;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.qrcode.QrCodeHandler;

public class IDCardPresenterImpl implements IDCardContract.Presenter {

  private CompositeDisposable disposable = new CompositeDisposable();

  private IDCardContract.View view;

  private IDCardRepository repository;

  @Inject
  public IDCardPresenterImpl(IDCardRepository repository) {
    this.repository = repository;
  }

  @Override
  public void onViewAttached(IDCardContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewStarted() {

  }

  @Override
  public void onViewStopped() {
    // Clearing cancels pending fetches but keeps the container usable, so a fetch after this call
    // still runs.
    disposable.clear();
  }

  @Override
  public void getIDCard() {
    view.setContentLoading();
    // The repository delivers on the main thread, so these callbacks can update the view directly.
    disposable.add(repository.getIDCard(S.prefs.getUserID()).subscribeWith(new SingleApiWrapper<IDCardResponse>(view) {
      @Override
      protected void onApiSuccess(IDCardResponse response) {
        view.setLoadingComplete();
        // A missing card or card id is shown as "not available". A present id is encoded into a QR
        // image with 500 passed as the size, and a null bitmap is reported as a general error.
        if(response.getCard() != null && response.getCard().getCardId()!=null){
          Bitmap bitmap = QrCodeHandler.generateQrCodeImage(response.getCard().getCardId(),500);
          if(bitmap != null){
            view.showCardData(response.getCard(),bitmap);
          }else {
            view.setError(R.string.error);
          }
        }else {
          view.setError(R.string.id_card_is_not_available);
        }
      }

      @Override
      protected void onApiError() {
        // The wrapper's own error handling runs first; then the loader is hidden and a general
        // error is shown.
        super.onApiError();
        view.setLoadingComplete();
        view.setError(R.string.error);
      }
    }));
  }
}
