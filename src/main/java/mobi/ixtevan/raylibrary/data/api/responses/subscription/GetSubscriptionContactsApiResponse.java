package mobi.ixtevan.raylibrary.data.api.responses.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionFocalGroup;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

/**
 * Response wrapper class for GetSubscriptionContacts API request.
 * Holds response data before being passed on to the ui layer.
 */
public class GetSubscriptionContactsApiResponse implements ApiResponse {

    private ArrayList<SubscriptionFocalGroup> focalGroups;

    /**
     * The focal group list is stored as given, with no copy.
     */
    public GetSubscriptionContactsApiResponse(ArrayList<SubscriptionFocalGroup> focalGroups) {
        this.focalGroups = focalGroups;
    }

    public ArrayList<SubscriptionFocalGroup> getFocalGroups() {
        return focalGroups;
    }
}
