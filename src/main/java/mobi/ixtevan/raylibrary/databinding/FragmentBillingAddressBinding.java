/*
 * Declares the data binding for the fragment_billing_address layout: public fields for the add
 * button, the address RecyclerView, a ProgressBar, an empty state layout with its text and a
 * RayToolbar, plus a bindable BillingAddressViewModel. The class is abstract, so setViewModel and
 * the refresh of the layout's bound expressions come from a concrete subclass that is reached
 * through inflateInternal or ViewDataBinding.bind with the layout id. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads, which
 * take it as an explicit argument.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding alone, so the layout can evaluate
 * expressions against mViewModel instead of only exposing views.
 */
public abstract class FragmentBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFAB;

  @NonNull
  public final RecyclerView billingAddressRecycler;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Layout and text for the empty state, exposed separately so code can show or hide the whole
   * block or change only its message.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Holds the view model that the layout's expressions read; it stays null until setViewModel is
   * called, and getViewModel returns it as stored.
   */
  @Bindable
  protected BillingAddressViewModel mViewModel;

  protected FragmentBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addFAB, RecyclerView billingAddressRecycler,
      ProgressBar loadingProgress, LinearLayout noDataLayout, TextView noDataText,
      RayToolbar toolbar) {
    // _localFieldCount goes to the base class, which uses it to size its tracking of the
    // observable values the layout listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFAB = addFAB;
    this.billingAddressRecycler = billingAddressRecycler;
    this.loadingProgress = loadingProgress;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in a subclass, which stores the model in mViewModel; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable BillingAddressViewModel viewModel);

  @Nullable
  public BillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; unlike the view binding
    // classes, attachToRoot is passed straight through to inflation.
    return ViewDataBinding.<FragmentBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller adds the root view returned by getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingAddressBinding>inflateInternal(inflater, R.layout.fragment_billing_address, null, false, component);
  }

  @NonNull
  public static FragmentBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast requires the
    // view to belong to fragment_billing_address, or it fails.
    return (FragmentBillingAddressBinding)bind(component, view, R.layout.fragment_billing_address);
  }
}
