/*
 * Declares the data-binding holder for a pending printer-job row: the job text, a status chip and
 * a bindable PendingPrintingJob. A concrete subclass implements setPrinterJob and updates the
 * views. The static inflate and bind overloads go through ViewDataBinding with the
 * item_pending_printer_job layout and the default binding component. The holder is inflated or
 * bound first and then given a job.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob;

public abstract class ItemPendingPrinterJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView printingJobText;

  @NonNull
  public final Chip printingStatusChip;

  /**
   * The bound job, which may be null. It is read back through getPrinterJob and assigned by the
   * subclass's setter.
   */
  @Bindable
  protected PendingPrintingJob mPrinterJob;

  protected ItemPendingPrinterJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView printingJobText, Chip printingStatusChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printingJobText = printingJobText;
    this.printingStatusChip = printingStatusChip;
  }

  /**
   * Implementations store the job and schedule a rebind so the text and chip reflect it.
   */
  public abstract void setPrinterJob(@Nullable PendingPrintingJob printerJob);

  @Nullable
  public PendingPrintingJob getPrinterJob() {
    return mPrinterJob;
  }

  @NonNull
  public static ItemPendingPrinterJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingPrinterJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data-binding mapper returning this holder's subclass for
    // item_pending_printer_job.
    return (ItemPendingPrinterJobBinding)ViewDataBinding.<ItemPendingPrinterJobBinding>inflateInternal(inflater, R.layout.item_pending_printer_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingPrinterJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingPrinterJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the view.
    return (ItemPendingPrinterJobBinding)ViewDataBinding.<ItemPendingPrinterJobBinding>inflateInternal(inflater, R.layout.item_pending_printer_job, null, false, component);
  }

  @NonNull
  public static ItemPendingPrinterJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingPrinterJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from item_pending_printer_job.
    return (ItemPendingPrinterJobBinding)bind(component, view, R.layout.item_pending_printer_job);
  }
}
