/*
 * Holds one page of subscription details with its page number and a last-page flag, all stored
 * once by the constructor and returned unchanged.
 */
package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetMySubscriptionsApiResponse implements ApiResponse {
    private ArrayList<SubscriptionDetails> arraySubscriptions;
    private int pageNumber;
    /**
     * True means the sender reported no further page, whatever the number of items in the list.
     */
    private boolean isLastPage;

    public GetMySubscriptionsApiResponse(ArrayList<SubscriptionDetails> arraySubscriptions, int pageNumber, boolean isLastPage) {
        this.arraySubscriptions = arraySubscriptions;
        this.pageNumber = pageNumber;
        this.isLastPage = isLastPage;
    }

    public ArrayList<SubscriptionDetails> getSubscriptions() {
        return arraySubscriptions;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
