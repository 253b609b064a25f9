/*
 * Adapts one media attachment of a feed post to MediaSliderItem. The URL is served as given, the
 * type string decides between video and image, and no bitmap is supplied.
 */
package mobi.ixtevan.raylibrary.data.api.model.feed;

import android.graphics.Bitmap;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;

import org.json.JSONObject;

public class FeedMedia extends RayBaseObject implements MediaSliderItem {

    private int id;
    private final String url;
    private String name;
    private String type;

    /**
     * The type stays null here, so getMediaType on such an instance reports an image.
     */
    public FeedMedia(String url) {
        this.url = url;
    }

    /**
     * optString yields "" for missing keys, so an entry without "type" counts as an image.
     */
    public FeedMedia(JSONObject data) {
        id = data.optInt("id");
        url = data.optString("url");
        name = data.optString("name");
        type = data.optString("type");
    }

    public int getId() {
        return id;
    }

    @Override
    public String getMediaUrl() {
        return url;
    }

    @Override
    public MediaType getMediaType() {
        // Only exact lowercase "mp4" or "3gp" count as video, so "MP4" gives IMAGE. Putting the
        // constant first tolerates a null type.
        return ("mp4".equals(type)||"3gp".equals(type))? MediaType.VIDEO : MediaType.IMAGE;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public Bitmap getMediaBitmap() {
        return null;
    }
}
