/*
 * Exposes the booking-mode card's text and image as typed fields next to its MaterialCardView
 * root. Both inflate overloads build the view tree and hand it to bind. bind can also wrap a tree
 * inflated elsewhere. It finds the two children in order, stores them, and throws an exception
 * naming the first one that is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;

public final class ViewBookingModeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView modeText;

  @NonNull
  public final AppCompatImageView typeImage;

  private ViewBookingModeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView modeText, @NonNull AppCompatImageView typeImage) {
    this.rootView = rootView;
    this.modeText = modeText;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params. Attaching separately keeps
    // root as the inflated card, because LayoutInflater returns the parent instead when it
    // attaches.
    View root = inflater.inflate(R.layout.view_booking_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingModeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if mode_text is found but type_image is not, id is R.id.type_image and the message
    // names type_image.
    missingId:
    {
      id = R.id.mode_text;
      AppCompatTextView modeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.type_image;
      AppCompatImageView typeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ViewBookingModeBinding((MaterialCardView) rootView, modeText, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
