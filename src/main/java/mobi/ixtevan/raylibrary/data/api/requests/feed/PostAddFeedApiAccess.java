/*
 * Uploads a new feed post as an authenticated multipart form POST and reads back the created post.
 * processSuccessResult parses the "feed_item" object under "response" with FeedParser. It returns
 * a PostFeedApiResponse whose feed is null when the server leaves that item out.
 */
package mobi.ixtevan.raylibrary.data.api.requests.feed;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.model.feed.FeedParser;
import mobi.ixtevan.raylibrary.data.api.model.feed.MultipartPostRequestObject;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.feed.PostFeedApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONObject;

// POST /Feed/AddPost
public class PostAddFeedApiAccess extends ApiAccess
{
    public Single<ApiResponse> postFeed(MultipartPostRequestObject postRequest)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Feed/AddPost";

        // No field, not even domain_id, is added here, so postRequest must already carry
        // everything the endpoint needs.
        return sendAuthenticatedFormDataPostRequest(url, postRequest);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        // A reply without a "response" object throws JSONException. A "response" that lacks
        // feed_item still succeeds, with a null feed.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("response");
        Feed feed = null;
        if(jsonObject.has("feed_item"))
        {
            feed = FeedParser.parse(jsonObject.getJSONObject("feed_item"));
        }
        return new PostFeedApiResponse(feed);
    }
}
