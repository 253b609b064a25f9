/*
 * Shows a full-screen loader overlay over Activities and can optionally cycle a sequence of image
 * frames in it. Settings go from Builder or build(int) into a Bundle, which onFrameworkCreated
 * reads; onActivityCreated then registers one hook per Activity, and that hook's onCreate inflates
 * the overlay hidden and adds it on top of the content. showOverlay and hideOverlay keep a
 * per-Activity count, so nested loaders share one overlay: it becomes visible on the first show
 * and is hidden when the count returns to zero. Animation uses one shared Handler that posts a
 * self-rescheduling runnable every timespace milliseconds; onDestroy removes that runnable and
 * drops the hook.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;

import mobi.ixtevan.framework.ActivityHook;

public class MockFeatureActivityOverlay implements MockFooFeature {

    /**
     * Collects overlay settings and writes them under the same keys that onFrameworkCreated reads.
     */
    public static class Builder {

        private boolean isAnimation = false;
        private boolean interceptTouch = true;
        private int animationViewId = 0;
        private int loaderLayout;
        private int[] animationImages;
        private long timespace;
        private boolean devMode = false;

        public Builder(int loaderLayout) {
            this.loaderLayout = loaderLayout;
        }

        /**
         * Turns animation on; timespace is the delay in milliseconds between frames, because it is
         * passed straight to postDelayed.
         */
        public Builder(int loaderLayout, int animationViewId, int[] animationImages, long timespace) {
            this.loaderLayout = loaderLayout;
            this.isAnimation = true;
            this.animationViewId = animationViewId;
            this.animationImages = animationImages;
            this.timespace = timespace;
        }

        public Builder setDevMode(boolean devMode) {
            this.devMode = devMode;
            return this;
        }

        public Builder setLoaderLayout(int loaderLayout) {
            this.loaderLayout = loaderLayout;
            return this;
        }

        public Builder setIsAnimation(boolean isAnimation) {
            this.isAnimation = isAnimation;
            return this;
        }

        public Builder setAnimationViewId(int animationViewId) {
            this.animationViewId = animationViewId;
            return this;
        }

        public Builder setInterceptTouch(boolean interceptTouch) {
            this.interceptTouch = interceptTouch;
            return this;
        }

        public Builder setAnimationImages(int[] animationImages) {
            this.animationImages = animationImages;
            return this;
        }

        public Builder setTimespace(long timespace) {
            this.timespace = timespace;
            return this;
        }

        /**
         * animationImages may be null here; startAnimation then returns early, so the overlay
         * shows without animating.
         */
        public Bundle build() {
            Bundle b = new Bundle();

            b.putInt(PARAM_LAYOUT, loaderLayout);
            b.putInt(PARAM_ANIMATION_VIEW_ID, animationViewId);
            b.putBoolean(PARAM_IS_ANIMATION, isAnimation);
            b.putBoolean(PARAM_INTERCEPT_TOUCH, interceptTouch);
            b.putBoolean(PARAM_DEV_MODE, devMode);
            b.putIntArray(PARAM_ANIMATION_IMAGES, animationImages);
            b.putLong(PARAM_TIMESPACE, timespace);

            return b;
        }
    }

    /**
     * Called once per Activity after the overlay is inflated and attached; it fires only if
     * setListener ran before the hook's onCreate.
     */
    public interface OverlayListener {
        void onViewCreated(View overlay);
    }

    private final class ActivityHookImplementation implements ActivityHook {

        View overlay;
        OverlayListener listener;
        /**
         * Number of showOverlay calls not yet matched by hideOverlay; the overlay is visible
         * exactly while this is above zero.
         */
        int loaderCount = 0;
        int imageIndex = 0;
        ImageView animationImageView;
        Runnable updateLogoRunnable;


        @Override
        public void onCreate(final Activity a, Bundle b) {
            // check if overlays was already attached to this Activity
            if (overlay == null) {
                LayoutInflater inflater = a.getLayoutInflater();
                // Inflated with no parent; the full-screen size comes from the LayoutParams passed
                // to addContentView below.
                overlay = inflater.inflate(loaderLayout, null);
                // Stays hidden until the first showOverlay.
                overlay.setVisibility(View.GONE);

                if (interceptTouch) {
                    // Consuming every touch keeps the views underneath from reacting while the
                    // overlay is visible.
                    overlay.setOnTouchListener((v, event) -> {
                        return true;
                    });
                }

                if (isAnimation) {
                    animationImageView = overlay.findViewById(animationViewId);
                    // The runnable advances one frame and then posts itself again, so the loop
                    // runs until stopAnimation or onDestroy removes it from the handler.
                    updateLogoRunnable = () -> {
                        updateLogo(a);
                        handler.postDelayed(updateLogoRunnable, timespace);
                    };

                }

                // Added above the existing content and filling the window, so it covers the whole
                // layout when visible.
                a.addContentView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                if (listener != null) {
                    listener.onViewCreated(overlay);
                }
            }
        }

        @Override
        public void onDestroy(Activity a) {
            // Pending frames must be removed, because the handler would otherwise keep running a
            // runnable that captures the destroyed Activity.
            if (updateLogoRunnable != null) {
                handler.removeCallbacks(updateLogoRunnable);
            }
            hooks.remove(a);
        }

        @Override
        public void onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onStart(Activity a) {

        }

        @Override
        public void onStop(Activity a) {

        }

        @Override
        public void onSaveInstanceState(Activity a, Bundle b) {

        }

        @Override
        public void onConfigurationChanged(Activity a, Configuration c) {

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onResume(Activity a) {

        }

        @Override
        public void onPause(Activity a) {

        }
    }

    private static final String PARAM_LAYOUT = "lyt";
    private static final String PARAM_ANIMATION_VIEW_ID = "anim_view_id";
    private static final String PARAM_IS_ANIMATION = "is_anim";
    private static final String PARAM_INTERCEPT_TOUCH = "intercept_touch";
    private static final String PARAM_DEV_MODE = "dev_mode";
    private static final String PARAM_ANIMATION_IMAGES = "anim_images";
    private static final String PARAM_TIMESPACE = "anim_timespace";

    private boolean devMode = false;
    private boolean isAnimation = false;
    private boolean interceptTouch = true;

    private int loaderLayout;
    private int animationViewId;
    private int [] animationImages;
    private long timespace = 35;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this feature, and
     * frame updates run on that thread.
     */
    private Handler handler = new Handler();


    /**
     * Minimal bundle: no animation, while a missing intercept flag reads as true, so touches are
     * intercepted.
     */
    public static Bundle build(int loaderLayout) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_LAYOUT, loaderLayout);
        return bundle;
    }

    /**
     * Hooks are keyed by Activity and removed when the Activity is destroyed.
     */
    HashMap<Activity, ActivityHookImplementation> hooks = new HashMap<>();

    /**
     * Does nothing for an Activity without a hook. Two shows followed by one hide leave the count
     * at 1 and the overlay visible; a second hide brings it to 0 and hides it.
     */
    public void showOverlay(final Activity activity) {

        if (hooks.get(activity) != null) {

            if (hooks.get(activity).loaderCount == 0) {
                hooks.get(activity).overlay.setVisibility(View.VISIBLE);
                if (isAnimation) {
                    startAnimation(activity);
                }
            }
            hooks.get(activity).loaderCount++;
        }

    }

    /**
     * The delayed hideOverlay decrements whatever count exists when it fires, so it balances this
     * call only if nothing else has changed the count in the meantime.
     */
    public void showOverlay(final Activity activity, long timeout) {
        if (hooks.get(activity) != null) {

            if (hooks.get(activity).loaderCount == 0) {
                hooks.get(activity).overlay.setVisibility(View.VISIBLE);
                if (isAnimation) {
                    startAnimation(activity);
                }
            }
            hooks.get(activity).loaderCount++;
            hooks.get(activity).overlay.postDelayed(() -> hideOverlay(activity), timeout);
        }
    }

    protected void startAnimation(Activity activity) {
        // Any missing piece (no frames, no hook, no image view, or a non-animated hook) skips the
        // animation without error.
        if (animationImages == null || animationImages.length == 0 || hooks.get(activity) == null || hooks.get(activity).animationImageView == null || hooks.get(activity).updateLogoRunnable == null) {
            return;
        }

        // Each start restarts at the first frame, and the first change happens after one timespace
        // delay.
        hooks.get(activity).imageIndex = 0;
        hooks.get(activity).animationImageView.setImageResource(animationImages[hooks.get(activity).imageIndex]);
        handler.postDelayed(hooks.get(activity).updateLogoRunnable, timespace);
    }

    protected void stopAnimation(Activity activity) {
        if (hooks.get(activity) == null || hooks.get(activity).updateLogoRunnable == null) {
            return;
        }
        handler.removeCallbacks(hooks.get(activity).updateLogoRunnable);
    }


    public void hideOverlay(Activity activity) {
        // Clamped so that extra hides never push the count below zero.
        if (hooks.get(activity) != null && hooks.get(activity).loaderCount > 0) {
            hooks.get(activity).loaderCount--;
        }

        // Also runs when a hide arrives with no matching show, which simply keeps the overlay
        // hidden.
        if (hooks.get(activity) != null && hooks.get(activity).loaderCount == 0) {
            hooks.get(activity).overlay.setVisibility(View.GONE);

            if (isAnimation) {
                stopAnimation(activity);
            }
        }

    }


    @Override
    public void onFrameworkCreated(Bundle params, Application app, MockFooFramework framework) {
        // A missing key reads as 0 or false, so a bundle from build(int) gives no animation; the
        // intercept flag alone reads true when missing, keeping touch interception on.
        loaderLayout = params.getInt(PARAM_LAYOUT);
        isAnimation = params.getBoolean(PARAM_IS_ANIMATION);
        if (isAnimation) {
            // Read only for animated bundles; otherwise the id and images keep their defaults and
            // timespace stays at 35.
            animationViewId = params.getInt(PARAM_ANIMATION_VIEW_ID);
            animationImages = params.getIntArray(PARAM_ANIMATION_IMAGES);
            timespace = params.getLong(PARAM_TIMESPACE);
        }
        interceptTouch = params.getBoolean(PARAM_INTERCEPT_TOUCH, true);
    }

    @Override
    public void onActivityCreated(MockFooActivityState state, Activity a, Bundle b) {
        // One hook per Activity creation; put replaces any earlier hook stored for the same
        // Activity instance.
        ActivityHookImplementation ahi = new ActivityHookImplementation();
        state.addHook(ahi);

        hooks.put(a, ahi);
    }

    public void setListener(Activity activity, OverlayListener listener) {
        // Requires that onActivityCreated ran for this Activity; otherwise hooks.get returns null
        // and this throws NullPointerException.
        hooks.get(activity).listener = listener;
    }

    public View getOverlay(Activity activity) {
        // Same precondition as setListener, and the result is null until the hook's onCreate has
        // inflated the overlay.
        return hooks.get(activity).overlay;
    }

    private void updateLogo(Activity activity) {
        if (animationImages == null || animationImages.length == 0 || activity == null || hooks.get(activity) == null || hooks.get(activity).animationImageView == null) {
            return;
        }

        // Cycles the frame index; with three images it goes 0, 1, 2, 0, and so on.
        hooks.get(activity).imageIndex++;
        if (hooks.get(activity).imageIndex > animationImages.length -1) {
            hooks.get(activity).imageIndex = 0;
        }

        hooks.get(activity).animationImageView.setImageResource(animationImages[hooks.get(activity).imageIndex]);
    }

}
