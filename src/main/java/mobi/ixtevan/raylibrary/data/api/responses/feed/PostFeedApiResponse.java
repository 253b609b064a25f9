/*
 * Wraps a single Feed in a final field that the constructor sets and getFeed returns, with no null
 * check.
 */
package mobi.ixtevan.raylibrary.data.api.responses.feed;

import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostFeedApiResponse implements ApiResponse{

    private final Feed feed;

    public PostFeedApiResponse(Feed feed) {
        this.feed = feed;
    }

    public Feed getFeed() {
        return feed;
    }
}
