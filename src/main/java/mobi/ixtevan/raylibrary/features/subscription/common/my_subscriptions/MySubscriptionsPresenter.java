/*
 * Loads the signed-in user's subscriptions, perks or archived subscriptions one page at a time and
 * keeps them as list items for the view. onViewStarted and onListScrolledToBottom both pass
 * through verifyContent, which refuses a request when no user id is known, after the last page, or
 * while a request is running. The interactor call is then chosen from isPerks and isArchived. Each
 * response appends detail items and, unless it was the last page, a trailing loader item. That
 * loader item is removed again on the next response or error.
 */
package mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.subscription.GetMySubscriptionsApiResponse;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionDetailItem;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionListItem;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.items.MySubscriptionLoaderItem;
import mobi.ixtevan.raylibrary.utils.S;

public class MySubscriptionsPresenter extends RayApiPresenter implements MySubscriptionsContract.Presenter {

    private MySubscriptionsContract.Interactor interactor;

    /**
     * Holds detail items, followed by at most one loader item at the end.
     */
    private ArrayList<MySubscriptionListItem> arrayItems;

    private int userId;
    private int pageSize;
    /**
     * Index of the last received page. The initial -1 makes the first request ask for page 0 and
     * lets verifyContent show the full loading state.
     */
    private int pageNumber;
    private boolean isLastPage;
    /**
     * Set in verifyContent and cleared by both the success and error handlers. It stops
     * overlapping requests when the list hits the bottom repeatedly.
     */
    private boolean isLoading;

    private MySubscriptionsContract.View view;

    private CompositeDisposable compositeDisposable;

    private boolean isArchived;
    private boolean isPerks;

    public MySubscriptionsPresenter(int pageSize,
                                    boolean isArchived,
                                    boolean isPerks,
                                    MySubscriptionsContract.Interactor interactor)
    {
        this.arrayItems = new ArrayList<>();
        this.pageNumber = -1;
        this.isLastPage = false;

        compositeDisposable = new CompositeDisposable();

        this.pageSize = pageSize;
        this.interactor = interactor;
        this.isArchived = isArchived;

        // With no stored profile the id stays -1, and verifyContent turns every fetch into an
        // error.
        if(S.prefs.getUserProfile() != null){
            this.userId = S.prefs.getUserProfile().getId();
        }
        else{
            this.userId = -1;
        }

        this.isPerks = isPerks;
    }

    @Override
    public MySubscriptionListItem getListItemAtPosition(int position) {
        // Positions at or past the end return null instead of throwing.
        return position < arrayItems.size() ? arrayItems.get(position) : null;
    }

    @Override
    public int getListItemsCount() {
        return arrayItems.size();
    }

    @Override
    public void onListScrolledToBottom() {
        // When isPerks is set, perks are fetched and isArchived is ignored.
        if(!isPerks) {
            fetchMySubscriptions();
        }
        else{
            fetchMyPerks();
        }
    }

    @Override
    public void onViewAttached(MySubscriptionsContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        if(!isPerks) {
            fetchMySubscriptions();
        }
        else{
            fetchMyPerks();
        }
    }

    @Override
    public void onViewStopped() {
        // Cancels pending requests so their callbacks no longer reach the view.
        compositeDisposable.dispose();
    }

    private void fetchMyPerks() {
        if(verifyContent()){
            return;
        }
        fetchUserPerks(userId, pageSize, pageNumber + 1);
    }

    private void fetchMySubscriptions(){
        if(verifyContent()){
            return;
        }

        if(isArchived){
            fetchArchivedSubscriptions(userId, pageSize, pageNumber + 1);
        }
        else {
            fetchUserSubscriptions(userId, pageSize, pageNumber + 1);
        }
    }

    // Returns true when no further page should be requested
    private boolean verifyContent(){
        // This is checked before the loading guard, so a missing user shows the error without
        // setting isLoading.
        if(userId < 0){
            view.showContentError();
            return true;
        }

        if(isLastPage || isLoading) {
            return true;
        }
        // Set before the request starts, so a second scroll event during the request is refused.
        isLoading = true;

        // Only the first page shows the full loading state. Later pages rely on the loader item.
        if(pageNumber < 0){
            view.showContentLoading();
        }
        return false;
    }


    private void fetchUserSubscriptions(int userId, int size, int page)
    {
        compositeDisposable.add(interactor.getUserSubscriptions(userId, size, page)
                .subscribe(response -> processReceivedSubscriptions((GetMySubscriptionsApiResponse) response),
                        this::handleFetchingError));
    }

    private void fetchUserPerks(int userId, int size, int page)
    {
        compositeDisposable.add(interactor.getUserPerks(userId, size, page)
                .subscribe(response -> processReceivedSubscriptions((GetMySubscriptionsApiResponse) response),
                        this::handleFetchingError));
    }

    private void fetchArchivedSubscriptions(int userId, int size, int page)
    {
        compositeDisposable.add(interactor.getArchivedSubscriptions(userId, size, page)
                .subscribe(response -> processReceivedSubscriptions((GetMySubscriptionsApiResponse) response),
                        this::handleFetchingError));
    }

    private void processReceivedSubscriptions(GetMySubscriptionsApiResponse response){
        isLoading = false;
        // A null response or list shows the error state even when pages are already loaded.
        if(response == null || response.getSubscriptions() == null) {
            view.showContentError();
            return;
        }

        // Dropping the loader first keeps the new details directly after the existing ones.
        removeLoaderItem();

        ArrayList<SubscriptionDetails> subscriptions = response.getSubscriptions();

        // An empty first page shows the empty list; an empty later page ends paging and keeps
        // the loaded items.
        if(subscriptions.isEmpty()){
            if(arrayItems.isEmpty()) {
                view.showEmptyList();
            }
            else {
                this.isLastPage = true;
                view.updateContentList();
            }
            return;
        }

        for(SubscriptionDetails details : subscriptions){
            MySubscriptionDetailItem item = new MySubscriptionDetailItem(details);
            arrayItems.add(item);
        }

        // The page number and last-page flag come from the response. For example, receiving page 2
        // makes the next request ask for page 3.
        this.pageNumber = response.getPageNumber();
        this.isLastPage = response.isLastPage();

        // Added after the new details so the loader stays last.
        addLoaderItem();

        view.showContentList();
        view.updateContentList();
    }

    private void handleFetchingError(Throwable t){
        isLoading = false;
        // An error on the first page shows the error state. On later pages it drops the loader and
        // keeps the loaded items. pageNumber is unchanged, so the next scroll asks for the same
        // page again.
        if(arrayItems.isEmpty()){
            view.showContentError();
            processApiErrorByType(view, t);
        }
        else{
            removeLoaderItem();
            view.updateContentList();
        }
    }

    private void addLoaderItem() {
        if (!isLastPage){
            arrayItems.add(new MySubscriptionLoaderItem());
        }
    }

    private void removeLoaderItem() {
        // Only the last item is checked, because addLoaderItem only ever appends at the end.
        if (!arrayItems.isEmpty() && arrayItems.get(arrayItems.size()-1) instanceof MySubscriptionLoaderItem){
            arrayItems.remove(arrayItems.size()-1);
        }
    }
}
