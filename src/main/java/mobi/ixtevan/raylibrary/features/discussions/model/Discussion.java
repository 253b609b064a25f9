/*
 * Holds one discussion's fields behind plain getters and setters, which check nothing they are
 * given. The two podcast checks read only the livestream field, and the still-live check builds on
 * the podcast check. Parceling writes all seventeen fields and reads them back in the same
 * sequence, storing booleans as single bytes and the livestream as a Serializable.
 */
package mobi.ixtevan.raylibrary.features.discussions.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import mobi.ixtevan.raylibrary.common.model.PostedBy;
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote;
import mobi.ixtevan.raylibrary.data.api.model.feed.Livestream;
import mobi.ixtevan.raylibrary.features.comments.model.PostAudio;

/**
 * A topic discussion, as returned by v1/Feed/GetDiscussions and by the create and update calls.
 * Gson fills it with the snake_case field names; it travels between screens as a Parcelable.
 * The livestream, when there is one, makes it a podcast post, the same way as for a Feed.
 */
public class Discussion implements Parcelable {

    private int id;
    private int topicId;
    private DiscussionTopic topic;
    private String userId;
    private String title;
    private String body;
    private long postedAt;
    /**
     * Holds one of the Feed.State values; 1 is pending publish.
     */
    private int state;
    private PostedBy postedBy;
    private PostAudio audio;
    private int score;
    private UserVote userVote;
    private int childrenCount;
    private boolean moderatorPost;
    /**
     * Gson reads and writes this field under the JSON key is_locked, whatever naming policy the
     * Gson instance uses.
     */
    @SerializedName("is_locked")
    private boolean isLocked;
    private boolean trendingNotificationSent;
    private Livestream livestream;

    /**
     * Gson can build instances through this no-argument constructor, leaving every field at its
     * Java default until a value is set.
     */
    public Discussion() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public DiscussionTopic getTopic() {
        return topic;
    }

    public void setTopic(DiscussionTopic topic) {
        this.topic = topic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public PostedBy getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(PostedBy postedBy) {
        this.postedBy = postedBy;
    }

    public PostAudio getAudio() {
        return audio;
    }

    public void setAudio(PostAudio audio) {
        this.audio = audio;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public UserVote getUserVote() {
        return userVote;
    }

    public void setUserVote(UserVote userVote) {
        this.userVote = userVote;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public boolean getModeratorPost() {
        return moderatorPost;
    }

    public void setModeratorPost(boolean moderatorPost) {
        this.moderatorPost = moderatorPost;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Same value as isLocked(); both names are read by callers.
     */
    public boolean getLocked() {
        return isLocked;
    }

    /**
     * This one field backs both isLocked() and getLocked(), so the two getters cannot disagree.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean getTrendingNotificationSent() {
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
     * A discussion is a podcast when its livestream carries an HLS stream.
     */
    public boolean isPodcastPost() {
        // TextUtils.isEmpty counts null as empty. A null livestream gives false, a livestream
        // whose HLS stream is null or "" gives false, and any non-empty HLS stream gives true.
        return !(livestream == null || TextUtils.isEmpty(livestream.getHlsStream()));
    }

    /**
     * A podcast with no finish time is still being streamed.
     */
    public boolean isPodcastStillLive() {
        // isPodcastPost() runs first, so getFinishedAt() is only reached when livestream is
        // non-null. For example, an HLS stream with a null finish time gives true, and one with a
        // finish time set gives false.
        return isPodcastPost() && TextUtils.isEmpty(livestream.getFinishedAt());
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected Discussion(Parcel in) {
        id = in.readInt();
        topicId = in.readInt();
        // A topic written as null by writeParcelable reads back as null. The class loader passed
        // here is used to find the nested Parcelable class.
        topic = in.readParcelable(DiscussionTopic.class.getClassLoader());
        userId = in.readString();
        title = in.readString();
        body = in.readString();
        postedAt = in.readLong();
        state = in.readInt();
        postedBy = in.readParcelable(PostedBy.class.getClassLoader());
        audio = in.readParcelable(PostAudio.class.getClassLoader());
        score = in.readInt();
        userVote = in.readParcelable(UserVote.class.getClassLoader());
        childrenCount = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 or 0 written for each boolean.
        moderatorPost = in.readByte() != 0;
        isLocked = in.readByte() != 0;
        trendingNotificationSent = in.readByte() != 0;
        // The cast holds because writeToParcel wrote this slot with writeSerializable from a
        // Livestream or null.
        livestream = (Livestream) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must keep its position relative to the reads in the Parcel constructor.
        // Inserting or moving a field on one side only shifts every later read onto the wrong
        // bytes.
        dest.writeInt(id);
        dest.writeInt(topicId);
        // The flags are handed on unchanged to each nested Parcelable.
        dest.writeParcelable(topic, flags);
        dest.writeString(userId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeLong(postedAt);
        dest.writeInt(state);
        dest.writeParcelable(postedBy, flags);
        dest.writeParcelable(audio, flags);
        dest.writeInt(score);
        dest.writeParcelable(userVote, flags);
        dest.writeInt(childrenCount);
        dest.writeByte((byte) (moderatorPost ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (trendingNotificationSent ? 1 : 0));
        dest.writeSerializable(livestream);
    }

    @Override
    public int describeContents() {
        // No CONTENTS_FILE_DESCRIPTOR bit is set.
        return 0;
    }

    /**
     * Android finds this field by reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<Discussion> CREATOR = new Creator<Discussion>() {
        @Override
        public Discussion createFromParcel(Parcel in) {
            return new Discussion(in);
        }

        @Override
        public Discussion[] newArray(int size) {
            // The Parcel machinery fills this array afterwards, so its slots start out as null.
            return new Discussion[size];
        }
    };
}
