/*
 * Adds a full-screen loading overlay to each activity through the framework's feature and hook
 * interfaces. The layout id comes from the Bundle made by build() and arrives in
 * onFrameworkCreated. onActivityCreated then registers one hook per activity in the shared map.
 * The hook inflates the overlay in its onCreate. showOverlay and hideOverlay keep a per-activity
 * count, so nested show calls need the same number of hide calls before the overlay disappears.
 * The map entry is dropped in the hook's onDestroy.
 */
package mobi.ixtevan.raylibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.HashMap;

import mobi.ixtevan.framework.ActivityHook;
import mobi.ixtevan.mockframework.MockFooActivityState;
import mobi.ixtevan.mockframework.MockFooFeature;
import mobi.ixtevan.mockframework.MockFooFramework;
import mobi.ixtevan.raylibrary.R;

import pl.droidsonroids.gif.GifImageView;

public class RayLoader implements MockFooFeature {

    /**
     * Bundle key written by build() and read back in onFrameworkCreated, so both must use this
     * same constant.
     */
    private static final String PARAM_LAYOUT = "lyt";

    /**
     * Entries are added in onActivityCreated and removed when the activity is destroyed.
     */
    HashMap<Activity, ActivityHookImplementation> hooks = new HashMap<>();

    /**
     * Layout resource inflated for every overlay; Bundle.getInt yields 0 if the parameters lack
     * the key.
     */
    private int loaderLayout;


    public interface OverlayListener {
        void onViewCreated(View overlay);
    }

    public static Bundle build(int lytId) {
        Bundle parameters = new Bundle();
        parameters.putInt(PARAM_LAYOUT, lytId);

        return parameters;
    }

    /**
     * Picks the loader visuals each time the overlay goes from hidden to shown. ResourceUtils
     * returns a non-zero id only when the app ships a drawable named "loader". In that case it
     * becomes the gif view's background and the progress bar is hidden; otherwise the default
     * progress bar is shown.
     */
    private void resume(Activity host) {
        if (host == null){
            return;
        }
        GifImageView gifImageView = hooks.get(host).overlay.findViewById(R.id.loader);
        ProgressBar progressBar = hooks.get(host).overlay.findViewById(R.id.progressbar);
        int customLoaderDrawable = ResourceUtils.getCustomLoaderResId();
        if (customLoaderDrawable != 0) {
            progressBar.setVisibility(View.GONE);
            gifImageView.setBackgroundResource(customLoaderDrawable);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        gifImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Reference-counted show. For example, show, show, hide leaves the overlay visible with count
     * 1, and the next hide hides it. Activities without a registered hook are ignored.
     */
    public void showOverlay(Activity host) {
        if (hooks.get(host) == null) {
            return;
        }

        // Only the 0 to 1 transition sets up the visuals and shows the view, so repeated calls
        // don't redo it.
        if (hooks.get(host).count == 0) {
            resume(host);
            hooks.get(host).overlay.setVisibility(View.VISIBLE);
        }
        hooks.get(host).count++;
    }

    public void hideOverlay(Activity host) {
        if (hooks.get(host) == null) {
            return;
        }

        // Clamping at zero means extra hide calls cannot push the count negative and swallow a
        // later show.
        if (hooks.get(host).count > 0) {
            hooks.get(host).count--;
        }
        if (hooks.get(host).count == 0) {
            hooks.get(host).overlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFrameworkCreated(Bundle parameters, Application application, MockFooFramework mockFramework) {
        loaderLayout = parameters.getInt(PARAM_LAYOUT);
    }

    /**
     * One fresh hook per activity instance; a later put for the same key replaces the earlier
     * entry.
     */
    @Override
    public void onActivityCreated(MockFooActivityState state, Activity host, Bundle bundle) {
        ActivityHookImplementation hook = new ActivityHookImplementation();
        state.addHook(hook);
        hooks.put(host, hook);
    }

    /**
     * onViewCreated fires only when the hook inflates the overlay, so a listener set after the
     * activity's onCreate has run is never called for that overlay.
     */
    public void setListener(Activity host, OverlayListener listener) {
        if (hooks.get(host) != null) {
            hooks.get(host).listener = listener;
        }
    }

    private final class ActivityHookImplementation implements ActivityHook {

        View overlay;
        /**
         * Number of show calls not yet matched by a hide.
         */
        private int count = 0;
        OverlayListener listener;

        @Override
        public void onCreate(Activity activity, Bundle savedInstanceState) {
            // Guards against inflating a second overlay if onCreate runs again on the same hook.
            if (overlay == null && activity != null) {
                overlay = activity.getLayoutInflater().inflate(loaderLayout, null);
                overlay.setVisibility(View.GONE);
                // Consuming every touch stops taps from reaching the content underneath while the
                // overlay is visible.
                overlay.setOnTouchListener((View v, MotionEvent event) -> true);

                // addContentView layers the overlay above the existing content, sized to fill it.
                activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (listener != null) {
                    listener.onViewCreated(overlay);
                }
            }
        }

        @Override
        public void onStart(Activity activity) {

        }

        @Override
        public void onStop(Activity activity) {

        }

        @Override
        public void onPause(Activity activity) {

        }

        @Override
        public void onResume(Activity activity) {

        }

        @Override
        public void onSaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onConfigurationChanged(Activity activity, Configuration newConfig) {

        }

        @Override
        public void onDestroy(Activity activity) {
            // Removes the entry only while it still points at this hook, so a newer hook
            // registered under the same activity is kept.
            if (hooks.get(activity) == this) {
                hooks.remove(activity);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        }
    }
}
