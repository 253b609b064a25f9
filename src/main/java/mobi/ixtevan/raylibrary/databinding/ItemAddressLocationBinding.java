/*
 * Binds the address location item layout: a RelativeLayout root holding a custom image used as a
 * check box, plus name and description text views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds the children by id and throws, naming the first absent id.
 * layoutLocation is the root itself, so the binding needs only three lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemAddressLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView checkBox;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final FFTextView locationDescription;

  @NonNull
  public final FFTextView locationName;

  private ItemAddressLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView checkBox, @NonNull RelativeLayout layoutLocation,
      @NonNull FFTextView locationDescription, @NonNull FFTextView locationName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutLocation = layoutLocation;
    this.locationDescription = locationDescription;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Adding the view happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_address_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLocationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently searched id, which lets the single error path below report
    // the right view for any of the three lookups.
    missingId: {
      id = R.id.checkBox;
      CustomImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // layoutLocation is the root cast to RelativeLayout, not a looked-up child, so getRoot and
      // layoutLocation return the same view.
      RelativeLayout layoutLocation = (RelativeLayout) rootView;

      id = R.id.location_description;
      FFTextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_name;
      FFTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. This succeeds because the
      // earlier cast of the same view already did.
      return new ItemAddressLocationBinding((RelativeLayout) rootView, checkBox, layoutLocation,
          locationDescription, locationName);
    }
    // getResourceName resolves the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
