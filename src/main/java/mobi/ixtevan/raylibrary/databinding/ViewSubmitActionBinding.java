/*
 * Holds the views of the view_submit_action layout: a LinearLayout root containing an
 * add_text_view label and a user_image RoundedImageView. inflate creates the layout and passes it
 * to bind, which checks both children in that order and builds the holder only when each one
 * exists.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ViewSubmitActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final RoundedImageView userImage;

  private ViewSubmitActionBinding(@NonNull LinearLayout rootView, @NonNull TextView addTextView,
      @NonNull RoundedImageView userImage) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params only; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.view_submit_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_text_view;
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The generic lookup casts on assignment, so a user_image view that is not a
      // RoundedImageView throws ClassCastException instead of reaching the missing-id branch.
      RoundedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ViewSubmitActionBinding((LinearLayout) rootView, addTextView, userImage);
    }
    // Reached only by a break. getResourceName turns the failing id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
