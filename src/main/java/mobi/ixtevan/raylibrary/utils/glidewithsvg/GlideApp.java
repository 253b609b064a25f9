/*
 * Each with overload passes its argument to the matching Glide.with and casts the returned
 * RequestManager to GlideRequests. get returns the Glide singleton unchanged.
 */
package mobi.ixtevan.raylibrary.utils.glidewithsvg;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point for typed Glide requests: the same as Glide.with, but the request managers are
 * GlideRequests (built by com.bumptech.glide.GeneratedRequestManagerFactory), so chains return
 * GlideRequest.
 */
public final class GlideApp {

    /**
     * Private so the class only holds static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast works only when Glide builds GlideRequests as its request managers; otherwise
        // it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // A plain Activity goes through the Context overload and gets the same manager lookup as
        // any context.
        return with((Context) activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
