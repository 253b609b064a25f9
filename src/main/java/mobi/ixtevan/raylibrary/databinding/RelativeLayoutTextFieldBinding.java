/*
 * Binds the text-field layout's views to typed fields: an edit text, two CustomImageViews, two
 * FFTextViews and the root ConstraintLayout. inflate builds the layout and hands the root to bind,
 * while bind can also be used alone on an existing root. Children are resolved in a fixed order,
 * and the first one missing aborts the bind with an exception. Once built, the binding's
 * references never change.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class RelativeLayoutTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextView;

  @NonNull
  public final CustomImageView imageViewAdmin;

  @NonNull
  public final CustomImageView imageViewVisible;

  @NonNull
  public final ConstraintLayout relativeLayoutText;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewValue;

  private RelativeLayoutTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextView, @NonNull CustomImageView imageViewAdmin,
      @NonNull CustomImageView imageViewVisible, @NonNull ConstraintLayout relativeLayoutText,
      @NonNull FFTextView textViewTitle, @NonNull FFTextView textViewValue) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewVisible = imageViewVisible;
    this.relativeLayoutText = relativeLayoutText;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach. The root still receives layout params
    // that match the parent, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.relative_layout_text_field, parent, false);
    // A null parent combined with attachToParent true fails on addView, so callers attaching must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order runs editText_view, imageView_admin, imageView_visible, textView_title,
    // textView_value. If both titles are absent, only textView_title is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.editText_view;
      AppCompatEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.imageView_admin;
      CustomImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageView_visible;
      CustomImageView imageViewVisible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisible == null) {
        break missingId;
      }

      // The root is not reachable through findChildViewById, which searches only beneath it, so it
      // is cast directly. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout relativeLayoutText = (ConstraintLayout) rootView;

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_value;
      FFTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new RelativeLayoutTextFieldBinding((ConstraintLayout) rootView, editTextView,
          imageViewAdmin, imageViewVisible, relativeLayoutText, textViewTitle, textViewValue);
    }
    // Converts the id still held at the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
