/*
 * Binds the selector_field_material_layout resource, a ConstraintLayout root with a
 * TextInputLayout and a MaterialAutoCompleteTextView, both required. The inflate overloads build
 * the tree and pass it to bind. bind looks up inner_menu, then menu_container, and throws with the
 * resource name of whichever returns null first.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;

public final class SelectorFieldMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView innerMenu;

  @NonNull
  public final TextInputLayout menuContainer;

  private SelectorFieldMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView innerMenu,
      @NonNull TextInputLayout menuContainer) {
    this.rootView = rootView;
    this.innerMenu = innerMenu;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorFieldMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorFieldMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only; the false flag defers attaching to the
    // conditional addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selector_field_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorFieldMaterialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when menu_container alone is missing, id still holds
    // menu_container at the break and the message names it.
    missingId: {
      id = R.id.inner_menu;
      MaterialAutoCompleteTextView innerMenu = ViewBindings.findChildViewById(rootView, id);
      if (innerMenu == null) {
        break missingId;
      }

      id = R.id.menu_container;
      TextInputLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // both children were found.
      return new SelectorFieldMaterialLayoutBinding((ConstraintLayout) rootView, innerMenu,
          menuContainer);
    }
    // getResourceName gives the readable "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
