/*
 * Inflates or wraps the bottom_sheet_record_voice layout and exposes its two text fields for
 * times, its title, and two image views, all under a ConstraintLayout root. Inflation and binding
 * are split so callers can either create the tree here or bind one they already hold; both routes
 * go through bind, which checks all five children before building the object. Every reference is
 * final, so the binding cannot be pointed at another tree later.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * Voice recording sheet: record icon, recording indicator, timer, max duration.
 */
public final class BottomSheetRecordVoiceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxRecordTime;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final TextView recordedTime;

  @NonNull
  public final AppCompatImageView recordingDot;

  @NonNull
  public final TextView recordingTitle;

  /**
   * Private, so instances come only from bind after each child lookup has returned non-null.
   */
  private BottomSheetRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxRecordTime, @NonNull AppCompatImageView recordIcon,
      @NonNull TextView recordedTime, @NonNull AppCompatImageView recordingDot,
      @NonNull TextView recordingTitle) {
    this.rootView = rootView;
    this.maxRecordTime = maxRecordTime;
    this.recordIcon = recordIcon;
    this.recordedTime = recordedTime;
    this.recordingDot = recordingDot;
    this.recordingTitle = recordingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the parent only supplies layout params; adding to the
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_record_voice, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecordVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first failure: if max_record_time and
    // record_icon exist but recorded_time does not, the third check breaks with id equal to
    // R.id.recorded_time, and recording_dot and recording_title are never looked up.
    missingId: {
      id = R.id.max_record_time;
      TextView maxRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (maxRecordTime == null) {
        break missingId;
      }

      id = R.id.record_icon;
      AppCompatImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.recorded_time;
      TextView recordedTime = ViewBindings.findChildViewById(rootView, id);
      if (recordedTime == null) {
        break missingId;
      }

      id = R.id.recording_dot;
      AppCompatImageView recordingDot = ViewBindings.findChildViewById(rootView, id);
      if (recordingDot == null) {
        break missingId;
      }

      id = R.id.recording_title;
      TextView recordingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingTitle == null) {
        break missingId;
      }

      // All five children were found, so the object is built with non-null references as its
      // annotations promise.
      return new BottomSheetRecordVoiceBinding((ConstraintLayout) rootView, maxRecordTime,
          recordIcon, recordedTime, recordingDot, recordingTitle);
    }
    // Only reachable by breaking out of the block above; id still holds the ID of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
