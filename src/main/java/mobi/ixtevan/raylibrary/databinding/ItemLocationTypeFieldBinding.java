/*
 * Binds a location-field item whose ConstraintLayout root holds two CustomImageView children, an
 * arrow image and four FFTextView children. inflate produces the view and calls bind. bind looks
 * up seven children in field order, casts the root for layoutLocation, and throws on the first
 * absent child, naming it. The private constructor only receives references that bind has already
 * checked, so every field of a built binding is non-null. layoutLocation and getRoot return the
 * same view.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

/**
 * ItemLocationTypeField - View Binding Information
 * |- DesignFile: item_location_type_field.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemLocationTypeFieldBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemLocationTypeFieldBinding binding;
 * |  |        ...
 * |  |        binding = ItemLocationTypeFieldBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 * |
 * |- ViewReferences:
 * |    imageViewAdmin
 * |    imageViewArrow
 * |    imageViewVisible
 * |    layoutLocation
 * |    textViewLocation
 * |    textViewMissingRequiredField
 * |    textViewNotAvailable
 * |    textviewLatLong
 */
public final class ItemLocationTypeFieldBinding implements ViewBinding {
  /**
   * Root view, also stored as layoutLocation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewAdmin;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final CustomImageView imageViewVisible;

  /**
   * The root itself rather than a child, so changing its padding or visibility affects the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final FFTextView textViewLocation;

  @NonNull
  public final FFTextView textViewMissingRequiredField;

  @NonNull
  public final FFTextView textViewNotAvailable;

  /**
   * Named with a lowercase v after its id textview_latLong, unlike the other textView fields;
   * callers must use this spelling.
   */
  @NonNull
  public final FFTextView textviewLatLong;

  /**
   * Called only from bind, with rootView and layoutLocation as the same object.
   */
  private ItemLocationTypeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewAdmin, @NonNull AppCompatImageView imageViewArrow,
      @NonNull CustomImageView imageViewVisible, @NonNull ConstraintLayout layoutLocation,
      @NonNull FFTextView textViewLocation, @NonNull FFTextView textViewMissingRequiredField,
      @NonNull FFTextView textViewNotAvailable, @NonNull FFTextView textviewLatLong) {
    this.rootView = rootView;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewArrow = imageViewArrow;
    this.imageViewVisible = imageViewVisible;
    this.layoutLocation = layoutLocation;
    this.textViewLocation = textViewLocation;
    this.textViewMissingRequiredField = textViewMissingRequiredField;
    this.textViewNotAvailable = textViewNotAvailable;
    this.textviewLatLong = textviewLatLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationTypeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationTypeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachToParent true needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.item_location_type_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is admin image, arrow, visible image, root cast, then the four text views; the
   * first null stops the rest.
   */
  @NonNull
  public static ItemLocationTypeFieldBinding bind(@NonNull View rootView) {
    // Each lookup updates id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView_admin;
      CustomImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_visible;
      CustomImageView imageViewVisible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisible == null) {
        break missingId;
      }

      // Cast with no lookup and no update to id; a root that is not a ConstraintLayout throws
      // ClassCastException here, after three children were found.
      ConstraintLayout layoutLocation = (ConstraintLayout) rootView;

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textView_missing_required_field;
      FFTextView textViewMissingRequiredField = ViewBindings.findChildViewById(rootView, id);
      if (textViewMissingRequiredField == null) {
        break missingId;
      }

      id = R.id.textView_not_available;
      FFTextView textViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAvailable == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven children exist.
      id = R.id.textview_latLong;
      FFTextView textviewLatLong = ViewBindings.findChildViewById(rootView, id);
      if (textviewLatLong == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; the earlier cast already proved
      // its type.
      return new ItemLocationTypeFieldBinding((ConstraintLayout) rootView, imageViewAdmin,
          imageViewArrow, imageViewVisible, layoutLocation, textViewLocation,
          textViewMissingRequiredField, textViewNotAvailable, textviewLatLong);
    }
    // The root cast never sets id, so id here is always one of the seven looked-up ids: the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
