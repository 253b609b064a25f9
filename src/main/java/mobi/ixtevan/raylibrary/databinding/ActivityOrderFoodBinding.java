/*
 * Binds the views of the activity_order_food layout to typed public fields, so callers can use
 * them without doing their own lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds every required child by id, wraps the two included sub-layouts in
 * their own binding objects, and passes everything to the private constructor. A missing view
 * stops binding at once with a NullPointerException naming its id, so any instance that is
 * returned has every field set. getRoot hands back the top ConstraintLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityOrderFoodBinding implements ViewBinding {
  /**
   * Top of the inflated tree, held privately and exposed only through getRoot as a
   * ConstraintLayout; bind casts the root to this type, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView description;

  @NonNull
  public final FFTextView descriptionTitle;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final HeaderImageView imageViewHeader;

  @NonNull
  public final ImageView itemsIconImage;

  @NonNull
  public final FFTextView itemsLabelText;

  /**
   * Binding for the included week-day sub-layout, built by ItemWeekDayBinding.bind from the view
   * with id layout_active_day, so that sub-layout's children are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final ItemWeekDayBinding layoutActiveDay;

  @NonNull
  public final LinearLayout layoutWeekDays;

  @NonNull
  public final ImageView locationIconImage;

  @NonNull
  public final ImageView phoneIconImage;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final MaterialDivider separator1;

  @NonNull
  public final MaterialDivider separatorLocation;

  @NonNull
  public final MaterialDivider separatorWeb;

  @NonNull
  public final FFTextView serviceTitle;

  @NonNull
  public final SmallStarsDisplay starsDisplay;

  @NonNull
  public final FFTextView textViewAverage;

  @NonNull
  public final FFTextView textViewDeliveryFee;

  @NonNull
  public final FFTextView textViewDeliveryFeeValue;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewMinimumOrder;

  @NonNull
  public final FFTextView textViewMinimumOrderValue;

  @NonNull
  public final FFTextView textViewPhone;

  @NonNull
  public final FFTextView textViewRatingCount;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewWeb;

  /**
   * Binding for the included toolbar sub-layout; like layoutActiveDay it wraps the view found
   * under id toolbar, so the toolbar's own views are reached as fields of this nested binding.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ImageView webIconImage;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it only
   * stores references and does no checks of its own.
   */
  private ActivityOrderFoodBinding(@NonNull ConstraintLayout rootView, @NonNull FFTextView description,
      @NonNull FFTextView descriptionTitle, @NonNull ConstraintLayout footer,
      @NonNull ImageView imageViewArrow, @NonNull HeaderImageView imageViewHeader,
      @NonNull ImageView itemsIconImage, @NonNull FFTextView itemsLabelText,
      @NonNull ItemWeekDayBinding layoutActiveDay, @NonNull LinearLayout layoutWeekDays,
      @NonNull ImageView locationIconImage, @NonNull ImageView phoneIconImage,
      @NonNull MaterialDivider separator, @NonNull MaterialDivider separator1,
      @NonNull MaterialDivider separatorLocation, @NonNull MaterialDivider separatorWeb,
      @NonNull FFTextView serviceTitle, @NonNull SmallStarsDisplay starsDisplay,
      @NonNull FFTextView textViewAverage, @NonNull FFTextView textViewDeliveryFee,
      @NonNull FFTextView textViewDeliveryFeeValue, @NonNull FFTextView textViewInfo,
      @NonNull FFTextView textViewLocation, @NonNull FFTextView textViewMinimumOrder,
      @NonNull FFTextView textViewMinimumOrderValue, @NonNull FFTextView textViewPhone,
      @NonNull FFTextView textViewRatingCount, @NonNull FFTextView textViewTitle,
      @NonNull FFTextView textViewWeb, @NonNull RayToolbarBinding toolbar,
      @NonNull ImageView webIconImage) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.footer = footer;
    this.imageViewArrow = imageViewArrow;
    this.imageViewHeader = imageViewHeader;
    this.itemsIconImage = itemsIconImage;
    this.itemsLabelText = itemsLabelText;
    this.layoutActiveDay = layoutActiveDay;
    this.layoutWeekDays = layoutWeekDays;
    this.locationIconImage = locationIconImage;
    this.phoneIconImage = phoneIconImage;
    this.separator = separator;
    this.separator1 = separator1;
    this.separatorLocation = separatorLocation;
    this.separatorWeb = separatorWeb;
    this.serviceTitle = serviceTitle;
    this.starsDisplay = starsDisplay;
    this.textViewAverage = textViewAverage;
    this.textViewDeliveryFee = textViewDeliveryFee;
    this.textViewDeliveryFeeValue = textViewDeliveryFeeValue;
    this.textViewInfo = textViewInfo;
    this.textViewLocation = textViewLocation;
    this.textViewMinimumOrder = textViewMinimumOrder;
    this.textViewMinimumOrderValue = textViewMinimumOrderValue;
    this.textViewPhone = textViewPhone;
    this.textViewRatingCount = textViewRatingCount;
    this.textViewTitle = textViewTitle;
    this.textViewWeb = textViewWeb;
    this.toolbar = toolbar;
    this.webIconImage = webIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root gets no layout params
   * from its XML layout_ attributes until it is added to a container.
   */
  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_order_food using parent only to build the root's layout params, never
   * letting the inflater attach it, then adds the root to parent itself when attachToParent is
   * true. parent must be non-null whenever attachToParent is true, since addView is called on it
   * directly. Either way the same root goes to bind, so a layout missing a required id fails here.
   */
  @NonNull
  public static ActivityOrderFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_food, parent, false);
    // Attaching after inflation keeps root as the layout's own top view; inflating with attachment
    // on would return parent instead, which bind could not use.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order, alphabetical by field, and stops at
   * the first one that is absent. Because id is set before each lookup, after a break it names the
   * missing view. For example, if description is found but description_title is not, the break
   * leaves id equal to R.id.description_title and the exception message ends with that resource's
   * name. When several views are missing, only the first in this order is reported.
   */
  @NonNull
  public static ActivityOrderFoodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break.
    int id;
    // The labeled block gives every failed lookup a single exit: breaking out reaches the error
    // path below, while the success path returns from inside the block.
    missingId: {
      id = R.id.description;
      FFTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      FFTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_header;
      HeaderImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.items_icon_image;
      ImageView itemsIconImage = ViewBindings.findChildViewById(rootView, id);
      if (itemsIconImage == null) {
        break missingId;
      }

      id = R.id.items_label_text;
      FFTextView itemsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (itemsLabelText == null) {
        break missingId;
      }

      id = R.id.layout_active_day;
      // Included layouts are fetched as a plain View and then handed to ItemWeekDayBinding.bind,
      // whose result is what the layoutActiveDay field stores.
      View layoutActiveDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveDay == null) {
        break missingId;
      }
      ItemWeekDayBinding binding_layoutActiveDay = ItemWeekDayBinding.bind(layoutActiveDay);

      id = R.id.layout_week_days;
      LinearLayout layoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekDays == null) {
        break missingId;
      }

      id = R.id.location_icon_image;
      ImageView locationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImage == null) {
        break missingId;
      }

      id = R.id.phone_icon_image;
      ImageView phoneIconImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconImage == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_1;
      MaterialDivider separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_location;
      MaterialDivider separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.separator_web;
      MaterialDivider separatorWeb = ViewBindings.findChildViewById(rootView, id);
      if (separatorWeb == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      FFTextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.starsDisplay;
      SmallStarsDisplay starsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (starsDisplay == null) {
        break missingId;
      }

      id = R.id.textView_average;
      FFTextView textViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverage == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee;
      FFTextView textViewDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFee == null) {
        break missingId;
      }

      id = R.id.textView_delivery_fee_value;
      FFTextView textViewDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_minimum_order;
      FFTextView textViewMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumOrder == null) {
        break missingId;
      }

      id = R.id.textView_minimum_order_value;
      FFTextView textViewMinimumOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumOrderValue == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      FFTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textView_rating_count;
      FFTextView textViewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingCount == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_web;
      FFTextView textViewWeb = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as layout_active_day: the found view is wrapped by RayToolbarBinding.bind
      // rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.web_icon_image;
      ImageView webIconImage = ViewBindings.findChildViewById(rootView, id);
      if (webIconImage == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast assumes the layout's root is
      // a ConstraintLayout; a different root type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityOrderFoodBinding((ConstraintLayout) rootView, description, descriptionTitle,
          footer, imageViewArrow, imageViewHeader, itemsIconImage, itemsLabelText,
          binding_layoutActiveDay, layoutWeekDays, locationIconImage, phoneIconImage,
          separator, separator1, separatorLocation, separatorWeb, serviceTitle, starsDisplay,
          textViewAverage, textViewDeliveryFee, textViewDeliveryFeeValue, textViewInfo,
          textViewLocation, textViewMinimumOrder, textViewMinimumOrderValue, textViewPhone,
          textViewRatingCount, textViewTitle, textViewWeb, binding_toolbar, webIconImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name rather than a bare number; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this NullPointerException, so the failure appears at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
