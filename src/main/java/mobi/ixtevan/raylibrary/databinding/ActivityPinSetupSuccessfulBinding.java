/*
 * Binds the PIN-setup success layout, an image and two text views under a ConstraintLayout root,
 * to typed view references. inflate builds the tree from R.layout.activity_pin_setup_successful
 * and passes its root to bind. bind resolves the children by id and fails with a
 * NullPointerException on the first one that is missing.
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

public final class ActivityPinSetupSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEx;

  /**
   * This is the same object as the root: bind assigns it from rootView instead of looking it up,
   * so getRoot() and mainLayout refer to one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FFTextView textViewFirstText;

  @NonNull
  public final FFTextView textViewSecondText;

  private ActivityPinSetupSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEx, @NonNull ConstraintLayout mainLayout,
      @NonNull FFTextView textViewFirstText, @NonNull FFTextView textViewSecondText) {
    this.rootView = rootView;
    this.imageViewEx = imageViewEx;
    this.mainLayout = mainLayout;
    this.textViewFirstText = textViewFirstText;
    this.textViewSecondText = textViewSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSetupSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with layout params derived from the parent; a request to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pin_setup_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSetupSuccessfulBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      // Taken straight from the root, so it can never be missing; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the text views are searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView_first_text;
      FFTextView textViewFirstText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstText == null) {
        break missingId;
      }

      id = R.id.textView_second_text;
      FFTextView textViewSecondText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondText == null) {
        break missingId;
      }

      return new ActivityPinSetupSuccessfulBinding((ConstraintLayout) rootView, imageViewEx,
          mainLayout, textViewFirstText, textViewSecondText);
    }
    // Example: if textView_second_text is absent, imageView_ex and textView_first_text are found
    // first, and the message names textView_second_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
