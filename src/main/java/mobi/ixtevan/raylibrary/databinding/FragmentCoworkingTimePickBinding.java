/*
 * Gives typed access to the twelve views of the time-pick layout and to a nullable
 * TimePickerViewModel. Every inflate and bind factory uses R.layout.fragment_coworking_time_pick.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor and implements setViewModel. getViewModel
 * only reads mViewModel back, so it returns null until a model has been set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.custompicker.DraggableEventGridListView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCoworkingTimePickBinding extends ViewDataBinding {
  @NonNull
  public final TextView addSlotInfoText;

  @NonNull
  public final TextView bookPeriodTotalText;

  @NonNull
  public final TextView bookTimeText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final CardView confirmCard;

  @NonNull
  public final DraggableEventGridListView eventGridView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final AppCompatTextView slotAvailableText;

  @NonNull
  public final AppCompatTextView slotNotAvailableText;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected TimePickerViewModel mViewModel;

  /**
   * The twelve views arrive in a fixed argument order and are each assigned once into a final
   * field. A subclass must pass them in this order, because several share a type and a mix-up
   * would not fail to compile. _localFieldCount is passed unchanged to the base class.
   */
  protected FragmentCoworkingTimePickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addSlotInfoText, TextView bookPeriodTotalText,
      TextView bookTimeText, MaterialButton confirmButton, CardView confirmCard,
      DraggableEventGridListView eventGridView, TextView infoText, ProgressBar loadingProgress,
      LinearLayout paymentLayout, AppCompatTextView slotAvailableText,
      AppCompatTextView slotNotAvailableText, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSlotInfoText = addSlotInfoText;
    this.bookPeriodTotalText = bookPeriodTotalText;
    this.bookTimeText = bookTimeText;
    this.confirmButton = confirmButton;
    this.confirmCard = confirmCard;
    this.eventGridView = eventGridView;
    this.infoText = infoText;
    this.loadingProgress = loadingProgress;
    this.paymentLayout = paymentLayout;
    this.slotAvailableText = slotAvailableText;
    this.slotNotAvailableText = slotNotAvailableText;
    this.toolbar = toolbar;
  }

  /**
   * Left to a subclass, which decides how a new model marks the binding dirty; null is permitted.
   */
  public abstract void setViewModel(@Nullable TimePickerViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, including null.
   */
  @Nullable
  public TimePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoworkingTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCoworkingTimePickBinding>inflateInternal(inflater, R.layout.fragment_coworking_time_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoworkingTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is returned detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentCoworkingTimePickBinding>inflateInternal(inflater, R.layout.fragment_coworking_time_pick, null, false, component);
  }

  @NonNull
  public static FragmentCoworkingTimePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoworkingTimePickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to the time-pick layout.
    return (FragmentCoworkingTimePickBinding)bind(component, view, R.layout.fragment_coworking_time_pick);
  }
}
