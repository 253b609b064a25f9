/*
 * Deletes one feed post by id in the active domain through an authenticated JSON POST. The reply
 * is only required to contain a "response" object, and no data from it is carried into the
 * PostDeleteFeedApiResponse.
 */
package mobi.ixtevan.raylibrary.data.api.requests.feed;

import io.reactivex.Single;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.feed.PostDeleteFeedApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONException;
import org.json.JSONObject;

// POST /Feed/DeletePost
public class PostDeleteFeedApiAccess extends ApiAccess
{
    public Single<ApiResponse> deleteFeed(int feedId)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Feed/DeletePost";
        try
        {
            // The body is {"feed_item_id": id, "domain_id": active domain}; a null domain id
            // removes the domain_id key instead of sending null.
            JSONObject deletePostObject = new JSONObject();
            deletePostObject.put("feed_item_id", feedId);
            deletePostObject.put("domain_id", DomainManager.getActiveDomainId());
            return sendAuthenticatedPostRequest(url, deletePostObject);
        }
        catch (JSONException e)
        {
            // If building the body throws JSONException, the request is still sent, but with a
            // null body.
            return sendAuthenticatedPostRequest(url, null);
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        // getJSONObject throws JSONException when "response" is missing or is not an object, and
        // that is how a malformed reply fails this parse.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("response");
        if(jsonObject == null)
        {
            return null;
        }
        return new PostDeleteFeedApiResponse();
    }
}
