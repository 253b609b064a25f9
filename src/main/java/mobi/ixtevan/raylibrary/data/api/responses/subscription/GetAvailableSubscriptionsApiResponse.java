package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionCategory;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * Response wrapper class for GetAvailableSubscriptions API request.
 * Holds response data before being passed on to the ui layer.
 */
public class GetAvailableSubscriptionsApiResponse implements ApiResponse {

    private ArrayList<SubscriptionCategory> categories;
    private boolean isShowPerks;

    /**
     * isShowPerks is passed straight through; this class does nothing with it.
     */
    public GetAvailableSubscriptionsApiResponse(ArrayList<SubscriptionCategory> categories,
                                                boolean isShowPerks) {
        this.categories = categories;
        this.isShowPerks = isShowPerks;
    }

    public ArrayList<SubscriptionCategory> getCategories() {
        return categories;
    }

    public boolean isShowPerks() {
        return isShowPerks;
    }
}
