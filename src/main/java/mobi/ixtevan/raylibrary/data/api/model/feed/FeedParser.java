/*
 * Turns one feed post JSON object into a Feed by copying scalar keys with opt accessors, so absent
 * values become 0, false or empty strings. Nested objects are converted along the way. The vote,
 * media list, deleting user, author, event and livestream use their own constructors. The news
 * item under "response" is decoded with the Gson instance obtained from the Hilt entry point on
 * App.mContext, so parse relies on that context being set.
 */
package mobi.ixtevan.raylibrary.data.api.model.feed;

import android.util.Log;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.common.model.PostedBy;
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote;
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository;
import mobi.ixtevan.raylibrary.features.news.model.NewsItem;
import mobi.ixtevan.raylibrary.object.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedParser {

    /**
     * Static-only utility; it is never instantiated.
     */
    private FeedParser() {
    }

    public static Feed parse(JSONObject data) {
        Feed feed = new Feed();
        feed.setId(data.optInt("id"));
        // Domain and user ids are read as ints and then turned into strings, so missing ones
        // become "0".
        feed.setDomainId(String.valueOf(data.optInt("domain_id")));
        feed.setUserId(String.valueOf(data.optInt("user_id")));
        feed.setBody(data.optString("body"));
        feed.setPostedAt(data.optLong("posted_at"));
        feed.setUpdatedAt(data.optLong("updated_at"));
        feed.setState(data.optInt("state"));
        feed.setConfig(data.optInt("config"));
        // A flag is true only for exactly 1; 0, an absent key or any other number gives false.
        feed.setLocked(data.optInt("is_locked") == 1);
        feed.setBlurred(data.optInt("is_blurred") == 1);

        feed.setScore(data.optInt("score"));
        feed.setChildrenCount(data.optInt("children_count"));

        JSONObject userVoteJson = data.optJSONObject("user_vote");
        if (userVoteJson != null) {
            feed.setUserVote(new UserVote(userVoteJson.optInt("vote")));
        }

        ArrayList<FeedMedia> feedMedias = new ArrayList<>();
        // A missing "medias" key or an empty array leaves an empty list.
        if (data.optJSONArray("medias") != null) {
            JSONArray array = data.optJSONArray("medias");
            // If "medias" exists but is not an array, this block is skipped.
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject mediaJ = array.getJSONObject(i);
                    FeedMedia feedMedia = new FeedMedia(mediaJ);
                    feedMedias.add(feedMedia);
                } catch (Exception e) {
                    // Once an entry fails, the list becomes null and stays null, because each
                    // later add on it also throws into this catch; the Feed then gets null media.
                    feedMedias = null;
                }
            }
        }
        feed.setFeedMedias(feedMedias);

        JSONObject deletedUserJs = data.optJSONObject("deleted_by");
        if (deletedUserJs != null) {
            feed.setDeletedByUser(new FeedUser(deletedUserJs));
        }


        // The news id is stored even when no news object follows.
        feed.setNewsId(data.optInt("news_id"));
        try {
            // A missing "response" throws JSONException, which is logged and skipped. A "response"
            // without "news" makes newsJ null, and the news is then left unset.
            JSONObject newsJ = data.getJSONObject("response").optJSONObject("news");
            if (newsJ != null) {
                // Only JSONException is caught around this step, so a Gson decoding error
                // propagates to the caller.
                NewsItem newsItem = EntryPointAccessors.fromApplication(App.mContext, NewsRepository.GsonEntryPoint.class)
                        .gsonEntryPoint().fromJson(newsJ.toString(), NewsItem.class);
                feed.setNews(newsItem);
            }
        } catch (JSONException e) {
            Log.d("FeedParser", e.getMessage());
        }


        feed.setEventId(data.optInt("event_id"));
        // A non-object "event" value makes optJSONObject return null, leaving the event unset.
        if (data.has("event")) {
            JSONObject eventJson = data.optJSONObject("event");
            if (eventJson != null)
                feed.setEvent(new Event(eventJson));
        }

        if (data.optJSONObject("posted_by") != null) {
            JSONObject postedBy = data.optJSONObject("posted_by");
            // Skipped if "posted_by" is present but not an object.
            PostedBy user = new PostedBy(postedBy.optInt("user_id"),
                    postedBy.optString("fname"),
                    postedBy.optString("lname"),
                    postedBy.optString("image"),
                    postedBy.optString("fullname"), null
            );
            feed.setPostedBy(user);
        }

        if (data.optJSONObject("livestream") != null) {
            JSONObject livestreamDto = data.optJSONObject("livestream");
            // Also skipped when "livestream" is not an object. Missing strings become empty, which
            // the Feed live checks treat as absent.
            Livestream livestream = new Livestream(livestreamDto.optLong("id"), livestreamDto.optLong("item_id"), livestreamDto.optString("hls_stream"), livestreamDto.optString("rtsp_stream"), livestreamDto.optString("youtube_link"), livestreamDto.optString("finished_at"));
            feed.setLivestream(livestream);
        }

        return feed;
    }
}
