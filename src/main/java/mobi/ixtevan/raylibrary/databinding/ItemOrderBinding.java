/*
 * Holds typed references to the views of the item_order layout: image views, a star display, text
 * views, separators, layouts and a nested section bound by OrderPriceBinding. Callers read these
 * fields instead of searching by id. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind looks up every required id once, wraps the nested section in its own
 * binding, and builds the instance through the private constructor. Construction happens only
 * after every lookup succeeds, so each public field is non-null for the life of the binding; a
 * missing view stops bind with an exception naming its id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private. All fields are
 * final, so a binding always points at the one view tree it was built from.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. It is kept private and exposed
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewRestaurantIcon;

  @NonNull
  public final ConstraintLayout expandableLayout1;

  /**
   * The fourth, fifth and sixth separators are typed as plain View, unlike the first and second,
   * which are MaterialDivider. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final ImageView imageViewOrder;

  @NonNull
  public final ImageView imageViewOrderArrow;

  @NonNull
  public final RoundedImageView imageViewRestaurant;

  @NonNull
  public final ConstraintLayout layoutOrderInformation;

  @NonNull
  public final LinearLayout layoutOrderItems;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ConstraintLayout layoutViewOrder;

  /**
   * Holds the result of OrderPriceBinding.bind for the view found under id order_price, rather
   * than that view itself.
   */
  @NonNull
  public final OrderPriceBinding orderPrice;

  @NonNull
  public final MaterialDivider secondSeparator;

  @NonNull
  public final View sixthSeparator;

  @NonNull
  public final SmallStarsDisplay starsRating;

  @NonNull
  public final FFTextView textViewConfirmed;

  @NonNull
  public final FFTextView textViewDelivered;

  @NonNull
  public final FFTextView textViewDeliveringTo;

  @NonNull
  public final FFTextView textViewOnTheWay;

  @NonNull
  public final FFTextView textViewOrder;

  @NonNull
  public final FFTextView textViewOrderNumber;

  @NonNull
  public final FFTextView textViewOrderNumberValue;

  @NonNull
  public final FFTextView textViewOrderStatus;

  @NonNull
  public final FFTextView textViewOrderedOn;

  @NonNull
  public final FFTextView textViewPickupConfirmed;

  @NonNull
  public final FFTextView textViewPickupReady;

  @NonNull
  public final FFTextView textViewReasonForCancelation;

  @NonNull
  public final FFTextView textViewTime;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewTotalToPay;

  @NonNull
  public final FFTextView textViewTotalToPayCount;

  @NonNull
  public final FFTextView textViewUserInfo;

  @NonNull
  public final FFTextView textViewUserLocation;

  /**
   * Only stores its arguments, because bind has already checked that each one is non-null.
   * Argument order must match the call in bind exactly: many neighbouring parameters share a type
   * (FFTextView, View, ConstraintLayout), so a swap would still compile and silently bind the
   * wrong view.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewRestaurantIcon, @NonNull ConstraintLayout expandableLayout1,
      @NonNull View fifthSeparator, @NonNull MaterialDivider firstSeparator,
      @NonNull View fourthSeparator, @NonNull ImageView imageViewOrder,
      @NonNull ImageView imageViewOrderArrow, @NonNull RoundedImageView imageViewRestaurant,
      @NonNull ConstraintLayout layoutOrderInformation, @NonNull LinearLayout layoutOrderItems,
      @NonNull LinearLayout layoutStatus, @NonNull ConstraintLayout layoutViewOrder,
      @NonNull OrderPriceBinding orderPrice, @NonNull MaterialDivider secondSeparator,
      @NonNull View sixthSeparator, @NonNull SmallStarsDisplay starsRating,
      @NonNull FFTextView textViewConfirmed, @NonNull FFTextView textViewDelivered,
      @NonNull FFTextView textViewDeliveringTo, @NonNull FFTextView textViewOnTheWay,
      @NonNull FFTextView textViewOrder, @NonNull FFTextView textViewOrderNumber,
      @NonNull FFTextView textViewOrderNumberValue, @NonNull FFTextView textViewOrderStatus,
      @NonNull FFTextView textViewOrderedOn, @NonNull FFTextView textViewPickupConfirmed,
      @NonNull FFTextView textViewPickupReady, @NonNull FFTextView textViewReasonForCancelation,
      @NonNull FFTextView textViewTime, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewTotalToPay, @NonNull FFTextView textViewTotalToPayCount,
      @NonNull FFTextView textViewUserInfo, @NonNull FFTextView textViewUserLocation) {
    this.rootView = rootView;
    this.cardViewRestaurantIcon = cardViewRestaurantIcon;
    this.expandableLayout1 = expandableLayout1;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.imageViewOrder = imageViewOrder;
    this.imageViewOrderArrow = imageViewOrderArrow;
    this.imageViewRestaurant = imageViewRestaurant;
    this.layoutOrderInformation = layoutOrderInformation;
    this.layoutOrderItems = layoutOrderItems;
    this.layoutStatus = layoutStatus;
    this.layoutViewOrder = layoutViewOrder;
    this.orderPrice = orderPrice;
    this.secondSeparator = secondSeparator;
    this.sixthSeparator = sixthSeparator;
    this.starsRating = starsRating;
    this.textViewConfirmed = textViewConfirmed;
    this.textViewDelivered = textViewDelivered;
    this.textViewDeliveringTo = textViewDeliveringTo;
    this.textViewOnTheWay = textViewOnTheWay;
    this.textViewOrder = textViewOrder;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewOrderNumberValue = textViewOrderNumberValue;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewOrderedOn = textViewOrderedOn;
    this.textViewPickupConfirmed = textViewPickupConfirmed;
    this.textViewPickupReady = textViewPickupReady;
    this.textViewReasonForCancelation = textViewReasonForCancelation;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.textViewTotalToPay = textViewTotalToPay;
    this.textViewTotalToPayCount = textViewTotalToPayCount;
    this.textViewUserInfo = textViewUserInfo;
    this.textViewUserLocation = textViewUserLocation;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view a caller must place in a
   * hierarchy when it inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, and
   * the caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // layout's own root, which is what bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Attaching by hand after inflation keeps root as the returned view while still adding it as
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding for a tree already inflated from this layout. Each id is looked up in a fixed
   * order with ViewBindings.findChildViewById and kept in a typed local; the constructor runs only
   * after all 34 lookups succeed. The typed locals rely on the lookup's generic return type. A
   * found view of another class therefore fails with ClassCastException at the assignment, not
   * through the missing-view path.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    // Every lookup first writes its id into id, so when a break leaves the block, id still holds
    // the one that failed. The only way to finish the block normally is the return at its end.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: if both
      // cardView_restaurant_icon and textView_title are absent, only cardView_restaurant_icon
      // appears in the message.
      id = R.id.cardView_restaurant_icon;
      CardView cardViewRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRestaurantIcon == null) {
        break missingId;
      }

      id = R.id.expandableLayout1;
      ConstraintLayout expandableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.fifth_separator;
      View fifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeparator == null) {
        break missingId;
      }

      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.imageView_order;
      ImageView imageViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrder == null) {
        break missingId;
      }

      id = R.id.imageView_order_arrow;
      ImageView imageViewOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderArrow == null) {
        break missingId;
      }

      id = R.id.imageView_restaurant;
      RoundedImageView imageViewRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRestaurant == null) {
        break missingId;
      }

      id = R.id.layout_order_information;
      ConstraintLayout layoutOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInformation == null) {
        break missingId;
      }

      id = R.id.layout_order_items;
      LinearLayout layoutOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderItems == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_view_order;
      ConstraintLayout layoutViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewOrder == null) {
        break missingId;
      }

      id = R.id.order_price;
      // Looked up as a plain View because it is not stored directly; only its presence is checked
      // before it is wrapped.
      View orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. Anything
      // OrderPriceBinding.bind throws propagates from this line, and a view missing further down
      // is then not reported.
      OrderPriceBinding binding_orderPrice = OrderPriceBinding.bind(orderPrice);

      id = R.id.second_separator;
      MaterialDivider secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.sixth_separator;
      View sixthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sixthSeparator == null) {
        break missingId;
      }

      id = R.id.stars_rating;
      SmallStarsDisplay starsRating = ViewBindings.findChildViewById(rootView, id);
      if (starsRating == null) {
        break missingId;
      }

      id = R.id.textView_confirmed;
      FFTextView textViewConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmed == null) {
        break missingId;
      }

      id = R.id.textView_delivered;
      FFTextView textViewDelivered = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelivered == null) {
        break missingId;
      }

      id = R.id.textView_delivering_to;
      FFTextView textViewDeliveringTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveringTo == null) {
        break missingId;
      }

      id = R.id.textView_on_the_way;
      FFTextView textViewOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnTheWay == null) {
        break missingId;
      }

      id = R.id.textView_order;
      FFTextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      id = R.id.textView_order_number;
      FFTextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.textView_order_number_value;
      FFTextView textViewOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.textView_order_status;
      FFTextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.textView_ordered_on;
      FFTextView textViewOrderedOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderedOn == null) {
        break missingId;
      }

      id = R.id.textView_pickup_confirmed;
      FFTextView textViewPickupConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupConfirmed == null) {
        break missingId;
      }

      id = R.id.textView_pickup_ready;
      FFTextView textViewPickupReady = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickupReady == null) {
        break missingId;
      }

      id = R.id.textView_reason_for_cancelation;
      FFTextView textViewReasonForCancelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonForCancelation == null) {
        break missingId;
      }

      id = R.id.textView_time;
      FFTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_total_to_pay;
      FFTextView textViewTotalToPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalToPay == null) {
        break missingId;
      }

      id = R.id.textView_total_to_pay_count;
      FFTextView textViewTotalToPayCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalToPayCount == null) {
        break missingId;
      }

      id = R.id.textView_user_info;
      FFTextView textViewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserInfo == null) {
        break missingId;
      }

      id = R.id.textView_user_location;
      FFTextView textViewUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserLocation == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups pass; a root of
      // another type throws ClassCastException here instead of the missing-view exception.
      return new ItemOrderBinding((ConstraintLayout) rootView, cardViewRestaurantIcon,
          expandableLayout1, fifthSeparator, firstSeparator, fourthSeparator, imageViewOrder,
          imageViewOrderArrow, imageViewRestaurant, layoutOrderInformation, layoutOrderItems,
          layoutStatus, layoutViewOrder, binding_orderPrice, secondSeparator, sixthSeparator,
          starsRating, textViewConfirmed, textViewDelivered, textViewDeliveringTo, textViewOnTheWay,
          textViewOrder, textViewOrderNumber, textViewOrderNumberValue, textViewOrderStatus,
          textViewOrderedOn, textViewPickupConfirmed, textViewPickupReady,
          textViewReasonForCancelation, textViewTime, textViewTitle, textViewTotalToPay,
          textViewTotalToPayCount, textViewUserInfo, textViewUserLocation);
    }
    // getResourceName turns the stored integer into a name of the form package:type/entry. When
    // the expandableLayout1 lookup broke out, for example, the name ends in id/expandableLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps the non-null promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
