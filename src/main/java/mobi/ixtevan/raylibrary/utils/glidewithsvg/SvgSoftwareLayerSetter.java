package mobi.ixtevan.raylibrary.utils.glidewithsvg;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Request listener for images that may be SVG: a picture drawable (what an SVG is drawn as) is
 * only drawn by a software layer, so the image view is switched to one when such a drawable
 * arrives, and back to the default layer for any other image or a failure. It never consumes the
 * event, so Glide still sets the image or the error drawable.
 */
public class SvgSoftwareLayerSetter implements RequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target,
                                boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_NONE);
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                   @NonNull DataSource dataSource, boolean isFirstResource) {
        setLayerType(target, resource instanceof PictureDrawable ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_NONE);
        return false;
    }

    private static void setLayerType(Target<Drawable> target, int layerType) {
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(layerType, null);
        }
    }
}
