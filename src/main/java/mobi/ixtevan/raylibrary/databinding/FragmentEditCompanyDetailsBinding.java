/*
 * Holds typed references to the views of the edit-company-details layout and to the view model
 * bound to it. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward it, so every path ends at R.layout.fragment_edit_company_details.
 * Storing the view model and pushing its values into the views is left to the subclass through
 * setViewModel.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentEditCompanyDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once in the constructor, so callers can read these
   * references right after inflate or bind without null checks.
   */
  @NonNull
  public final TextInputEditText addressEdit;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final TextInputEditText businessEmailEdit;

  @NonNull
  public final TextInputLayout businessEmailInput;

  @NonNull
  public final MaterialButton changeLogoBtn;

  @NonNull
  public final TextInputEditText companyBioEdit;

  @NonNull
  public final TextInputLayout companyBioInput;

  @NonNull
  public final ShapeableImageView companyLogoImage;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextInputEditText publicEmailEdit;

  @NonNull
  public final TextInputLayout publicEmailInput;

  @NonNull
  public final TextInputEditText publicPhoneEdit;

  @NonNull
  public final TextInputLayout publicPhoneInput;

  @NonNull
  public final MaterialButton removeLogoBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextInputEditText webLinkEdit;

  @NonNull
  public final TextInputLayout webLinkInput;

  /**
   * Holds the last value passed to setViewModel. It is null until a view model is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected CompaniesViewModel mViewModel;

  /**
   * The caller supplies views already found in the layout, in this fixed parameter order.
   * _localFieldCount is how many observable slots the base class reserves, and
   * FragmentEditCompanyDetailsBindingImpl passes 7 for its seven LiveData sources.
   */
  protected FragmentEditCompanyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressEdit, TextInputLayout addressInput,
      TextInputEditText businessEmailEdit, TextInputLayout businessEmailInput,
      MaterialButton changeLogoBtn, TextInputEditText companyBioEdit,
      TextInputLayout companyBioInput, ShapeableImageView companyLogoImage,
      TextView companyNameText, ProgressBar loadingProgress, TextInputEditText publicEmailEdit,
      TextInputLayout publicEmailInput, TextInputEditText publicPhoneEdit,
      TextInputLayout publicPhoneInput, MaterialButton removeLogoBtn, NestedScrollView scrollView,
      MaterialButton submitBtn, RayToolbar toolbar, TextInputEditText webLinkEdit,
      TextInputLayout webLinkInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressInput = addressInput;
    this.businessEmailEdit = businessEmailEdit;
    this.businessEmailInput = businessEmailInput;
    this.changeLogoBtn = changeLogoBtn;
    this.companyBioEdit = companyBioEdit;
    this.companyBioInput = companyBioInput;
    this.companyLogoImage = companyLogoImage;
    this.companyNameText = companyNameText;
    this.loadingProgress = loadingProgress;
    this.publicEmailEdit = publicEmailEdit;
    this.publicEmailInput = publicEmailInput;
    this.publicPhoneEdit = publicPhoneEdit;
    this.publicPhoneInput = publicPhoneInput;
    this.removeLogoBtn = removeLogoBtn;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.webLinkEdit = webLinkEdit;
    this.webLinkInput = webLinkInput;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind. Null is accepted, and
   * FragmentEditCompanyDetailsBindingImpl then binds null values into the views.
   */
  public abstract void setViewModel(@Nullable CompaniesViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, with no copy or check.
   */
  @Nullable
  public CompaniesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, as in LayoutInflater.
   * With true, the inflated root is added to the parent.
   */
  @NonNull
  public static FragmentEditCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base class inflater. The component may be null and is handed on
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentEditCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_company_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEditCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_edit_company_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentEditCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCompanyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_edit_company_details.
    return (FragmentEditCompanyDetailsBinding)bind(component, view, R.layout.fragment_edit_company_details);
  }
}
