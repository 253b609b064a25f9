/*
 * Binds the slider_highlight resource, whose root is a ScrollView. It holds an AttachmentsView, a
 * CustomImageView, two FFTextViews and an FFButton. Both inflate overloads pass the new tree to
 * bind, which finds the five children in a fixed order. bind builds an instance only when every
 * lookup succeeds, and otherwise throws with the first missing id's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class SliderHighlightBinding implements ViewBinding {
  /**
   * A ScrollView, unlike the ConstraintLayout roots of the sibling bindings; getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AttachmentsView attachmentsView;

  @NonNull
  public final CustomImageView imageViewHighlights;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFButton viewButton;

  private SliderHighlightBinding(@NonNull ScrollView rootView,
      @NonNull AttachmentsView attachmentsView, @NonNull CustomImageView imageViewHighlights,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewTitle,
      @NonNull FFButton viewButton) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.imageViewHighlights = imageViewHighlights;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable LayoutParams; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.slider_highlight, parent, false);
    // When true, parent must be non-null, or addView runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field names in alphabetical order, and that order decides which id is
    // reported; e.g. with textView_title and view_button both absent, only textView_title is
    // named.
    missingId: {
      id = R.id.attachmentsView;
      AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.imageView_highlights;
      CustomImageView imageViewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHighlights == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_button;
      FFButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // rootView must be a ScrollView; another root type makes this cast throw ClassCastException
      // after all five lookups passed.
      return new SliderHighlightBinding((ScrollView) rootView, attachmentsView, imageViewHighlights,
          textViewDescription, textViewTitle, viewButton);
    }
    // Builds the message from the resource name of the id held at the break, not from the view
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
