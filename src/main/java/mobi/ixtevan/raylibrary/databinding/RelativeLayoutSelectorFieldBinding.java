/*
 * Binds the selector-field layout's views to typed fields, so callers get an edit text, two
 * CustomImageViews and two FFTextViews without repeated lookups. There are two ways in: call
 * inflate, which builds the layout and passes its root to bind, or call bind on a root that is
 * already inflated. bind looks up each required child in a fixed order and throws as soon as one
 * is absent. The binding only holds final references and never changes after it is built.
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

public final class RelativeLayoutSelectorFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSelection;

  @NonNull
  public final CustomImageView imageViewAdmin;

  @NonNull
  public final CustomImageView imageViewVisible;

  @NonNull
  public final ConstraintLayout relativeLayoutSelector;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewValue;

  private RelativeLayoutSelectorFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextSelection, @NonNull CustomImageView imageViewAdmin,
      @NonNull CustomImageView imageViewVisible, @NonNull ConstraintLayout relativeLayoutSelector,
      @NonNull FFTextView textViewTitle, @NonNull FFTextView textViewValue) {
    this.rootView = rootView;
    this.editTextSelection = editTextSelection;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewVisible = imageViewVisible;
    this.relativeLayoutSelector = relativeLayoutSelector;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutSelectorFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutSelectorFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. Passing parent only lets the root's layout
    // params be built to suit that parent, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.relative_layout_selector_field, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutSelectorFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before it searches. When editText_selection is found but
    // imageView_admin is not, id still holds imageView_admin at the break, so the message names
    // that view and the later lookups are skipped.
    missingId: {
      id = R.id.editText_selection;
      AppCompatEditText editTextSelection = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelection == null) {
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

      // findChildViewById only searches beneath the root, so the root itself is taken by cast
      // instead of lookup. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout relativeLayoutSelector = (ConstraintLayout) rootView;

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

      return new RelativeLayoutSelectorFieldBinding((ConstraintLayout) rootView, editTextSelection,
          imageViewAdmin, imageViewVisible, relativeLayoutSelector, textViewTitle, textViewValue);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the failure names
    // the view, for example "...:id/textView_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
