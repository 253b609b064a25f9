/*
 * Gives typed access to the views of booking_filter_layout: four CustomImageView controls, an
 * arrow image, a capacity edit text, two nested ConstraintLayouts, separators and a set of
 * FFTextView labels. inflate builds the layout and passes its root to bind, and bind is the only
 * path to an instance. bind looks up twenty-three children by ID in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that carries that ID's resource name. Once a
 * binding exists, every field refers to a view inside the given root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class BookingFilterLayoutBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind; it is distinct from the nested layoutFilter and
   * expandableLayout1, which are looked up as children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomImageView, as are capacityClearButton, dateClearButton and timeClearButton; a
   * view of another class under any of those IDs makes the typed lookup in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final CustomImageView amenitiesClearButton;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final CustomImageView capacityClearButton;

  @NonNull
  public final CustomImageView dateClearButton;

  /**
   * Looked up as AppCompatEditText, so the layout must place that class, or a subclass of it,
   * under editText_capacity.
   */
  @NonNull
  public final AppCompatEditText editTextCapacity;

  /**
   * A nested ConstraintLayout found among the root's descendants, not the root itself.
   */
  @NonNull
  public final ConstraintLayout expandableLayout1;

  @NonNull
  public final FFTextView filter;

  /**
   * The separators are typed as plain View, so any view class under these IDs satisfies bind; only
   * separator must be a MaterialDivider.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final View sixthSeparator;

  @NonNull
  public final FFTextView textViewCapacity;

  @NonNull
  public final FFTextView textViewChooseAmenities;

  @NonNull
  public final FFTextView textViewChooseDate;

  @NonNull
  public final FFTextView textViewDate;

  @NonNull
  public final FFTextView textViewEndTime;

  @NonNull
  public final FFTextView textViewFilterAmenities;

  @NonNull
  public final FFTextView textViewFrom;

  @NonNull
  public final FFTextView textViewStartTime;

  @NonNull
  public final FFTextView textViewTo;

  @NonNull
  public final CustomImageView timeClearButton;

  /**
   * Private, so only bind creates instances, and it passes a view it has checked as non-null for
   * every parameter.
   */
  private BookingFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView amenitiesClearButton, @NonNull ImageView arrowDown,
      @NonNull CustomImageView capacityClearButton, @NonNull CustomImageView dateClearButton,
      @NonNull AppCompatEditText editTextCapacity, @NonNull ConstraintLayout expandableLayout1,
      @NonNull FFTextView filter, @NonNull View firstSeparator, @NonNull View fourthSeparator,
      @NonNull ConstraintLayout layoutFilter, @NonNull View secondSeparator,
      @NonNull MaterialDivider separator, @NonNull View sixthSeparator,
      @NonNull FFTextView textViewCapacity, @NonNull FFTextView textViewChooseAmenities,
      @NonNull FFTextView textViewChooseDate, @NonNull FFTextView textViewDate,
      @NonNull FFTextView textViewEndTime, @NonNull FFTextView textViewFilterAmenities,
      @NonNull FFTextView textViewFrom, @NonNull FFTextView textViewStartTime,
      @NonNull FFTextView textViewTo, @NonNull CustomImageView timeClearButton) {
    this.rootView = rootView;
    this.amenitiesClearButton = amenitiesClearButton;
    this.arrowDown = arrowDown;
    this.capacityClearButton = capacityClearButton;
    this.dateClearButton = dateClearButton;
    this.editTextCapacity = editTextCapacity;
    this.expandableLayout1 = expandableLayout1;
    this.filter = filter;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.layoutFilter = layoutFilter;
    this.secondSeparator = secondSeparator;
    this.separator = separator;
    this.sixthSeparator = sixthSeparator;
    this.textViewCapacity = textViewCapacity;
    this.textViewChooseAmenities = textViewChooseAmenities;
    this.textViewChooseDate = textViewChooseDate;
    this.textViewDate = textViewDate;
    this.textViewEndTime = textViewEndTime;
    this.textViewFilterAmenities = textViewFilterAmenities;
    this.textViewFrom = textViewFrom;
    this.textViewStartTime = textViewStartTime;
    this.textViewTo = textViewTo;
    this.timeClearButton = timeClearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and no container generates its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind searches, not
    // the parent; attaching goes through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.booking_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that succeeds leaves a local variable that is used only in the final constructor
   * call, so all twenty-three must pass before any binding is built.
   */
  @NonNull
  public static BookingFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields. If both separator and textView_to were missing,
      // the exception would name separator, because it is checked first and the block is left
      // there.
      id = R.id.amenities_clear_button;
      CustomImageView amenitiesClearButton = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesClearButton == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.capacity_clear_button;
      CustomImageView capacityClearButton = ViewBindings.findChildViewById(rootView, id);
      if (capacityClearButton == null) {
        break missingId;
      }

      id = R.id.date_clear_button;
      CustomImageView dateClearButton = ViewBindings.findChildViewById(rootView, id);
      if (dateClearButton == null) {
        break missingId;
      }

      id = R.id.editText_capacity;
      AppCompatEditText editTextCapacity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCapacity == null) {
        break missingId;
      }

      id = R.id.expandableLayout1;
      ConstraintLayout expandableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.filter;
      FFTextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // findChildViewById returns whatever view matches, and the plain View type accepts it
      // without a cast failure.
      id = R.id.first_separator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.separator;
      // Here the declared type MaterialDivider is checked when the result is assigned, unlike the
      // other separators.
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sixth_separator;
      View sixthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sixthSeparator == null) {
        break missingId;
      }

      id = R.id.textView_capacity;
      FFTextView textViewCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacity == null) {
        break missingId;
      }

      id = R.id.textView_choose_amenities;
      FFTextView textViewChooseAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseAmenities == null) {
        break missingId;
      }

      id = R.id.textView_choose_date;
      FFTextView textViewChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseDate == null) {
        break missingId;
      }

      id = R.id.textView_date;
      FFTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_end_time;
      FFTextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textView_filter_amenities;
      FFTextView textViewFilterAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterAmenities == null) {
        break missingId;
      }

      id = R.id.textView_from;
      FFTextView textViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textView_start_time;
      FFTextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textView_to;
      FFTextView textViewTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTo == null) {
        break missingId;
      }

      id = R.id.time_clear_button;
      CustomImageView timeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (timeClearButton == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many of them share a type
      // (FFTextView, View, CustomImageView), so swapping two would still compile but bind the
      // wrong views to the fields.
      return new BookingFilterLayoutBinding((ConstraintLayout) rootView, amenitiesClearButton,
          arrowDown, capacityClearButton, dateClearButton, editTextCapacity, expandableLayout1,
          filter, firstSeparator, fourthSeparator, layoutFilter, secondSeparator, separator,
          sixthSeparator, textViewCapacity, textViewChooseAmenities, textViewChooseDate, textViewDate,
          textViewEndTime, textViewFilterAmenities, textViewFrom, textViewStartTime, textViewTo,
          timeClearButton);
    }
    // id holds the last ID tried, which is the one that came back null, and getResourceName turns
    // it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
