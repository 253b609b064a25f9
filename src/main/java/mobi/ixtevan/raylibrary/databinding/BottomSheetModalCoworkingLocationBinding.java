/*
 * Binds the coworking location picker sheet: a ConstraintLayout root with a title text, a recycler
 * for the locations and a divider. The static bind looks up the three children in that order and
 * throws NullPointerException naming the first missing id. inflate produces the view tree and
 * passes its root to bind, attaching it to the parent only when asked.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetModalCoworkingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coworkingLocationTitleText;

  /**
   * Held as a bare reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView locationsRecycler;

  @NonNull
  public final MaterialDivider separator;

  private BottomSheetModalCoworkingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coworkingLocationTitleText, @NonNull RecyclerView locationsRecycler,
      @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.coworkingLocationTitleText = coworkingLocationTitleText;
    this.locationsRecycler = locationsRecycler;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetModalCoworkingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetModalCoworkingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the sheet root; attachment
    // happens by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_modal_coworking_location, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetModalCoworkingLocationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the constructor call to the throw below, carrying the id that was
    // just tried.
    missingId: {
      id = R.id.coworking_location_title_text;
      TextView coworkingLocationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (coworkingLocationTitleText == null) {
        break missingId;
      }

      id = R.id.locations_recycler;
      RecyclerView locationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecycler == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new BottomSheetModalCoworkingLocationBinding((ConstraintLayout) rootView,
          coworkingLocationTitleText, locationsRecycler, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
