/*
 * Wraps the item_restaurant layout, whose root is a LinearLayout, in final fields for its card,
 * image, star display, inner container and five text views. Both inflate overloads end in bind.
 * bind looks up each child by id in declaration order and throws a NullPointerException naming the
 * first one that is absent. The binding holds no data of its own: callers fill the views after
 * creating it and use getRoot to place the row.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemRestaurantBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the view it receives only after all nine child lookups pass,
   * so a root of another type fails late, with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RoundedImageView imageViewRestaurant;

  /**
   * Found by id among the root's children, unlike the root-level fields of other bindings, and
   * cast to ConstraintLayout by the generic lookup on assignment.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutItem;

  @NonNull
  public final SmallStarsDisplay starsDisplay;

  @NonNull
  public final FFTextView textViewAverage;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewRatingCount;

  @NonNull
  public final FFTextView textViewViewMoreInfo;

  /**
   * Private: the only caller is bind, once every argument has been found non-null.
   */
  private ItemRestaurantBinding(@NonNull LinearLayout rootView, @NonNull CardView cardImage,
      @NonNull RoundedImageView imageViewRestaurant,
      @NonNull ConstraintLayout relativeLayoutItem, @NonNull SmallStarsDisplay starsDisplay,
      @NonNull FFTextView textViewAverage, @NonNull FFTextView textViewInfo,
      @NonNull FFTextView textViewName, @NonNull FFTextView textViewRatingCount,
      @NonNull FFTextView textViewViewMoreInfo) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageViewRestaurant = imageViewRestaurant;
    this.relativeLayoutItem = relativeLayoutItem;
    this.starsDisplay = starsDisplay;
    this.textViewAverage = textViewAverage;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
    this.textViewRatingCount = textViewRatingCount;
    this.textViewViewMoreInfo = textViewViewMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the LinearLayout root, not parent.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten before every lookup, so on a break it holds exactly the id that came back
    // null. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imageView_restaurant;
      RoundedImageView imageViewRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRestaurant == null) {
        break missingId;
      }

      id = R.id.relativeLayout_item;
      ConstraintLayout relativeLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItem == null) {
        break missingId;
      }

      id = R.id.starsDisplay;
      // Like every lookup here, a view with this id but a different class throws
      // ClassCastException on assignment instead of returning null.
      SmallStarsDisplay starsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (starsDisplay == null) {
        break missingId;
      }

      id = R.id.textView_average;
      FFTextView textViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverage == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_rating_count;
      FFTextView textViewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCount == null) {
        break missingId;
      }

      id = R.id.textView_view_more_info;
      FFTextView textViewViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewMoreInfo == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found.
      return new ItemRestaurantBinding((LinearLayout) rootView, cardImage, imageViewRestaurant,
          relativeLayoutItem, starsDisplay, textViewAverage, textViewInfo, textViewName,
          textViewRatingCount, textViewViewMoreInfo);
    }
    // Turns the numeric id into a readable resource name such as one ending in textView_name, so
    // the exception message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
