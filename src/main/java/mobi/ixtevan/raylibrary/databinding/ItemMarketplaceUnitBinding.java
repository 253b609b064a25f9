/*
 * Binds the item_marketplace_unit layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up four child views by ID in a fixed order and builds
 * the binding only when all four are present. If any is absent it throws, so no caller can receive
 * a partly filled binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemMarketplaceUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final ImageView unitImage;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView unitPrice;

  private ItemMarketplaceUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forwardArrow, @NonNull ImageView unitImage, @NonNull TextView unitName,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.forwardArrow = forwardArrow;
    this.unitImage = unitImage;
    this.unitName = unitName;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root. Attaching, when asked, is a separate addView call, and that call
   * needs a non-null parent.
   */
  @NonNull
  public static ItemMarketplaceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marketplace_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was not found.
    // Only when all four lookups succeed does the return inside skip the throw below.
    missingId: {
      id = R.id.forwardArrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.unitImage;
      ImageView unitImage = ViewBindings.findChildViewById(rootView, id);
      if (unitImage == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemMarketplaceUnitBinding((ConstraintLayout) rootView, forwardArrow, unitImage,
          unitName, unitPrice);
    }
    // getResourceName returns the full resource name. For example, when only the price view is
    // absent, the message ends with mobi.ixtevan.raylibrary:id/unitPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
