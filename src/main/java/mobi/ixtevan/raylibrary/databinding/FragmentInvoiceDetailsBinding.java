/*
 * Declares the typed view fields and the view model slot for the invoice details screen on top of
 * ViewDataBinding, leaving expression evaluation to a concrete subclass. Every inflate overload
 * funnels into inflateInternal with this layout and either a supplied or the default binding
 * component, while bind attaches to a view that is already inflated. The concrete subclass passes
 * each found view into the constructor and implements setViewModel, which stores the view model in
 * mViewModel and schedules a rebind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout approvalView;

  @NonNull
  public final MaterialButton approveBtn;

  @NonNull
  public final TextView bookMethodText;

  @NonNull
  public final ViewPager2 detailsPager;

  @NonNull
  public final TabLayout detailsTabLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final AppCompatButton payDropDownIcon;

  @NonNull
  public final LinearLayout paymentInfoLayout;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final MaterialButton rejectBtn;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Read by the subclass when bindings run; it may be null, in which case the expressions read
   * nothing from it and pass nulls to the views.
   */
  @Bindable
  protected InvoiceDetailsViewModel mViewModel;

  protected FragmentInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout approvalView, MaterialButton approveBtn,
      TextView bookMethodText, ViewPager2 detailsPager, TabLayout detailsTabLayout,
      ProgressBar loadingProgress, MaterialButton payBtn, AppCompatButton payDropDownIcon,
      LinearLayout paymentInfoLayout, ConstraintLayout paymentView, MaterialButton rejectBtn,
      RayToolbar toolbar) {
    // The local field count tells the base class how many observable sources the subclass tracks;
    // the concrete subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalView = approvalView;
    this.approveBtn = approveBtn;
    this.bookMethodText = bookMethodText;
    this.detailsPager = detailsPager;
    this.detailsTabLayout = detailsTabLayout;
    this.loadingProgress = loadingProgress;
    this.payBtn = payBtn;
    this.payDropDownIcon = payDropDownIcon;
    this.paymentInfoLayout = paymentInfoLayout;
    this.paymentView = paymentView;
    this.rejectBtn = rejectBtn;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

  @Nullable
  public InvoiceDetailsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component; the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_invoice_details under root and returns the binding created
    // for it, typed as this class; with attachToRoot true the layout is added to root.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Component-only form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attachment, the layout's root view is returned detached.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, null, false, component);
  }

  public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the base bind resolves this
    // layout id to this binding type.
    return (FragmentInvoiceDetailsBinding)bind(component, view, R.layout.fragment_invoice_details);
  }
}
