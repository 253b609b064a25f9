/*
 * Opens a full-screen image carousel from a list of URL strings passed in the launching intent.
 * GUI wraps each URL in a TripBookingSpaceImage and adds a ZoomableCarouselFragment. The fragment
 * starts at page 0, gets no scroll callback, and uses the ARG_SPACE_TYPE string as its toolbar
 * title.
 */
package mobi.ixtevan.raylibrary.common.zoomablecarousel;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.data.api.model.feed.MediaType;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ZoomableCarouselActivity extends RayBaseActivity {

    /**
     * Extras key for an ArrayList of image URL strings. If it is missing, or the list is null or
     * empty, GUI adds no fragment and the screen stays empty.
     */
    public static final String ARG_ARRAY_IMAGES = "arg_array_images";
    public static final String ARG_SPACE_TYPE = "arg_space_type";

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_zoomable_carousel;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig("", RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey(ARG_ARRAY_IMAGES)) {
            ArrayList<String> urlArray = bundle.getStringArrayList(ARG_ARRAY_IMAGES);
            // Falls back to an empty title when the space type extra is absent.
            String space = bundle.getString(ARG_SPACE_TYPE, "");
            if (urlArray != null && urlArray.size() > 0) {
                ArrayList<MediaSliderItem> images = new ArrayList<>();
                for (String url : urlArray) {
                    images.add(new TripBookingSpaceImage(url));
                }
                addFragment(ZoomableCarouselFragment.newInstance(space, images, 0, null));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Image-only slider item built from a bare URL. Its null bitmap makes the adapter take the
     * URL-loading branch instead of drawing a bitmap directly.
     */
    public static class TripBookingSpaceImage implements MediaSliderItem {

        private final String url;

        public TripBookingSpaceImage(String url) {
            this.url = url;
        }

        @Override
        public String getMediaUrl() {
            return url;
        }

        @Override
        public MediaType getMediaType() {
            return MediaType.IMAGE;
        }

        @Override
        public Bitmap getMediaBitmap() {
            return null;
        }
    }
}
