/*
 * Shows a full-area loading indicator whose spinner is chosen once, at construction. If
 * ResourceUtils reports a custom loader resource, a GIF view with that resource as its background
 * is used; otherwise a standard ProgressBar is used. The choice stays fixed for the life of the
 * view, and showLoader and hideLoader only toggle the visibility of the whole view.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;

import pl.droidsonroids.gif.GifImageView;

public class LoaderView extends FrameLayout {

    private FrameLayout loader;

    public LoaderView(@NonNull Context context) {
        super(context);
        init();
    }

    public LoaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_loader, this);
        loader = findViewById(R.id.vLoader);
        // Clears whatever the inflated container holds, so the container ends up with exactly the
        // one indicator added below.
        loader.removeAllViews();
        int customLoaderResId = ResourceUtils.getCustomLoaderResId();
        // A resource id of 0 means no custom loader is configured, so the platform spinner is
        // used.
        if (customLoaderResId != 0) {
            createGifImageView(customLoaderResId);
        } else {
            createProgressBar();
        }
    }

    private void createProgressBar() {
        ProgressBar progressBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        loader.addView(progressBar, params);
    }

    private void createGifImageView(int customLoaderResId) {
        GifImageView customLoaderImage = new GifImageView(getContext());
        // The GIF is sized at a fixed 600 by 600 pixels, not scaled for screen density, and
        // centered in the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(600, 600);
        params.gravity = Gravity.CENTER;
        customLoaderImage.setBackgroundResource(customLoaderResId);
        loader.addView(customLoaderImage, params);
    }

    public void showLoader() {
        setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        // GONE rather than INVISIBLE, so the hidden loader takes up no space.
        setVisibility(View.GONE);
    }

}
