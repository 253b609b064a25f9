/*
 * Declares the single text view and the item variable of the item_notification_action_sheet
 * data-binding layout, with setItem left abstract for the concrete binding. The static inflate and
 * bind overloads get instances from the data binding library, keyed by
 * R.layout.item_notification_action_sheet. The shorter overloads supply DataBindingUtil's default
 * component.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationActionItem;

public abstract class ItemNotificationActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Holds the last item passed to setItem, which getItem returns as it is; the value may be null.
   */
  @Bindable
  protected NotificationActionItem mItem;

  protected ItemNotificationActionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setItem(@Nullable NotificationActionItem item);

  @Nullable
  public NotificationActionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationActionSheetBinding>inflateInternal(inflater, R.layout.item_notification_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ItemNotificationActionSheetBinding>inflateInternal(inflater, R.layout.item_notification_action_sheet, null, false, component);
  }

  public static ItemNotificationActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationActionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of that layout for the cast to succeed.
    return (ItemNotificationActionSheetBinding)bind(component, view, R.layout.item_notification_action_sheet);
  }
}
