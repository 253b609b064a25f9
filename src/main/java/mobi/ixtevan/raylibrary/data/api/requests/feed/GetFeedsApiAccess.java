/*
 * Fetches one page of feed posts for the active domain, either all posts or only those by one
 * poster, and parses the reply into Feed objects with paging state. The two request methods build
 * the same query and differ only in posted_by. processSuccessResult treats both replies the same
 * way and hands each item to FeedParser.
 */
package mobi.ixtevan.raylibrary.data.api.requests.feed;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.model.feed.FeedParser;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.feed.GetFeedsApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFeedsApiAccess extends ApiAccess
{
    // GET /Feed/GetPosts?domain_id=1&page=1&ending=1234567890
    public Single<ApiResponse> getFeeds(int page, long ending)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Feed/GetPosts";

        String domain_id = DomainManager.getActiveDomainId();

        // A null domain id is written as "null"; page and ending are written unchecked, so zero or
        // negative values reach the server unchanged.
        url += "?" + "domain_id" + "=" + (domain_id == null ? "null" : domain_id);
        url += "&" + "page" + "=" + page;
        url += "&" + "ending" + "=" + ending;

        return sendAuthenticatedGetRequest(url);
    }

    // GET /Feed/GetPosts?domain_id=1&posted_by=12&page=1&ending=1234567890
    public Single<ApiResponse> getMyFeeds(int posted_by, int page, long ending)
    {
        String url = RayUrlServer.getMainUrl("1");
        url += "Feed/GetPosts";

        String domain_id = DomainManager.getActiveDomainId();

        url += "?" + "domain_id" + "=" + (domain_id == null ? "null" : domain_id);
        // posted_by goes before page but otherwise this matches the query built by getFeeds.
        url += "&" + "posted_by" + "=" + posted_by;
        url += "&" + "page" + "=" + page;
        url += "&" + "ending" + "=" + ending;

        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        ArrayList<Feed> feeds = new ArrayList<>();
        // A missing "response" object or "feeds" array throws JSONException and fails the parse;
        // an empty array yields an empty list.
        JSONObject jsonObject = new JSONObject(json).getJSONObject("response");
        JSONArray jsonArray = jsonObject.getJSONArray("feeds");

        for(int i = 0; i < jsonArray.length(); i++)
        {
            JSONObject objectInArray = jsonArray.getJSONObject(i);
            Feed feed = FeedParser.parse(objectInArray);
            feeds.add(feed);
        }

        // has_more defaults to false and current_page to 0 when absent; optInt also coerces
        // numeric strings, so "2" becomes 2.
        boolean hasMore = jsonObject.optBoolean("has_more");
        int currentPage = jsonObject.optInt("current_page");

        return new GetFeedsApiResponse(feeds, hasMore, currentPage);
    }
}
