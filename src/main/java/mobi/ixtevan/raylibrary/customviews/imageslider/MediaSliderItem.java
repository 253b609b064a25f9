/*
 * Describes one slider entry by its media URL, its media type and a bitmap.
 */
package mobi.ixtevan.raylibrary.customviews.imageslider;

import android.graphics.Bitmap;

import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;

public interface MediaSliderItem {
	String getMediaUrl();

	MediaType getMediaType();

	Bitmap getMediaBitmap();
}
