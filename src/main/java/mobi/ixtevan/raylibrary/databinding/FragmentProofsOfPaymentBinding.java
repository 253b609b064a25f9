/*
 * Declares the data-binding contract for the fragment_proofs_of_payment layout: the views it
 * exposes, and a bindable ProofsOfPaymentViewModel variable whose setter a concrete subclass
 * implements. The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, so the data-binding runtime builds the concrete
 * class. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentProofsOfPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addProofFab;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView noDataDescText;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ScrollView proofsScroll;

  @NonNull
  public final AttachmentsView proofsView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected ProofsOfPaymentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks for change
   * callbacks.
   */
  protected FragmentProofsOfPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addProofFab, ProgressBar loadingProgress, TextView noDataDescText,
      LinearLayout noDataView, ScrollView proofsScroll, AttachmentsView proofsView,
      MaterialDivider separator, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProofFab = addProofFab;
    this.loadingProgress = loadingProgress;
    this.noDataDescText = noDataDescText;
    this.noDataView = noDataView;
    this.proofsScroll = proofsScroll;
    this.proofsView = proofsView;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProofsOfPaymentViewModel viewModel);

  @Nullable
  public ProofsOfPaymentViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentProofsOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofsOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; when attachToRoot is true, the root is added
    // to the given parent.
    return ViewDataBinding.<FragmentProofsOfPaymentBinding>inflateInternal(inflater, R.layout.fragment_proofs_of_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofsOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofsOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentProofsOfPaymentBinding>inflateInternal(inflater, R.layout.fragment_proofs_of_payment, null, false, component);
  }

  @NonNull
  public static FragmentProofsOfPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofsOfPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_proofs_of_payment.
    return (FragmentProofsOfPaymentBinding)bind(component, view, R.layout.fragment_proofs_of_payment);
  }
}
