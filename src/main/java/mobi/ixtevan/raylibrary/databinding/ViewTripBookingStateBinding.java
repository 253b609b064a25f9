/*
 * Binds the view_trip_booking_state layout: a LinearLayoutCompat root holding three Buttons and
 * two AppCompatTextViews. The inflate overloads inflate the layout, optionally add it to a parent,
 * and always return through bind. bind resolves btnCheckin, btnCheckout, btnDocument, tvState and
 * tvStateTitle in that order. A binding exists only when every one was found, so none of its
 * public fields is ever null.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewTripBookingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnDocument;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateTitle;

  private ViewTripBookingStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCheckin, @NonNull Button btnCheckout, @NonNull Button btnDocument,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateTitle) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.btnCheckout = btnCheckout;
    this.btnDocument = btnDocument;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripBookingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripBookingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent contributes only LayoutParams. The root is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_trip_booking_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripBookingStateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btnCheckin;
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnDocument;
      Button btnDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDocument == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      AppCompatTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs last, after all five children were found. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ViewTripBookingStateBinding((LinearLayoutCompat) rootView, btnCheckin, btnCheckout,
          btnDocument, tvState, tvStateTitle);
    }
    // Only the first absent child is named. For example, a layout without btnDocument and tvState
    // leaves id at R.id.btnDocument, so tvState is not checked. getResourceName turns the id into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
