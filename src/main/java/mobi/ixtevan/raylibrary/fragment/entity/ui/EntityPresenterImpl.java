/*
 * Loads entity profiles page by page for an attached view, with search and banners, over an RxJava
 * request on the IO scheduler whose result is delivered on the main thread. The view must be
 * attached before any load, because every step reads the feature and type from it. The page
 * number, hasMore flag, loading flag and last query carry state between a first load, further
 * pages on scroll, and new or cleared searches. All subscriptions share one CompositeDisposable,
 * which is cleared when the view stops or a new search starts.
 */
package mobi.ixtevan.raylibrary.fragment.entity.ui;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper;
import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService;
import mobi.ixtevan.raylibrary.fragment.entity.api.GetEntitiesResponse;
import mobi.ixtevan.raylibrary.object.FeatureCustomization;

public class EntityPresenterImpl implements EntityContract.Presenter {

  private final EntitiesService entitiesService;
  private final CompositeDisposable disposable;

  private EntityContract.View view;
  /**
   * Holds the last page the server reported; requests send pageNumber + 1, so 0 asks for page 1
   * and a reported page 2 makes the next scroll ask for page 3.
   */
  private int pageNumber = 0;
  private boolean hasMore = false;
  private String lastSearchedQuery = "";
  /**
   * Set while a request is in flight, so onScrollToBottom does not start another one.
   */
  private boolean isloading = false;


  @Inject
  public EntityPresenterImpl(EntitiesService entitiesService, CompositeDisposable disposable) {
    this.entitiesService = entitiesService;
    this.disposable = disposable;
  }

  @Override
  public void onViewAttached(EntityContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewStarted() {
    getEntities("", true, true);
  }

  @Override
  public void onViewStopped() {
    disposable.clear();
  }

  @Override
  public void getEntities(String queryString, boolean clearOldList, boolean showLoader) {
    isloading = true;
    if (showLoader) view.setContentLoading();
    // A fresh list restarts paging, so the request below asks for page 1.
    if (clearOldList) pageNumber = 0;
    final int requestBanners;
    // Banners are requested only with the first page, and only for features with WITH_BANNERS.
    if (pageNumber == 0 && view.getFeature() != null && view.getFeature().hasCustomization(FeatureCustomization.WITH_BANNERS)) {
      requestBanners = 1;
    } else {
      requestBanners = 0;
    }
    // SingleApiWrapper receives the view; success and error come back on the main thread through
    // the overrides below.
    disposable.add(entitiesService.getEntities(view.getFeatureType(), queryString, pageNumber + 1, requestBanners).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleApiWrapper<GetEntitiesResponse>(view) {
      @Override
      protected void onApiSuccess(GetEntitiesResponse response) {
        if (response != null) {
          isloading = false;
          hasMore = response.hasMore();
          // Records the query only after a response arrives, so later pages and duplicate-search
          // checks use the query whose results are on screen.
          lastSearchedQuery = queryString;
          // An empty page shows a message instead of the list: no_results_found while searching
          // and no_items_available otherwise.
          if (response.getEntityProfiles() == null || response.getEntityProfiles().isEmpty()) {
            if (!TextUtils.isEmpty(queryString))
              view.showErrorMsg(R.string.no_results_found);
            else
              view.showErrorMsg(R.string.no_items_available);
          } else {
            if (clearOldList)
              view.setEntityProfiles(response.getEntityProfiles(), hasMore);
            else
              view.addEntityProfiles(response.getEntityProfiles(), hasMore);
            if (showLoader) view.setLoadingComplete();
          }
          if (requestBanners == 1)
            view.setBanners(response.getBannerItems());
          // Takes the page number from the response instead of counting locally, so the next
          // request continues from the server's position.
          pageNumber = response.getCurrentPage();
          // Only the "donation" type, matched case-insensitively, shows the upper tab with the
          // response's total.
          if (view.getFeatureType().equalsIgnoreCase("donation")) {
            view.setUpperTabLayout(R.string.recurring_donations, response.getTotal());
          }

        }
      }

      @Override
      protected void onApiError() {
        super.onApiError();
        view.showErrorMsg(R.string.no_results_found);
      }
    }));
  }

  @Override
  public void onScrollToBottom() {
    // Loads the next page only when the last response reported more pages and no request is
    // running, reusing the last query.
    if (hasMore && !isloading)
      getEntities(lastSearchedQuery, false, false);
  }

  @Override
  public void onSearchEntities(String queryString) {
    // Repeating the current query does nothing, so the list is not reset needlessly.
    if (!queryString.equals(lastSearchedQuery)) {
      // clear() cancels the running request but keeps the container usable, so a stale response
      // cannot overwrite the new search and the new request can still be added.
      disposable.clear();
      getEntities(queryString, true, true);
    }
  }

  @Override
  public void onSearchCleared() {
    // Runs only when a search was active, and reloads the full list from page 1.
    if (!TextUtils.isEmpty(lastSearchedQuery)) {
      disposable.clear();
      getEntities("", true, true);
    }
  }
}
