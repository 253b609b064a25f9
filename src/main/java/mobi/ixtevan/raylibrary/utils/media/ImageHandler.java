/*
 * Loads an image URL into an ImageView through Picasso in two steps: first from local caches only,
 * then, if that fails, again with the network allowed. Each overload passes its arguments to a
 * four-argument method, where -1 means no placeholder and null means no callback. The scale-down
 * variants do the same but cap the size at 2048 by 1200. The caller's callback hears success from
 * the cache step or the outcome of the network step, never the cache miss itself.
 */
package mobi.ixtevan.raylibrary.utils.media;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageHandler {

    private ImageHandler() {
    }


    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, -1, imageView, null);
    }

    public static void loadImage(String url, ImageView imageView, Callback callback) {
        loadImage(url, -1, imageView, callback);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        loadImage(url, placeholder, imageView, null);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView, Callback callback) {

        // an empty url is loaded as null
        if ("".equalsIgnoreCase(url)) {
            url = null;
        }

        // OFFLINE limits this first attempt to Picasso's caches, so a cached image appears without
        // a network request.
        RequestCreator creator = Picasso.get().load(url).networkPolicy(NetworkPolicy.OFFLINE);
        if (placeholder != -1) {
            creator.placeholder(placeholder);
        }
        // Copy needed because the anonymous callback can capture only an effectively final
        // variable, and url may have been reassigned above.
        String finalUrl = url;
        creator.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {

                // Cache miss or failure: retry with the default network policy and hand the
                // caller's callback straight through, so it receives this attempt's result.
                RequestCreator creator = Picasso.get().load(finalUrl);
                if (placeholder != -1) {
                    creator.placeholder(placeholder);
                }
                creator.into(imageView, callback);
            }
        });
    }

    public static void loadImageScaleDown(String url, int placeholder, ImageView imageView) {
        loadImageScaleDown(url, placeholder, imageView, null);
    }

    public static void loadImageScaleDown(String url, ImageView imageView, Callback callback) {
        loadImageScaleDown(url, -1, imageView, callback);
    }

    public static void loadImageScaleDown(String url, int placeholder, ImageView imageView, Callback callback) {

        // an empty url is loaded as null
        if ("".equalsIgnoreCase(url)) {
            url = null;
        }

        // onlyScaleDown leaves images that already fit 2048 by 1200 at their own size; only larger
        // ones are resized.
        RequestCreator creator = Picasso.get().load(url).resize(2048, 1200).onlyScaleDown().networkPolicy(NetworkPolicy.OFFLINE);
        if (placeholder != -1) {
            creator.placeholder(placeholder);
        }
        String finalUrl = url;
        creator.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(Exception e) {

                // The retry keeps the same size cap, so a network load matches a cached one.
                RequestCreator creator = Picasso.get().load(finalUrl).resize(2048, 1200).onlyScaleDown();
                if (placeholder != -1) {
                    creator.placeholder(placeholder);
                }
                creator.into(imageView, callback);
            }
        });
    }

}
