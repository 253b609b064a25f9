/*
 * Binds the view_recorded_audio layout: a ConstraintLayout root with two icons, a duration text, a
 * ContentLoadingProgressBar and a SeekBar, exposed as typed final fields. The root is exposed
 * twice, through getRoot and as container. The inflate overloads create the tree and pass it to
 * bind. bind resolves the five children by ID in a fixed order and throws, naming the first absent
 * one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewRecordedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView mainActionIcon;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  private ViewRecordedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView deleteIcon,
      @NonNull TextView duration, @NonNull AppCompatImageView mainActionIcon,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.duration = duration;
    this.mainActionIcon = mainActionIcon;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back for binding. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_recorded_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordedAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root view itself, so it is cast rather than looked up. Because
      // this is the first step, a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves the first missing view's ID in id. Every
      // break follows such an assignment, so id is set whenever the message is built.
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.main_action_icon;
      AppCompatImageView mainActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainActionIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast again for the root field, so both fields end up holding the same view.
      return new ViewRecordedAudioBinding((ConstraintLayout) rootView, container, deleteIcon,
          duration, mainActionIcon, progressBar, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
