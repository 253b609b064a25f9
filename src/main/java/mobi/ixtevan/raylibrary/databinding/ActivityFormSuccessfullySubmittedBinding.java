/*
 * Binds the views of the form-submitted layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by id, checks that it exists, and builds one immutable holder. bind can also
 * be called on its own with a root that is already inflated. If a child is missing, binding stops
 * with a NullPointerException that names its id, so a holder with a null field is never returned.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityFormSuccessfullySubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEx;

  /**
   * Holds the same object as rootView. It comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FFTextView textViewFirstText;

  private ActivityFormSuccessfullySubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEx, @NonNull ConstraintLayout mainLayout,
      @NonNull FFTextView textViewFirstText) {
    this.rootView = rootView;
    this.imageViewEx = imageViewEx;
    this.mainLayout = mainLayout;
    this.textViewFirstText = textViewFirstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSuccessfullySubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSuccessfullySubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // parent without attaching it. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form_successfully_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSuccessfullySubmittedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView_first_text;
      FFTextView textViewFirstText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstText == null) {
        break missingId;
      }

      return new ActivityFormSuccessfullySubmittedBinding((ConstraintLayout) rootView,
          imageViewEx, mainLayout, textViewFirstText);
    }
    // getResourceName gives the package:type/entry form. For example, if textView_first_text is
    // absent, the message ends with id/textView_first_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
