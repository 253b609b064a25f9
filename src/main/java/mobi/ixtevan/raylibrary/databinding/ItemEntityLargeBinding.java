/*
 * Binds the item_entity_large layout, whose root is a material card holding a bio text, an image
 * and a name text. inflate produces the tree and hands it to bind, which finds the three children
 * by id. cardContainer is the root itself, so it and getRoot return one object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemEntityLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same instance as rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final FFTextView mentorBio;

  @NonNull
  public final ImageView mentorImage;

  @NonNull
  public final FFTextView mentorName;

  private ItemEntityLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull FFTextView mentorBio,
      @NonNull ImageView mentorImage, @NonNull FFTextView mentorName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.mentorBio = mentorBio;
    this.mentorImage = mentorImage;
    this.mentorName = mentorName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntityLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntityLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root while attaching is left to the explicit
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_entity_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntityLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is assigned before any id is set and cannot be missing. If the root is not a
      // MaterialCardView, a ClassCastException is thrown rather than the missing-view error.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.mentorBio;
      FFTextView mentorBio = ViewBindings.findChildViewById(rootView, id);
      if (mentorBio == null) {
        break missingId;
      }

      id = R.id.mentorImage;
      ImageView mentorImage = ViewBindings.findChildViewById(rootView, id);
      if (mentorImage == null) {
        break missingId;
      }

      id = R.id.mentorName;
      FFTextView mentorName = ViewBindings.findChildViewById(rootView, id);
      if (mentorName == null) {
        break missingId;
      }

      return new ItemEntityLargeBinding((MaterialCardView) rootView, cardContainer, mentorBio,
          mentorImage, mentorName);
    }
    // id still holds the first lookup that returned null, such as mentorImage when mentorBio was
    // found. Its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
