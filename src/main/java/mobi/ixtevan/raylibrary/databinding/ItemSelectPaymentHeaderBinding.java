package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;

/**
 * Data binding class for item_select_payment_header; the generated subclass does the binding, and
 * this type only exposes the two views.
 */
public abstract class ItemSelectPaymentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTitleText;

  @NonNull
  public final AppCompatImageView paymentImage;

  protected ItemSelectPaymentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTitleText, AppCompatImageView paymentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTitleText = addTitleText;
    this.paymentImage = paymentImage;
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, set through DataBindingUtil, and passes the attach flag
    // straight to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Fragments and RecyclerView Adapters
   * or {@link #inflate(LayoutInflater, Object)} for use in other situations
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_payment_header and returns its binding; a root with no
    // data binding layout throws at runtime.
    return ViewDataBinding.<ItemSelectPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_select_payment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for normal use or {@link #inflate(LayoutInflater, Object)}
   * for use in other situations
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentHeaderBinding>inflateInternal(inflater, R.layout.item_select_payment_header, null, false, component);
  }

  @NonNull
  public static ItemSelectPaymentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for normal use or {@link #bind(View, Object)}
   * for use in other situations
   */
  @Deprecated
  public static ItemSelectPaymentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an inflated view to this layout; the cast fails if the view's tag belongs to a
    // different layout.
    return (ItemSelectPaymentHeaderBinding)bind(component, view, R.layout.item_select_payment_header);
  }
}
