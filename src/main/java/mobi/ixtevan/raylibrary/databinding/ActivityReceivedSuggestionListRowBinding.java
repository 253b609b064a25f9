/*
 * Binds one row of the received-suggestions list. inflate parses
 * activity_received_suggestion_list_row, and bind looks up six child views by id, in a fixed
 * order, and stores them in public final fields next to the root. The root must be a
 * ConstraintLayout, and it also serves as suggestionRow. If any child is absent, binding stops
 * with a NullPointerException that names the first missing id, so every view field of a built
 * instance is non-null.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityReceivedSuggestionListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView jobRelated;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView submittedBy;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout suggestionRow;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewSuggestionTime;

  @NonNull
  public final FFTextView textViewSuggestionTitle;

  private ActivityReceivedSuggestionListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView jobRelated, @NonNull MaterialDivider separator,
      @NonNull FFTextView submittedBy, @NonNull ConstraintLayout suggestionRow,
      @NonNull FFTextView textViewName, @NonNull FFTextView textViewSuggestionTime,
      @NonNull FFTextView textViewSuggestionTitle) {
    this.rootView = rootView;
    this.jobRelated = jobRelated;
    this.separator = separator;
    this.submittedBy = submittedBy;
    this.suggestionRow = suggestionRow;
    this.textViewName = textViewName;
    this.textViewSuggestionTime = textViewSuggestionTime;
    this.textViewSuggestionTitle = textViewSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedSuggestionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedSuggestionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is what bind needs, while parent still supplies its layout params. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_received_suggestion_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedSuggestionListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If both job_related and separator are
    // absent, only job_related is reported.
    missingId: {
      id = R.id.job_related;
      FFTextView jobRelated = ViewBindings.findChildViewById(rootView, id);
      if (jobRelated == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitted_by;
      FFTextView submittedBy = ViewBindings.findChildViewById(rootView, id);
      if (submittedBy == null) {
        break missingId;
      }

      // There is no lookup here because the row container is the root view itself. A root of
      // another type fails this cast with a ClassCastException instead of the missing-view error.
      ConstraintLayout suggestionRow = (ConstraintLayout) rootView;

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_suggestion_time;
      FFTextView textViewSuggestionTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestionTime == null) {
        break missingId;
      }

      id = R.id.textView_suggestion_title;
      FFTextView textViewSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestionTitle == null) {
        break missingId;
      }

      return new ActivityReceivedSuggestionListRowBinding((ConstraintLayout) rootView, jobRelated,
          separator, submittedBy, suggestionRow, textViewName, textViewSuggestionTime,
          textViewSuggestionTitle);
    }
    // This is reached only through a break, so id still holds the id that failed, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
