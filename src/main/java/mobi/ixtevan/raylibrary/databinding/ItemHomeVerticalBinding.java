/*
 * Wraps the views of the item_home_vertical layout in typed fields so callers can use them without
 * repeated lookups. Callers either inflate the layout through an inflate overload, which ends in
 * bind, or pass an already inflated view straight to bind. bind treats the root itself as the card
 * view and searches below it for the image and name views, throwing when either id is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemHomeVerticalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root to fill both fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomImageView imageViewCardView;

  @NonNull
  public final TextView textViewCardViewName;

  private ItemHomeVerticalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CustomImageView imageViewCardView,
      @NonNull TextView textViewCardViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCardView = imageViewCardView;
    this.textViewCardViewName = textViewCardViewName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though attachment is left off; the
    // view joins the parent only through the explicit addView, which fails when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_home_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root must itself be a MaterialCardView; any other root type fails here with
      // ClassCastException rather than with the missing-view exception.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageView_card_view;
      CustomImageView imageViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardView == null) {
        break missingId;
      }

      id = R.id.textView_card_view_name;
      TextView textViewCardViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardViewName == null) {
        break missingId;
      }

      return new ItemHomeVerticalBinding((MaterialCardView) rootView, cardView, imageViewCardView,
          textViewCardViewName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that was not found, for example textView_card_view_name when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
