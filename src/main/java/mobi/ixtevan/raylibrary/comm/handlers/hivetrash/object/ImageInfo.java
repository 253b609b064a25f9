/*
 * Serializable holder for an image link and its thumbnail link, filled from a JSON object with
 * optString, so a missing key yields an empty string instead of an exception.
 */
package mobi.ixtevan.raylibrary.comm.handlers.hivetrash.object;

import java.io.Serializable;

import org.json.JSONObject;

public class ImageInfo implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = -3233831880247520703L;
    private static final String TAG_LINK = "link";
    private static final String TAG_THUMB_LINK = "thumblink";

    private String link;
    private String thumblink;

    public ImageInfo(JSONObject jsonObject) {
        this.link = jsonObject.optString(TAG_LINK);
        this.thumblink = jsonObject.optString(TAG_THUMB_LINK);
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumblink() {
        return thumblink;
    }

    public void setThumblink(String thumblink) {
        this.thumblink = thumblink;
    }
}
