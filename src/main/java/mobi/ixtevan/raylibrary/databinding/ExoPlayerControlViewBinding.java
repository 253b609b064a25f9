/*
 * Binds the exo_player_control_view layout under a LinearLayout root, exposing two TextViews, five
 * ImageButtons and one plain View as final fields. inflate builds the tree and hands it to bind.
 * bind looks up all eight children in field order and throws a NullPointerException naming the
 * first absent id. Only when all eight are found does it cast the root and build the binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * A ViewBinding implementation for the {@code exo_player_control_view} layout file.
 */
@SuppressWarnings("PMD")
public final class ExoPlayerControlViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoFfwd;

    @NonNull
    public final ImageButton exoFullscreen;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    /**
     * Typed as plain View, so any view class with the exo_progress_placeholder id satisfies bind;
     * callers must cast if they need a subtype.
     */
    @NonNull
    public final View exoProgressPlaceholder;

    @NonNull
    public final ImageButton exoRew;

    /**
     * Parameter order matches the constructor call in bind. Seven of the eight children are
     * ImageButtons or TextViews, so a misordered argument would still compile.
     */
    private ExoPlayerControlViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
            @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPause,
            @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
            @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRew) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoFullscreen = exoFullscreen;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoRew = exoRew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded. The root is inflated detached and added below only when
        // asked, which throws if parent is null.
        View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block funnels every failed lookup to one throw, and id is overwritten before
        // each lookup, so it names the check that failed. For example, with exo_pause and exo_rew
        // both missing, exo_ffwd and exo_fullscreen pass, the break happens at exo_pause, and
        // exo_rew is never looked up.
        missingId: {
            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_fullscreen;
            ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (exoFullscreen == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress_placeholder;
            // The result is only null-checked, not type-checked beyond View.
            View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoProgressPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException
            // only after every child was found.
            return new ExoPlayerControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
                    exoFullscreen, exoPause, exoPlay, exoPosition, exoProgressPlaceholder, exoRew);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
