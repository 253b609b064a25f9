/*
 * Full-screen zoomable image viewer. The static openImage helpers pack a title, an image URL and
 * an optional placeholder drawable id into an Intent, and preGUI reads them back into fields.
 * postGUI loads the URL into a TouchImageView with zoom capped at 4x and tints the toolbar from
 * the theme. The title read from the Intent also feeds toolbarConfig.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.TouchImageView;

public class ImageZoomInOutActivity extends RayBaseActivity {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_IMAGE_URL = "ARG_IMAGE_URL";
    private static final String ARG_PLACEHOLDER_DRAWABLE = "arg_placeholder_drawable";


    String imageUrl;
    private String title;
    /**
     * A value of -1 means no placeholder was supplied, and postGUI then falls back to the
     * library's place_holder drawable.
     */
    private int imageDrawable = -1;

    /**
     * Resolves the title resource through the context, then delegates to the three-argument
     * overload. The null check comes first because getString would otherwise be called on a null
     * context.
     */
    public static void openImage(Context context, int titleResourceId, String imageUrl) {

        if (context == null) return;
        openImage(context, context.getString(titleResourceId), imageUrl);

    }


    /**
     * Forwards unchanged to the four-argument openImage, which repeats the context check and also
     * rejects an empty URL.
     */
    public static void openImageWithDrawable(Context context, String title, String imageUrl, int placeholderDrawable) {

        if (context == null) return;
        openImage(context, title, imageUrl ,placeholderDrawable);

    }


    public static void openImage(Context context, String title, String imageUrl, int placeholderDrawable) {

        // A null or empty URL starts nothing and reports nothing to the caller.
        if (context != null && !TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent(context, ImageZoomInOutActivity.class);
            intent.putExtra(ARG_TITLE, title);
            intent.putExtra(ARG_IMAGE_URL, imageUrl);
            intent.putExtra(ARG_PLACEHOLDER_DRAWABLE, placeholderDrawable);
           context.startActivity(intent);
        }
    }


    /**
     * Puts no placeholder extra, so preGUI reads the default -1 and the shared placeholder is
     * used.
     */
    public static void openImage(Context context, String title, String imageUrl) {

        if (context != null && !TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent(context, ImageZoomInOutActivity.class);
            intent.putExtra(ARG_TITLE, title);
            intent.putExtra(ARG_IMAGE_URL, imageUrl);
            context.startActivity(intent);
        }
    }


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        title = getIntent().getStringExtra(ARG_TITLE);
        imageUrl = getIntent().getStringExtra(ARG_IMAGE_URL);
        imageDrawable = getIntent().getIntExtra(ARG_PLACEHOLDER_DRAWABLE, -1);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        int default_placeholder = R.drawable.place_holder;
        // Example: an Intent from the three-argument openImage has no placeholder extra, so
        // imageDrawable is -1 and R.drawable.place_holder is chosen.
        int placeholderDrawable = imageDrawable !=-1 ? imageDrawable : default_placeholder;
        TouchImageView imageView = findViewById(R.id.touch_image_view);
        ImageHandler.loadImage(imageUrl, placeholderDrawable, imageView);
        imageView.setMaxZoom(4f);

        // Resolves the theme's colorOnSurface attribute against the inherited toolbar's context
        // and uses it as the bar background.
        int backgroundColor = MaterialColors.getColor(toolbar,R.attr.colorOnSurface);
        toolbar.setBackgroundColor(backgroundColor);

    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.activity_zoom;
    }
}
