/*
 * Declares the view references and the bindable InvoicesViewModel variable for the companies
 * billing layout, and leaves how the model reaches the views to a concrete subclass through the
 * abstract setViewModel. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_companies_billing. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor receives views that are already located,
 * plus the number of observable field slots for the base class.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel;

public abstract class FragmentCompaniesBillingBinding extends ViewDataBinding {
  @NonNull
  public final TextView invoicesLabelText;

  @NonNull
  public final RecyclerWithLoaderView invoicesRecycler;

  @NonNull
  public final Button invoicesViewAllBtn;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView noDataText;

  /**
   * Last model passed to setViewModel; getViewModel returns it as is, so it is null until one is
   * set.
   */
  @Bindable
  protected InvoicesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views must be passed in exactly this parameter order.
   */
  protected FragmentCompaniesBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoicesLabelText, RecyclerWithLoaderView invoicesRecycler, Button invoicesViewAllBtn,
      ProgressBar loadingProgress, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicesLabelText = invoicesLabelText;
    this.invoicesRecycler = invoicesRecycler;
    this.invoicesViewAllBtn = invoicesViewAllBtn;
    this.loadingProgress = loadingProgress;
    this.noDataText = noDataText;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind; the views change only when the
   * pending bindings execute.
   */
  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompaniesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompaniesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding class registered for this layout
    // ID.
    return (FragmentCompaniesBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_companies_billing, null, false, component);
  }

  @NonNull
  public static FragmentCompaniesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompaniesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCompaniesBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_companies_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompaniesBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompaniesBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from the billing layout instead of inflating a new
    // one.
    return (FragmentCompaniesBillingBinding)bind(component, view, R.layout.fragment_companies_billing);
  }
}
