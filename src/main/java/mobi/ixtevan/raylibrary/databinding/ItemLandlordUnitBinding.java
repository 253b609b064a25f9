/*
 * Binds the item_landlord_unit layout, whose ConstraintLayout root contains an AppCompatImageView
 * arrowRight, a nested ConstraintLayout contentContainer, a CustomImageView image and three
 * TextViews: lesseeNameText, location and title. Either inflate overload inflates the layout
 * without attaching, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the six children in a fixed order and builds the binding only when all are present; otherwise it
 * throws with the first absent id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemLandlordUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  /**
   * contentContainer is a second ConstraintLayout found by id below the root. It is a different
   * view from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final TextView lesseeNameText;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  private ItemLandlordUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull ConstraintLayout contentContainer,
      @NonNull CustomImageView image, @NonNull TextView lesseeNameText, @NonNull TextView location,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.contentContainer = contentContainer;
    this.image = image;
    this.lesseeNameText = lesseeNameText;
    this.location = location;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandlordUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandlordUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_landlord_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandlordUnitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Resource ids are snake_case and differ from the field names: arrow_right feeds arrowRight
      // and lessee_name_text feeds lesseeNameText. A search by field name will not find these ids.
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lessee_name_text;
      TextView lesseeNameText = ViewBindings.findChildViewById(rootView, id);
      if (lesseeNameText == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only after all six children were found.
      return new ItemLandlordUnitBinding((ConstraintLayout) rootView, arrowRight, contentContainer,
          image, lesseeNameText, location, title);
    }
    // If image is absent, arrowRight and contentContainer have already been found, the remaining
    // three lookups are skipped, and the message ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
