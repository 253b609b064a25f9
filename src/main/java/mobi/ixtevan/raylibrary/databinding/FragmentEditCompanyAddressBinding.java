/*
 * Declares the data-binding base for the edit company address form. It holds final references to
 * the form's paired text inputs and edit fields, the map, country and address images, the toolbar,
 * the scroll view and a progress bar. It also holds a bindable CompaniesViewModel slot that a
 * concrete subclass fills through setViewModel. The inflate and bind overloads either use
 * DataBindingUtil's default component or pass one explicitly. All of them end in ViewDataBinding's
 * inflateInternal or bind for R.layout.fragment_edit_company_address, which build the concrete
 * binding. Callers get an instance only through these static methods, because the class is
 * abstract and its constructor is protected.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;

public abstract class FragmentEditCompanyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressImage;

  /**
   * Form fields come in pairs that share a prefix: a TextInputEditText named with Edit and a
   * TextInputLayout named with Input, for address name, building, city, country, country state,
   * floor, map, street, unit and zip.
   */
  @NonNull
  public final TextInputEditText addressNameEdit;

  @NonNull
  public final TextInputLayout addressNameInput;

  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final TextInputEditText countryStateEdit;

  @NonNull
  public final TextInputLayout countryStateInput;

  @NonNull
  public final TextInputEditText floorEdit;

  @NonNull
  public final TextInputLayout floorInput;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextInputEditText mapEdit;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextInputLayout mapInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText streetEdit;

  @NonNull
  public final TextInputLayout streetInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText unitEdit;

  @NonNull
  public final TextInputLayout unitInput;

  @NonNull
  public final TextInputEditText zipEdit;

  @NonNull
  public final TextInputLayout zipInput;

  @Bindable
  protected CompaniesViewModel mViewModel;

  protected FragmentEditCompanyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressImage, TextInputEditText addressNameEdit,
      TextInputLayout addressNameInput, AppBarLayout appBarLayout,
      TextInputEditText buildingEdit, TextInputLayout buildingInput, TextInputEditText cityEdit,
      TextInputLayout cityInput, TextInputEditText countryEdit, ImageView countryImage,
      TextInputLayout countryInput, TextInputEditText countryStateEdit,
      TextInputLayout countryStateInput, TextInputEditText floorEdit, TextInputLayout floorInput,
      ProgressBar loadingProgress, TextInputEditText mapEdit, ImageView mapImage,
      TextInputLayout mapInput, NestedScrollView scrollView, TextInputEditText streetEdit,
      TextInputLayout streetInput, MaterialToolbar toolbar, TextInputEditText unitEdit,
      TextInputLayout unitInput, TextInputEditText zipEdit, TextInputLayout zipInput) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size the set of observable
    // fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressImage = addressImage;
    this.addressNameEdit = addressNameEdit;
    this.addressNameInput = addressNameInput;
    this.appBarLayout = appBarLayout;
    this.buildingEdit = buildingEdit;
    this.buildingInput = buildingInput;
    this.cityEdit = cityEdit;
    this.cityInput = cityInput;
    this.countryEdit = countryEdit;
    this.countryImage = countryImage;
    this.countryInput = countryInput;
    this.countryStateEdit = countryStateEdit;
    this.countryStateInput = countryStateInput;
    this.floorEdit = floorEdit;
    this.floorInput = floorInput;
    this.loadingProgress = loadingProgress;
    this.mapEdit = mapEdit;
    this.mapImage = mapImage;
    this.mapInput = mapInput;
    this.scrollView = scrollView;
    this.streetEdit = streetEdit;
    this.streetInput = streetInput;
    this.toolbar = toolbar;
    this.unitEdit = unitEdit;
    this.unitInput = unitInput;
    this.zipEdit = zipEdit;
    this.zipInput = zipInput;
  }

  /**
   * The concrete subclass for this layout implements this method, and a null view model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable CompaniesViewModel viewModel);

  @Nullable
  public CompaniesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. It stays null unless a default has been
    // set there, and it is passed through to every binding this layout creates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot goes straight to the inflater.
    // With true, the framework itself adds the view to root.
    return ViewDataBinding.<FragmentEditCompanyAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_company_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCompanyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCompanyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the view gets no parent layout params and is
    // left for the caller to attach.
    return ViewDataBinding.<FragmentEditCompanyAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_company_address, null, false, component);
  }

  @NonNull
  public static FragmentEditCompanyAddressBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default component
    // as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCompanyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID, and the cast assumes the view
    // was inflated from fragment_edit_company_address.
    return (FragmentEditCompanyAddressBinding)bind(component, view, R.layout.fragment_edit_company_address);
  }
}
