/*
 * Holds typed references to the views of the fragment_search_filter layout: an apply button, a
 * LinearLayout of filters, a divider and a RayToolbar inside a ConstraintLayout root. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each child by id and either
 * builds the immutable holder or throws when a child is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyFilters, @NonNull LinearLayout filtersContainer,
      @NonNull MaterialDivider separator, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.filtersContainer = filtersContainer;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while the add is done below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view, for example
    // R.id.filtersContainer when only the button was found.
    missingId: {
      id = R.id.btnApplyFilters;
      Button btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSearchFilterBinding((ConstraintLayout) rootView, btnApplyFilters,
          filtersContainer, separator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
