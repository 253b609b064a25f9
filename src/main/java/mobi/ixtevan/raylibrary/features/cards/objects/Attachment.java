package mobi.ixtevan.raylibrary.features.cards.objects;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;

/**
 * A file attached to a card, an event, a lease or a unit: {"id", "attach_url", "attach_type",
 * "attach_name"}. Built from a JSONObject by the legacy parsers and by Gson (snake_case naming) for
 * the Retrofit models and the Room JSON columns. Shown as an attachment row and as a slider image.
 */
public class Attachment implements Parcelable, AttachmentRowItem, MediaSliderItem {

    private int id;
    private String attachUrl;
    private String attachType;
    private String attachName;

    public Attachment(int id, String attachUrl, String attachType, String attachName) {
        this.id = id;
        this.attachUrl = attachUrl;
        this.attachType = attachType;
        this.attachName = attachName;
    }

    /**
     * A null object gives an empty attachment with id 0.
     */
    public Attachment(JSONObject json) {
        if (json == null)
            return;
        id = json.optInt("id");
        attachUrl = json.optString("attach_url", null);
        attachType = json.optString("attach_type", null);
        attachName = json.optString("attach_name", null);
    }

    @Override
    public int getId() {
        return id;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public String getAttachType() {
        return attachType;
    }

    public String getAttachName() {
        return attachName;
    }

    @Override
    public String getUrl() {
        return attachUrl;
    }

    @Override
    public String getFileName() {
        return attachName;
    }

    @Override
    public String getFileType() {
        return attachType;
    }

    @Override
    public void setFileType(String fileType) {
        this.attachType = fileType;
    }

    /**
     * Plain attachments are never reviewed, so they carry no rejection and no status (-1).
     */
    @Override
    public String getRejectionReason() {
        return null;
    }

    @Override
    public int getStatus() {
        return -1;
    }

    @Override
    public String getMediaUrl() {
        return attachUrl;
    }

    /**
     * "mp4" and "3gp" files play as videos; anything else is shown as an image.
     */
    @Override
    public MediaType getMediaType() {
        return "mp4".equalsIgnoreCase(attachType) || "3gp".equalsIgnoreCase(attachType) ? MediaType.VIDEO : MediaType.IMAGE;
    }

    @Override
    public Bitmap getMediaBitmap() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attachment)) return false;
        Attachment that = (Attachment) o;
        return id == that.id &&
                java.util.Objects.equals(attachUrl, that.attachUrl) &&
                java.util.Objects.equals(attachType, that.attachType) &&
                java.util.Objects.equals(attachName, that.attachName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, attachUrl, attachType, attachName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(attachUrl);
        dest.writeString(attachType);
        dest.writeString(attachName);
    }

    protected Attachment(Parcel in) {
        id = in.readInt();
        attachUrl = in.readString();
        attachType = in.readString();
        attachName = in.readString();
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
