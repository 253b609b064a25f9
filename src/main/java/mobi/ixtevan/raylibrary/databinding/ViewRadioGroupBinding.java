/*
 * Binds the view_radio_group layout, exposing its RecyclerView plus the ConstraintLayout root
 * under a second name, relativeLayoutRadioGroup. The inflate overloads create the tree and defer
 * to bind, which looks up only the RecyclerView by ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewRadioGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutRadioGroup;

  private ViewRadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayoutRadioGroup) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.relativeLayoutRadioGroup = relativeLayoutRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned for binding. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioGroupBinding bind(@NonNull View rootView) {
    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This field is the root view itself, so it comes from a cast rather than an ID lookup. The
    // cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout relativeLayoutRadioGroup = (ConstraintLayout) rootView;

    return new ViewRadioGroupBinding((ConstraintLayout) rootView, recyclerView,
        relativeLayoutRadioGroup);
  }
}
