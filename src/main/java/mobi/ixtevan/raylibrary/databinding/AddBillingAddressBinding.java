/*
 * Holds typed references to the views of the add_billing_address layout for a billing-address
 * form, plus a bindable view model slot. The static inflate and bind factories all pass
 * R.layout.add_billing_address to ViewDataBinding, either to inflate a new view tree or to wrap an
 * existing one. A concrete subclass supplies setViewModel, so callers first obtain a binding from
 * a factory and then set the view model. Every view field is final and assigned once in the
 * constructor, so the references stay fixed for the binding's lifetime.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class AddBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText buildingEdit;

  @NonNull
  public final TextInputLayout buildingInput;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputLayout cityInput;

  @NonNull
  public final TextInputEditText countryEdit;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final TextInputEditText crmEdit;

  @NonNull
  public final TextInputLayout crmInput;

  @NonNull
  public final TextView defaultLabelText;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextInputEditText entityNameEdit;

  @NonNull
  public final ImageView entityNameImage;

  @NonNull
  public final TextInputLayout entityNameTextInput;

  @NonNull
  public final TextInputEditText floorEdit;

  @NonNull
  public final TextInputLayout floorInput;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final MaterialSwitch setDefaultSwitch;

  @NonNull
  public final TextInputEditText stateEdit;

  @NonNull
  public final TextInputLayout stateInput;

  @NonNull
  public final TextInputEditText streetEdit;

  @NonNull
  public final TextInputLayout streetInput;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextInputEditText vatEdit;

  @NonNull
  public final ImageView vatImage;

  @NonNull
  public final TextInputLayout vatInput;

  @Bindable
  protected BillingAddressViewModel mViewModel;

  /**
   * Protected, so only subclasses construct bindings; each view argument is copied into the field
   * of the same name, and _bindingComponent, _root and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected AddBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText buildingEdit, TextInputLayout buildingInput, TextInputEditText cityEdit,
      TextInputLayout cityInput, TextInputEditText countryEdit, ImageView countryImage,
      TextInputLayout countryInput, TextInputEditText crmEdit, TextInputLayout crmInput,
      TextView defaultLabelText, Button deleteBtn, TextInputEditText entityNameEdit,
      ImageView entityNameImage, TextInputLayout entityNameTextInput, TextInputEditText floorEdit,
      TextInputLayout floorInput, ProgressBar loadingProgress, NestedScrollView scrollLayout,
      MaterialSwitch setDefaultSwitch, TextInputEditText stateEdit, TextInputLayout stateInput,
      TextInputEditText streetEdit, TextInputLayout streetInput, RayToolbar toolbar,
      TextInputEditText vatEdit, ImageView vatImage, TextInputLayout vatInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingEdit = buildingEdit;
    this.buildingInput = buildingInput;
    this.cityEdit = cityEdit;
    this.cityInput = cityInput;
    this.countryEdit = countryEdit;
    this.countryImage = countryImage;
    this.countryInput = countryInput;
    this.crmEdit = crmEdit;
    this.crmInput = crmInput;
    this.defaultLabelText = defaultLabelText;
    this.deleteBtn = deleteBtn;
    this.entityNameEdit = entityNameEdit;
    this.entityNameImage = entityNameImage;
    this.entityNameTextInput = entityNameTextInput;
    this.floorEdit = floorEdit;
    this.floorInput = floorInput;
    this.loadingProgress = loadingProgress;
    this.scrollLayout = scrollLayout;
    this.setDefaultSwitch = setDefaultSwitch;
    this.stateEdit = stateEdit;
    this.stateInput = stateInput;
    this.streetEdit = streetEdit;
    this.streetInput = streetInput;
    this.toolbar = toolbar;
    this.vatEdit = vatEdit;
    this.vatImage = vatImage;
    this.vatInput = vatInput;
  }

  /**
   * Abstract, so the storing of mViewModel and any refresh of bound views happen in the subclass;
   * a null model is accepted.
   */
  public abstract void setViewModel(@Nullable BillingAddressViewModel viewModel);

  @Nullable
  public BillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns it typed as this binding; root and
    // attachToRoot are forwarded unchanged.
    return ViewDataBinding.<AddBillingAddressBinding>inflateInternal(inflater, R.layout.add_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static AddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is never attached; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<AddBillingAddressBinding>inflateInternal(inflater, R.layout.add_billing_address, null, false, component);
  }

  @NonNull
  public static AddBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static AddBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding chosen matches add_billing_address; the cast
    // assumes the view came from that layout.
    return (AddBillingAddressBinding)bind(component, view, R.layout.add_billing_address);
  }
}
