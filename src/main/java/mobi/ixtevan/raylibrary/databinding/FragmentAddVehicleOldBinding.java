/*
 * Wraps an inflated add-vehicle form layout and exposes its five text-input fields, scroll
 * container, message text and toolbar as typed fields. Callers get an instance either from
 * inflate, which inflates the layout and then binds it, or from bind, which takes an already
 * inflated root. Binding resolves every child by ID under the root and succeeds only when all are
 * present. The toolbar is held as its own nested binding rather than as a plain view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;

public final class FragmentAddVehicleOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a root of any other
   * view type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout colorInputLayout;

  @NonNull
  public final ScrollView formContainer;

  @NonNull
  public final TextInputLayout makeInputLayout;

  @NonNull
  public final TextInputLayout modelInputLayout;

  @NonNull
  public final TextInputLayout plateNumberInputLayout;

  /**
   * Built by RayToolbarBinding.bind from the view found under R.id.toolbar, so its own children
   * are resolved within that included view.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextInputLayout yearInputLayout;

  private FragmentAddVehicleOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout colorInputLayout, @NonNull ScrollView formContainer,
      @NonNull TextInputLayout makeInputLayout, @NonNull TextInputLayout modelInputLayout,
      @NonNull TextInputLayout plateNumberInputLayout, @NonNull RayToolbarBinding toolbar,
      @NonNull TextView tvMessage, @NonNull TextInputLayout yearInputLayout) {
    this.rootView = rootView;
    this.colorInputLayout = colorInputLayout;
    this.formContainer = formContainer;
    this.makeInputLayout = makeInputLayout;
    this.modelInputLayout = modelInputLayout;
    this.plateNumberInputLayout = plateNumberInputLayout;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.yearInputLayout = yearInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVehicleOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout params from the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVehicleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so that root is the
    // layout's own view and not the parent. With attachToParent true and a null parent, the
    // addView call throws.
    View root = inflater.inflate(R.layout.fragment_add_vehicle_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVehicleOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Only the path where every view is found reaches the return inside the block.
    missingId: {
      id = R.id.colorInputLayout;
      TextInputLayout colorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorInputLayout == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ScrollView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.makeInputLayout;
      TextInputLayout makeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeInputLayout == null) {
        break missingId;
      }

      id = R.id.modelInputLayout;
      TextInputLayout modelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelInputLayout == null) {
        break missingId;
      }

      id = R.id.plateNumberInputLayout;
      TextInputLayout plateNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any view type is accepted for the included toolbar, and a failure inside
      // RayToolbarBinding.bind propagates out of this method.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.yearInputLayout;
      TextInputLayout yearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearInputLayout == null) {
        break missingId;
      }

      return new FragmentAddVehicleOldBinding((ConstraintLayout) rootView, colorInputLayout,
          formContainer, makeInputLayout, modelInputLayout, plateNumberInputLayout,
          binding_toolbar, tvMessage, yearInputLayout);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if
    // colorInputLayout is found but formContainer is not, id is R.id.formContainer and the
    // exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
