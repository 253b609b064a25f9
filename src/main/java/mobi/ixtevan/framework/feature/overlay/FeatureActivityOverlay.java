/*
 * Shows a full-screen view over each activity's content while there are outstanding show requests
 * for that activity, and can cycle an image view through a list of drawables while it is visible.
 * Settings arrive once in a Bundle made by build(int) or Builder and are read in
 * onFrameworkCreated. onActivityCreated registers a per-activity hook, and the hook's onCreate
 * inflates the layout and attaches it hidden. showOverlay and hideOverlay then move that hook's
 * counter up and down, and visibility and animation follow it. All animations are scheduled on one
 * shared Handler, and onDestroy cancels the activity's animation and drops its hook.
 */
package mobi.ixtevan.framework.feature.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;

import mobi.ixtevan.framework.ActivityHook;
import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;

public class FeatureActivityOverlay implements Feature {

    private static final String PARAM_LAYOUT = "lyt";
    private static final String PARAM_IS_ANIMATION = "is_anim";
    private static final String PARAM_ANIMATION_VIEW_ID = "anim_view_id";
    private static final String PARAM_INTERCEPT_TOUCH = "intercept_touch";
    private static final String PARAM_ANIMATION_IMAGES = "anim_images";
    private static final String PARAM_TIMESPACE = "anim_timespace";
    private static final String PARAM_DEV_MODE = "dev_mode";
    private boolean devMode = false;

    private int loaderLayout;
    private boolean isAnimation = false;
    private boolean interceptTouch = true;
    private int animationViewId;
    private int[] animationImages;
    /**
     * Milliseconds between animation frames. When the bundle enables animation, onFrameworkCreated
     * overwrites this value with the one from the bundle.
     */
    private long timespace = 35l;
    /**
     * Shared by every activity. Each hook posts its own runnable here, so removeCallbacks with
     * that runnable cancels only that activity's animation.
     */
    private Handler handler = new Handler();

    /**
     * Shortcut for a non-animated overlay: every other key is missing, so booleans read false,
     * except interceptTouch, which reads true.
     */
    public static Bundle build(int lyt) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_LAYOUT, lyt);
        return bundle;
    }

    public interface OverlayListener {
        void onViewCreated(View overlay);
    }

    public static class Builder {
        private int loaderLayout;
        private boolean isAnimation = false;
        private boolean devMode = false;
        private boolean interceptTouch = true;
        private int animationViewId = 0;
        private int[] animationImages;
        /**
         * Builder(int) leaves this at 0. onFrameworkCreated reads it only when isAnimation is
         * true, so the feature keeps its 35 ms default unless setIsAnimation(true) is also called,
         * in which case frames are posted with no delay.
         */
        private long timespace;

        public Builder(int loaderLayout) {
            this.loaderLayout = loaderLayout;
        }

        public Builder(int loaderLayout, int animationViewId, int[] animationImages, long timespace) {
            this.loaderLayout = loaderLayout;
            this.isAnimation = true;
            this.animationViewId = animationViewId;
            this.animationImages = animationImages;
            this.timespace = timespace;
        }

        public Builder setDevMode(boolean devMode){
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
         * Writes every key, so onFrameworkCreated reads the builder's values rather than the
         * defaults used for absent keys.
         */
        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putInt(PARAM_LAYOUT, loaderLayout);
            bundle.putInt(PARAM_ANIMATION_VIEW_ID, animationViewId);
            bundle.putBoolean(PARAM_IS_ANIMATION, isAnimation);
            bundle.putBoolean(PARAM_INTERCEPT_TOUCH, interceptTouch);
            bundle.putBoolean(PARAM_DEV_MODE, devMode);
            bundle.putIntArray(PARAM_ANIMATION_IMAGES, animationImages);
            bundle.putLong(PARAM_TIMESPACE, timespace);
            return bundle;
        }
    }

    /**
     * Requires onActivityCreated to have run for this activity. The listener fires only from the
     * hook's onCreate, so it must be set before then to receive onViewCreated.
     */
    public void setListener(Activity activity, OverlayListener listener){
        hooks.get(activity).listener = listener;
    }

    /**
     * Returns null until the hook's onCreate has inflated the overlay.
     */
    public View getOverlay(Activity activity){
        return hooks.get(activity).overlay;
    }

    @Override
    public void onFrameworkCreated(Bundle bundle, Application app, FooFramework framework) {
        loaderLayout = bundle.getInt(PARAM_LAYOUT);
        isAnimation = bundle.getBoolean(PARAM_IS_ANIMATION);
        if (isAnimation) {
            animationViewId = bundle.getInt(PARAM_ANIMATION_VIEW_ID);
            animationImages = bundle.getIntArray(PARAM_ANIMATION_IMAGES);
            timespace = bundle.getLong(PARAM_TIMESPACE);
        }
        // A missing key reads true, so bundles from build(int) keep touch interception on.
        interceptTouch = bundle.getBoolean(PARAM_INTERCEPT_TOUCH, true);
    }

    @Override
    public void onActivityCreated(ActivityState state, Activity activity, Bundle bundle) {
        ActivityHookImplementation hook = new ActivityHookImplementation();
        state.addHook(hook);
        // Hooks are keyed by activity and removed when the activity is destroyed.
        hooks.put(activity,hook);
    }

    public void showOverlay(Activity activity) {
        if(hooks.get(activity) == null)
            return;

        // Only the first show of a nesting makes the view visible and starts the animation. For
        // example, show, show, hide leaves the count at 1 and the overlay still visible.
        if (hooks.get(activity).loaderCount == 0) {
            hooks.get(activity).overlay.setVisibility(View.VISIBLE);
            if (isAnimation)
                startAnimation(activity);
        }
        hooks.get(activity).loaderCount++;
    }

    public void showOverlay(final Activity activity, long time) {

        if(hooks.get(activity) == null)
            return;

        if (hooks.get(activity).loaderCount == 0) {
            hooks.get(activity).overlay.setVisibility(View.VISIBLE);
            if (isAnimation)
                startAnimation(activity);
        }
        hooks.get(activity).loaderCount++;
        // Balances its own increment by posting hideOverlay after time milliseconds on the overlay
        // view. If the activity is destroyed first, hideOverlay finds no hook and does nothing.
        hooks.get(activity).overlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOverlay(activity);
            }
        },time);
    }

    protected void startAnimation(Activity activity) {
        // Does nothing when there are no images or no hook, when the hook found no image view, or
        // when no runnable exists because animation was off during onCreate.
        if(animationImages != null && animationImages.length != 0 && hooks.get(activity) != null && hooks.get(activity).animationImageView != null && hooks.get(activity).updateLogoRunnable != null) {
            // Each show restarts from the first frame. That frame is set at once, and the runnable
            // advances to the next one after timespace.
            hooks.get(activity).imageIndex = 0;
            hooks.get(activity).animationImageView.setImageResource(animationImages[hooks.get(activity).imageIndex]);
            handler.postDelayed(hooks.get(activity).updateLogoRunnable, timespace);
        }
    }

    protected void stopAnimation(Activity activity) {
        if(hooks.get(activity) != null && hooks.get(activity).updateLogoRunnable != null) {
            handler.removeCallbacks(hooks.get(activity).updateLogoRunnable);
        }
    }

    public void hideOverlay(Activity activity) {
        // Extra hides never push the count below zero. With the count already at 0, a hide just
        // sets the view to GONE again.
        if(hooks.get(activity) != null && hooks.get(activity).loaderCount > 0)
            hooks.get(activity).loaderCount--;

        if (hooks.get(activity) != null && hooks.get(activity).loaderCount == 0) {
            hooks.get(activity).overlay.setVisibility(View.GONE);
            if (isAnimation)
                stopAnimation(activity);
        }
    }

    HashMap<Activity,ActivityHookImplementation> hooks = new HashMap<>();

    /**
     * Per-activity state: the attached view, its nesting counter and the animation frame position.
     */
    private final class ActivityHookImplementation implements ActivityHook {

        int loaderCount = 0;
        View overlay;
        ImageView animationImageView;
        Runnable updateLogoRunnable;
        int imageIndex = 0;
        OverlayListener listener;

        public void onStart(Activity activity) {
        }

        public void onStop(Activity activity) {
        }

        public void onCreate(final Activity activity, Bundle bundle) {
            // Inflates and attaches only once per hook, so a repeated onCreate does not stack a
            // second overlay.
            if(overlay == null) {
                // Inflated with no parent; the layout params come from addContentView below.
                overlay = activity.getLayoutInflater().inflate(loaderLayout,null);
                overlay.setVisibility(View.GONE);

                // Without interception, touches fall through the overlay to the views below it.
                if (interceptTouch) {
                    // consume touches so the views below the overlay don't receive them
                    overlay.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                }

                if (isAnimation) {
                    // animationViewId must name an ImageView in the layout. A missing id leaves
                    // this null, and startAnimation then does nothing.
                    animationImageView = (ImageView) overlay.findViewById(animationViewId);
                    // Advances one frame and reposts itself, so the loop keeps running until
                    // stopAnimation removes it from the handler.
                    updateLogoRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updateLogo(activity);
                            handler.postDelayed(updateLogoRunnable, timespace);
                        }
                    };
                }

                // Added on top of the existing content and sized to match the parent, so it covers
                // the whole window.
                activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                if(listener != null)
                    listener.onViewCreated(overlay);
            }
        }

        /**
         * After removal, show and hide calls for this activity return without effect.
         */
        public void onDestroy(Activity activity) {
            stopAnimation(activity);
            hooks.remove(activity);
        }

        public void onPause(Activity activity) {
        }

        public void onResume(Activity activity) {

        }

        @Override
        public void onActivityResult(Activity activity, int requestCode,
                                     int resultCode, Intent data) {
        }

        @Override
        public void onSaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onConfigurationChanged(Activity activity,
                                           Configuration newConfig) {
        }

    }

    /**
     * Wraps the index back to 0 after the last image. With three images, successive ticks show 1,
     * 2, 0, 1, and so on.
     */
    private void updateLogo(Activity activity) {
        if(animationImages != null && animationImages.length != 0 && activity != null && hooks.get(activity) != null && hooks.get(activity).animationImageView != null) {
            hooks.get(activity).imageIndex++;
            if (hooks.get(activity).imageIndex > animationImages.length - 1)
                hooks.get(activity).imageIndex = 0;
            hooks.get(activity).animationImageView.setImageResource(animationImages[hooks.get(activity).imageIndex]);
        }
    }


}
