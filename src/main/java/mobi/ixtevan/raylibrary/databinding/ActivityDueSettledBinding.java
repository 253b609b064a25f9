/*
 * Binds the views of the activity_due_settled layout, a ConstraintLayout with two images and two
 * text views, to typed fields. inflate builds the tree from the resource, attaches it to a parent
 * when asked and passes it to bind, which resolves each child in turn and throws on the first one
 * missing, so callers get either a complete binding or an exception.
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
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A view binding class for the layout resource activity_due_settled.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDueSettledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * the image will be shown for the completed payment
   */
  @NonNull
  public final CustomImageView image;

  @NonNull
  public final AppCompatImageView imageViewEx;

  @NonNull
  public final FFTextView textViewAmountOfTextHasBeenSettled;

  @NonNull
  public final FFTextView title;

  private ActivityDueSettledBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView image, @NonNull AppCompatImageView imageViewEx,
      @NonNull FFTextView textViewAmountOfTextHasBeenSettled, @NonNull FFTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageViewEx = imageViewEx;
    this.textViewAmountOfTextHasBeenSettled = textViewAmountOfTextHasBeenSettled;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDueSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; with true the root is added to
   * parent through addView before binding.
   */
  @NonNull
  public static ActivityDueSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_due_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDueSettledBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block, leaving id set to the id that
    // failed, for the message below.
    missingId: {
      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      id = R.id.textView_amount_of_text_has_been_settled;
      FFTextView textViewAmountOfTextHasBeenSettled = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountOfTextHasBeenSettled == null) {
        break missingId;
      }

      id = R.id.title;
      FFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new ActivityDueSettledBinding((ConstraintLayout) rootView, image, imageViewEx,
          textViewAmountOfTextHasBeenSettled, title);
    }
    // Example: with image present but imageView_ex missing, the block exits at the second check
    // and the exception names imageView_ex; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
