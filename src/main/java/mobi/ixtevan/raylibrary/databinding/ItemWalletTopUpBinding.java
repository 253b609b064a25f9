/*
 * Wraps the item_wallet_top_up layout, whose root is a LinearLayout, in an object with typed
 * references to its two tappable rows, two images, one divider and two text views. Both inflate
 * overloads end in bind, so inflating and binding an existing view take the same path: bind looks
 * up each child by ID, then passes all of them to the private constructor. After construction the
 * object only holds these references and exposes the root through getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemWalletTopUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails there with ClassCastException rather than at lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonCashTopUp;

  @NonNull
  public final RelativeLayout buttonCreditCardTopUp;

  @NonNull
  public final CustomImageView imageViewCash;

  @NonNull
  public final CustomImageView imageViewVisa;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView textViewChange;

  @NonNull
  public final FFTextView textViewCreditType;

  private ItemWalletTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonCashTopUp, @NonNull RelativeLayout buttonCreditCardTopUp,
      @NonNull CustomImageView imageViewCash, @NonNull CustomImageView imageViewVisa,
      @NonNull MaterialDivider separator, @NonNull FFTextView textViewChange,
      @NonNull FFTextView textViewCreditType) {
    this.rootView = rootView;
    this.buttonCashTopUp = buttonCashTopUp;
    this.buttonCreditCardTopUp = buttonCreditCardTopUp;
    this.imageViewCash = imageViewCash;
    this.imageViewVisa = imageViewVisa;
    this.separator = separator;
    this.textViewChange = textViewChange;
    this.textViewCreditType = textViewCreditType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_wallet_top_up, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing child throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWalletTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; if imageView_cash is absent, for example, id equals R.id.imageView_cash when
    // control reaches the throw.
    missingId: {
      // The lookups run in a fixed order, so only the first missing view is reported, even when
      // several are absent.
      id = R.id.button_cash_top_up;
      RelativeLayout buttonCashTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashTopUp == null) {
        break missingId;
      }

      id = R.id.button_credit_card_top_up;
      RelativeLayout buttonCreditCardTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCardTopUp == null) {
        break missingId;
      }

      id = R.id.imageView_cash;
      CustomImageView imageViewCash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCash == null) {
        break missingId;
      }

      id = R.id.imageView_visa;
      CustomImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisa == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_change;
      FFTextView textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textView_credit_type;
      FFTextView textViewCreditType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemWalletTopUpBinding((LinearLayout) rootView, buttonCashTopUp,
          buttonCreditCardTopUp, imageViewCash, imageViewVisa, separator, textViewChange,
          textViewCreditType);
    }
    // Turns the numeric ID into its full resource name so that the exception message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
