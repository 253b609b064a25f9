/*
 * Wraps a companion list item whose root is a CardView and exposes its email text, name text and
 * remove image as typed fields. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and then call bind. bind looks up each child by id and throws, naming
 * the first id it cannot find. The binding only holds references, so it is only useful while that
 * view tree is in use.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutTripBookingCompanionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView vRemove;

  private LayoutTripBookingCompanionListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatImageView vRemove) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.vRemove = vRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripBookingCompanionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripBookingCompanionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params here; the
    // explicit addView below is the only way the view gets attached, which keeps it from being
    // added twice.
    View root = inflater.inflate(R.layout.layout_trip_booking_companion_list_item, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true; the one-argument
      // inflate passes null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripBookingCompanionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id naming the missing
    // view. For example, if tvEmail is found but tvName is not, id is R.id.tvName and the message
    // names that resource.
    missingId: {
      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vRemove;
      AppCompatImageView vRemove = ViewBindings.findChildViewById(rootView, id);
      if (vRemove == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new LayoutTripBookingCompanionListItemBinding((CardView) rootView, tvEmail, tvName,
          vRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
