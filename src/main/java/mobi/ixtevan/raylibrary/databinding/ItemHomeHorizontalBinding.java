/*
 * Binds the item_home_horizontal layout: a card, the image inside it and a name text, all under a
 * ConstraintLayout root. The inflate overloads create the root and funnel it into bind, which
 * looks up the three children in a fixed order. bind builds the binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemHomeHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomImageView imageViewCardView;

  @NonNull
  public final TextView textViewCardViewName;

  private ItemHomeHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull CustomImageView imageViewCardView,
      @NonNull TextView textViewCardViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCardView = imageViewCardView;
    this.textViewCardViewName = textViewCardViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off gives the root layout params from the parent and still
    // returns the root itself for bind. The parent is attached by hand afterwards when requested,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.item_home_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is card_view, imageView_card_view, textView_card_view_name. If the card and its image
    // are both absent, card_view is the one reported.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // All three lookups succeeded; the root is cast to ConstraintLayout, and a root of another
      // class throws ClassCastException.
      return new ItemHomeHorizontalBinding((ConstraintLayout) rootView, cardView, imageViewCardView,
          textViewCardViewName);
    }
    // id holds whichever lookup failed. For example, a missing textView_card_view_name is reported
    // as "...:id/textView_card_view_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
