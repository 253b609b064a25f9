/*
 * Gives typed, ready-made references to the views of the item_event_occurrence layout, so callers
 * do not look views up by id themselves. Callers either use an inflate overload, which inflates
 * the layout and hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up nine child views by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws. All references are final and set once by the private constructor,
 * so a binding always reflects the single root it was built from.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemEventOccurrenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView editTextLocation;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final FFTextView textViewDate;

  @NonNull
  public final FFTextView textViewDirection;

  @NonNull
  public final FFTextView textViewTime;

  private ItemEventOccurrenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFTextView editTextLocation, @NonNull MaterialDivider firstSeparator,
      @NonNull AppCompatImageView imageViewLocation, @NonNull AppCompatImageView imageViewTime,
      @NonNull ConstraintLayout layoutLocation, @NonNull View secondSeparator,
      @NonNull FFTextView textViewDate, @NonNull FFTextView textViewDirection,
      @NonNull FFTextView textViewTime) {
    this.rootView = rootView;
    this.editTextLocation = editTextLocation;
    this.firstSeparator = firstSeparator;
    this.imageViewLocation = imageViewLocation;
    this.imageViewTime = imageViewTime;
    this.layoutLocation = layoutLocation;
    this.secondSeparator = secondSeparator;
    this.textViewDate = textViewDate;
    this.textViewDirection = textViewDirection;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventOccurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so LayoutInflater can build layout
    // params from the parent while returning the inflated root itself rather than the parent. The
    // root is then attached by hand. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_event_occurrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventOccurrenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still names the view that failed. When
    // several views are missing, only the first in this order is reported: editText_location is
    // checked first and textView_time last.
    missingId: {
      id = R.id.editText_location;
      FFTextView editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageView_location;
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imageView_time;
      AppCompatImageView imageViewTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTime == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.second_separator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.textView_date;
      FFTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_direction;
      FFTextView textViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirection == null) {
        break missingId;
      }

      id = R.id.textView_time;
      FFTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemEventOccurrenceBinding((ConstraintLayout) rootView, editTextLocation,
          firstSeparator, imageViewLocation, imageViewTime, layoutLocation, secondSeparator,
          textViewDate, textViewDirection, textViewTime);
    }
    // Example: a layout without textView_date reaches this point with id equal to
    // R.id.textView_date, and getResourceName gives the full name in package:id/textView_date form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
