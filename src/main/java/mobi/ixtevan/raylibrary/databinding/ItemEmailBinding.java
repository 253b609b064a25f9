/*
 * Binds the item_email layout. inflate builds the constraint-layout tree, and bind finds the email
 * text and the remove-email image by id. The result is a binding whose fields are all non-null, or
 * an exception when a view is absent.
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

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageView removeEmail;

  private ItemEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull AppCompatImageView removeEmail) {
    this.rootView = rootView;
    this.email = email;
    this.removeEmail = removeEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. A requested attach is done by
    // hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If email is found but remove_email is not, remove_email is the view named in the error.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.remove_email;
      AppCompatImageView removeEmail = ViewBindings.findChildViewById(rootView, id);
      if (removeEmail == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemEmailBinding((ConstraintLayout) rootView, email, removeEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
