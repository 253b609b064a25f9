/*
 * Binds the wallet payment row layout to typed references for its image, radio button, label and
 * wallet value text. inflate builds the view under an optional parent and passes it to bind. bind
 * checks the four required children one at a time and throws for the first one it does not find.
 * layoutWallet is simply the root view under a public name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemPayWithWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewWallet;

  /**
   * Holds the root itself, because bind assigns the cast root here and does not search for a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final RadioButton radioButtonWallet;

  @NonNull
  public final FFTextView textViewWallet;

  /**
   * Required like the other children: a layout without wallet_value makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final FFTextView walletValue;

  private ItemPayWithWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewWallet, @NonNull ConstraintLayout layoutWallet,
      @NonNull RadioButton radioButtonWallet, @NonNull FFTextView textViewWallet,
      @NonNull FFTextView walletValue) {
    this.rootView = rootView;
    this.imageViewWallet = imageViewWallet;
    this.layoutWallet = layoutWallet;
    this.radioButtonWallet = radioButtonWallet;
    this.textViewWallet = textViewWallet;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWithWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWithWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, and only when attachToParent is true.
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_pay_with_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWithWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the lookup that returned null. The code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.imageView_wallet;
      CustomImageView imageViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallet == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout layoutWallet = (ConstraintLayout) rootView;

      id = R.id.radio_button_wallet;
      RadioButton radioButtonWallet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWallet == null) {
        break missingId;
      }

      id = R.id.textView_wallet;
      FFTextView textViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewWallet == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      FFTextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      return new ItemPayWithWalletBinding((ConstraintLayout) rootView, imageViewWallet, layoutWallet,
          radioButtonWallet, textViewWallet, walletValue);
    }
    // Runs only when a required view is missing; a complete layout returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
