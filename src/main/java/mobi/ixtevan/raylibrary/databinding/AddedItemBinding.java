/*
 * Wraps the views of the added_item layout so callers reach its barrier, two text views, shapeable
 * icon image and remove image through final fields instead of repeated lookups. An instance comes
 * from inflate, which builds the layout and hands its root to bind, or from bind called directly
 * on an already inflated root. bind looks up each required child by ID, and if one is absent it
 * throws a NullPointerException naming the first ID that failed.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;

public final class AddedItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView itemDisplayText;

  @NonNull
  public final ShapeableImageView itemIconImage;

  @NonNull
  public final ImageView removeImage;

  private AddedItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView initialsText, @NonNull TextView itemDisplayText,
      @NonNull ShapeableImageView itemIconImage, @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.initialsText = initialsText;
    this.itemDisplayText = itemDisplayText;
    this.itemIconImage = itemIconImage;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and no container generates layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, which is the view bind must search; a non-null parent still supplies layout
    // params, and attaching is done by addView. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.added_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.item_display_text;
      TextView itemDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (itemDisplayText == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ShapeableImageView itemIconImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImage == null) {
        break missingId;
      }

      id = R.id.remove_image;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      return new AddedItemBinding((ConstraintLayout) rootView, barrier, initialsText,
          itemDisplayText, itemIconImage, removeImage);
    }
    // id still holds the ID whose lookup failed, so if initials_text is missing the message ends
    // in a name of the form package:id/initials_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
