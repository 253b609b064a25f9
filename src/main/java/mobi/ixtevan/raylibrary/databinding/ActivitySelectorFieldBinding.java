/*
 * Turns the selector-field layout into views and keeps references to a RecyclerView, a divider and
 * a toolbar under a LinearLayout root. inflate inflates the layout and passes the root to bind.
 * bind searches for the three children in order and returns a filled binding only if all are
 * present. Otherwise it throws a NullPointerException naming the missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class ActivitySelectorFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  private ActivitySelectorFieldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull MaterialDivider separator,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller places getRoot() into its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps attachment under the caller's flag, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_selector_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The recycler is checked first. If it exists but the divider does not, id stays
    // R.id.separator and the toolbar is never searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivitySelectorFieldBinding((LinearLayout) rootView, recycler, separator,
          toolbar);
    }
    // The numeric id is turned into its resource name, so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
