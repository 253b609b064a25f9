/*
 * Binds the item_currency layout, whose root is itself a RadioButton. The binding therefore holds
 * that single view twice: as rootView for getRoot and as the public radioButtonCurrency field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButtonCurrency;

  private ItemCurrencyBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButtonCurrency) {
    this.rootView = rootView;
    this.radioButtonCurrency = radioButtonCurrency;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. Inflating with attachToRoot false keeps the returned
      // view the button itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // No child lookup happens, so a null root is the only case checked. A root that is not a
    // RadioButton throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButtonCurrency = (RadioButton) rootView;

    return new ItemCurrencyBinding((RadioButton) rootView, radioButtonCurrency);
  }
}
