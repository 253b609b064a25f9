package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.glidewithsvg.GlideApp;
import mobi.ixtevan.raylibrary.utils.glidewithsvg.SvgSoftwareLayerSetter;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

/**
 * Image view that remembers the last requested URL and skips reloading when the same non-empty URL
 * is set again.
 */
public class CustomImageView extends AppCompatImageView {

    private String imageUrl = null;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        setImageUrl(imageUrl, -1);
    }

    public void setImageUrl(String imageUrl, int placehold) {
        setImageUrl(imageUrl, placehold, null);
    }

    public void setImageUrl(String imageUrl, int placehold, Callback callback) {
        // A load runs when no URL is stored or the new URL differs; repeating the same URL does
        // nothing, so recycle or a fallback must clear the stored URL before it reloads.
        if (TextUtils.isEmpty(this.imageUrl) || !this.imageUrl.equals(imageUrl)) {
            this.imageUrl = imageUrl;
            ImageHandler.loadImage(imageUrl, placehold, this, callback);
        }
    }

    public void setImageUrlScaleDown(String imageUrl) {
        setImageUrlScaleDown(imageUrl, -1);
    }

    public void setImageUrlScaleDown(String imageUrl, int placehold) {
        setImageUrlScaleDown(imageUrl, placehold, null);
    }

    public void setImageUrlScaleDown(String imageUrl, int placehold, Callback callback) {
        if (TextUtils.isEmpty(this.imageUrl) || !this.imageUrl.equals(imageUrl)) {
            this.imageUrl = imageUrl;
            ImageHandler.loadImageScaleDown(imageUrl, placehold, this, callback);
        }
    }

    /**
     * An empty or null URL clears the stored URL, so a later call with any real URL will load
     * again.
     */
    public void setImageUrlOrFallback(String imageUrl, int fallbackImageResource) {
        if (!TextUtils.isEmpty(imageUrl)) {
            setImageUrl(imageUrl);
        } else {
            // Cleared first so the fallback image is not treated as matching a later URL.
            this.imageUrl = null;
            setImageResource(fallbackImageResource);
        }
    }

    public void setVideoImageUrl(String imageUrl, RequestListener<Drawable> callback) {
        if (TextUtils.isEmpty(this.imageUrl) || !this.imageUrl.equals(imageUrl)) {
            this.imageUrl = imageUrl;
            // Uses the application context, so the request is not tied to the lifecycle of the
            // screen.
            Glide.with(getContext().getApplicationContext())
                    .load(imageUrl)
                    .addListener(callback)
                    .placeholder(R.drawable.place_holder)
                    .into(this);
        }
    }

    /**
     * A fallback resource of -1 means that on failure the placeholder-free view is left as it was.
     */
    public void setGlideSvgImageUrlOrFallback(String imageUrl, final int fallbackImageResource) {
        if (TextUtils.isEmpty(this.imageUrl) || !this.imageUrl.equals(imageUrl)) {
            this.imageUrl = imageUrl;
            GlideApp
                    .with(getContext().getApplicationContext())
                    .as(Drawable.class)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new SvgSoftwareLayerSetter())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (fallbackImageResource != -1) {
                                setImageResource(fallbackImageResource);
                            }
                            // Returning true marks the failure as handled, so Glide does not apply
                            // its own error handling to the target.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the view.
                            return false;
                        }
                    })
                    .load(imageUrl)
                    .into(this);
        }
    }

    /**
     * Clears the stored URL so the next setImageUrl with the same address loads again; only the
     * Picasso request is cancelled.
     */
    public void recycle() {
        imageUrl = null;
        setImageBitmap(null);
        Picasso.get().cancelRequest(this);
    }

}
