package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Data binding base for fragment_invoices with an InvoicesViewModel variable; the chips filter the
 * list and the spinner picks the overview range.
 */
public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final Chip allChip;

  @NonNull
  public final ChipGroup invoicesChipGroup;

  @NonNull
  public final RecyclerWithLoaderView invoicesRecycler;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final Chip openChip;

  @NonNull
  public final Chip overdueChip;

  @NonNull
  public final Spinner overviewSpinner;

  @NonNull
  public final Chip paidChip;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected InvoicesViewModel mViewModel;

  protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip allChip, ChipGroup invoicesChipGroup, RecyclerWithLoaderView invoicesRecycler,
      ProgressBar loadingProgress, TextView noDataText, Chip openChip, Chip overdueChip,
      Spinner overviewSpinner, Chip paidChip, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChip = allChip;
    this.invoicesChipGroup = invoicesChipGroup;
    this.invoicesRecycler = invoicesRecycler;
    this.loadingProgress = loadingProgress;
    this.noDataText = noDataText;
    this.openChip = openChip;
    this.overdueChip = overdueChip;
    this.overviewSpinner = overviewSpinner;
    this.paidChip = paidChip;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the Impl for this layout through the mapper, which checks the root tag.
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }

  public static FragmentInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of fragment_invoices.
    return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
  }
}
