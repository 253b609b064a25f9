/*
 * Declares the data-binding holder for the add-vehicle layout: typed references to its text
 * inputs, toolbar, progress bar and submit button, plus the AddVehicleViewModel it is bound to.
 * Because the class is abstract, setViewModel is left to a concrete subclass. The static inflate
 * and bind methods create instances through ViewDataBinding, and each overload without a component
 * argument forwards DataBindingUtil's default component to its component-taking counterpart. A
 * caller inflates or binds first, then sets the view model.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * View fields are final and assigned once by the constructor; only mViewModel can change after
 * creation.
 */
public abstract class FragmentAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText carMakeEditText;

  @NonNull
  public final TextInputLayout carMakeInput;

  @NonNull
  public final LinearLayout carMakeModelLayout;

  @NonNull
  public final TextInputEditText carModelEditText;

  @NonNull
  public final TextInputLayout carModelInput;

  @NonNull
  public final TextInputEditText colorEditText;

  @NonNull
  public final TextInputLayout colorInput;

  @NonNull
  public final TextInputEditText licensePlateEditText;

  @NonNull
  public final TextInputLayout licensePlateInput;

  @NonNull
  public final ImageView licensePlateShape;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView requiredTitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextInputEditText yearEditText;

  @NonNull
  public final TextInputLayout yearInput;

  @Bindable
  protected AddVehicleViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it. The binding component, root and local field count
   * go to ViewDataBinding, and each view reference is stored exactly as given.
   */
  protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText carMakeEditText, TextInputLayout carMakeInput,
      LinearLayout carMakeModelLayout, TextInputEditText carModelEditText,
      TextInputLayout carModelInput, TextInputEditText colorEditText, TextInputLayout colorInput,
      TextInputEditText licensePlateEditText, TextInputLayout licensePlateInput,
      ImageView licensePlateShape, ProgressBar loadingProgress, TextView requiredTitleText,
      MaterialButton submitButton, RayToolbar toolbar, TextInputEditText yearEditText,
      TextInputLayout yearInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMakeEditText = carMakeEditText;
    this.carMakeInput = carMakeInput;
    this.carMakeModelLayout = carMakeModelLayout;
    this.carModelEditText = carModelEditText;
    this.carModelInput = carModelInput;
    this.colorEditText = colorEditText;
    this.colorInput = colorInput;
    this.licensePlateEditText = licensePlateEditText;
    this.licensePlateInput = licensePlateInput;
    this.licensePlateShape = licensePlateShape;
    this.loadingProgress = loadingProgress;
    this.requiredTitleText = requiredTitleText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.yearEditText = yearEditText;
    this.yearInput = yearInput;
  }

  /**
   * Implemented by the concrete subclass, and the annotation allows null to clear the bound model.
   */
  public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

  @Nullable
  public AddVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_vehicle through inflateInternal with the given component, which may be
    // null.
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new root stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentAddVehicleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from, and the returned
    // binding is cast back to this type.
    return (FragmentAddVehicleBinding)bind(component, view, R.layout.fragment_add_vehicle);
  }
}
