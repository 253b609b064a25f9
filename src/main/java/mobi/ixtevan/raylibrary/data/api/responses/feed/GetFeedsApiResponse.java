/*
 * Holds one page of feeds with a more-pages flag and the page number, set once by the constructor
 * and returned unchanged by the getters.
 */
package mobi.ixtevan.raylibrary.data.api.responses.feed;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class GetFeedsApiResponse implements ApiResponse {

    private ArrayList<Feed> feeds;
    /**
     * This flag is passed in, not computed here, so it need not match whether the feeds list is
     * empty.
     */
    private boolean hasMore;
    private int currentPage;

    public GetFeedsApiResponse(ArrayList<Feed> feeds, boolean hasMore, int currentPage) {
        this.feeds = feeds;
        this.hasMore = hasMore;
        this.currentPage = currentPage;
    }

    public ArrayList<Feed> getFeeds() {
        return feeds;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
