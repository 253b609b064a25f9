/*
 * Describes one feed post as a serializable bean that FeedParser fills through the setters; the
 * annotation maps the JSON key "medias" onto feedMedias for Gson. Beyond plain accessors, it
 * answers questions about an attached Livestream. A non-empty video link combined with whether
 * finishedAt is set separates a finished stream from a still-live one, while a non-empty HLS
 * stream marks a podcast post. The nested State class lists integer codes for the state field.
 */
package mobi.ixtevan.raylibrary.data.api.model.feed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.raylibrary.common.model.PostedBy;
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote;
import mobi.ixtevan.raylibrary.features.news.model.NewsItem;
import mobi.ixtevan.raylibrary.object.Event;

public class Feed implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized Feed data
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7936303354684323977L;

    private int id;
    private String domainId;
    private String userId;
    private String body;
    private long postedAt;
    private long updatedAt;
    private int state;
    private int config;
    private FeedUser user;
    /**
     * Starts as an empty list, so a fresh Feed returns an empty list rather than null until
     * setFeedMedias replaces it. FeedParser can pass null here when a media entry fails.
     */
    @SerializedName("medias") private ArrayList<FeedMedia> feedMedias = new ArrayList<>();
    private FeedUser deletedByUser;
    private int score;
    private UserVote userVote;
    private int childrenCount;
    private int newsId;
    private NewsItem news;
    private int eventId;
    private Event event;
    private PostedBy postedBy;
    private boolean moderatorPost;
    private boolean isLocked;
    private boolean isBlurred;
    private boolean trendingNotificationSent;
    private Livestream livestream;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public long getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(long postedAt) {
        this.postedAt = postedAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }

    /**
     * Returns the stored list itself, so changes made through it change this Feed.
     */
    public ArrayList<FeedMedia> getFeedMedias() {
        return feedMedias;
    }

    public void setFeedMedias(ArrayList<FeedMedia> feedMedias) {
        this.feedMedias = feedMedias;
    }

    public FeedUser getDeletedByUser() {
        return deletedByUser;
    }

    public void setDeletedByUser(FeedUser deletedByUser) {
        this.deletedByUser = deletedByUser;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public UserVote getUserVote() {
        return userVote;
    }

    public void setUserVote(UserVote userVote) {
        this.userVote = userVote;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public NewsItem getNews() {
        return news;
    }

    public void setNews(NewsItem news) {
        this.news = news;
    }

    public PostedBy getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(PostedBy postedBy) {
        this.postedBy = postedBy;
    }

    public boolean isModeratorPost() {
        return moderatorPost;
    }

    public void setModeratorPost(boolean moderatorPost) {
        this.moderatorPost = moderatorPost;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isBlurred() {
        return isBlurred;
    }

    public void setBlurred(boolean blurred) {
        isBlurred = blurred;
    }

    public boolean isTrendingNotificationSent() {
        return trendingNotificationSent;
    }

    public void setTrendingNotificationSent(boolean trendingNotificationSent) {
        this.trendingNotificationSent = trendingNotificationSent;
    }


    public Livestream getLivestream() {
        return livestream;
    }

    public void setLivestream(Livestream livestream) {
        this.livestream = livestream;
    }


    /**
     * TextUtils.isEmpty treats null and "" alike. With a link set and finishedAt "", this returns
     * false and isStreamStillLive returns true.
     */
    public boolean postWasLiveStreamed() {
        return livestream != null && !TextUtils.isEmpty(livestream.getYoutubeLink()) && !TextUtils.isEmpty(livestream.getFinishedAt());
    }

    /**
     * Among posts with a video link, exactly one of this and postWasLiveStreamed is true.
     */
    public boolean isStreamStillLive() {
        return livestream != null && !TextUtils.isEmpty(livestream.getYoutubeLink()) && TextUtils.isEmpty(livestream.getFinishedAt());
    }

    /**
     * An empty link gives null rather than "".
     */
    public String getLiveStreamUrl() {
        return (livestream != null && !TextUtils.isEmpty(livestream.getYoutubeLink())) ? livestream.getYoutubeLink() : null;
    }

    /**
     * Depends only on the HLS stream and ignores the video link, so a post can count as both a
     * podcast and a live stream.
     */
    public boolean isPodcastPost() {
        return !(livestream == null || TextUtils.isEmpty(livestream.getHlsStream()));
    }

    /**
     * isPodcastPost is evaluated first, so livestream is non-null when getFinishedAt is called.
     */
    public boolean isPodcastStillLive() {
        return isPodcastPost() && TextUtils.isEmpty(livestream.getFinishedAt());
    }

    /**
     * Integer codes for the state field. NONE is 0, which is also what FeedParser stores when
     * "state" is absent.
     */
    public static abstract class State {
        public static final int NONE =0;
        public static final int PENDING_PUBLISH = 1;
        public static final int IS_APPROVED = 2;
        public static final int IS_DELETED = 3;
        public static final int IS_REJECTED = 4;
    }

}
