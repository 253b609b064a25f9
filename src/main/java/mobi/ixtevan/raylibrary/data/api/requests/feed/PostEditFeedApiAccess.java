/*
 * Sends an edited feed post as an authenticated multipart POST and reads back the updated post.
 * The flow matches adding a post: the request content comes entirely from the
 * MultipartPostRequestObject. The reply's response.feed_item is parsed with FeedParser into a
 * PostFeedApiResponse.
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

// POST /Feed/EditPost
public class PostEditFeedApiAccess extends ApiAccess
{
    public Single<ApiResponse> editFeed(MultipartPostRequestObject postRequest)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Feed/EditPost";

        // Nothing that identifies the post is added here, so the post id and every changed field
        // must already be in postRequest.
        return sendAuthenticatedFormDataPostRequest(url, postRequest);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        // A reply without "response" throws JSONException; a reply without "feed_item" gives a
        // response carrying a null feed.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("response");
        Feed feed = null;
        if(jsonObject.has("feed_item"))
        {
            feed = FeedParser.parse(jsonObject.getJSONObject("feed_item"));
        }
        return new PostFeedApiResponse(feed);
    }
}
