/*
 * Binds the transaction-history export screen: a send button, an image, an information text and
 * the included toolbar. inflate creates the view tree and calls bind, which checks the four ids in
 * order, binds the toolbar layout, and only then constructs the object. If any view is missing,
 * bind throws and names the first absent id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletExportTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonSend;

  @NonNull
  public final CustomImageView imageViewTransaction;

  @NonNull
  public final FFTextView textViewInfoAndEmail;

  /**
   * This holds the included toolbar layout's own binding, built in bind, not the toolbar view
   * itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityWalletExportTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonSend, @NonNull CustomImageView imageViewTransaction,
      @NonNull FFTextView textViewInfoAndEmail, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.imageViewTransaction = imageViewTransaction;
    this.textViewInfoAndEmail = textViewInfoAndEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletExportTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is supplied, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletExportTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so an attaching call must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_export_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletExportTransactionHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, a missing
    // imageView_transaction leaves id at R.id.imageView_transaction, and button_send is the only
    // view already found.
    missingId: {
      id = R.id.button_send;
      FFButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.imageView_transaction;
      CustomImageView imageViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTransaction == null) {
        break missingId;
      }

      id = R.id.textView_info_and_email;
      FFTextView textViewInfoAndEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoAndEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // RayToolbarBinding.bind receives the included layout's root and builds the nested binding
      // for it.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityWalletExportTransactionHistoryBinding((ConstraintLayout) rootView,
          buttonSend, imageViewTransaction, textViewInfoAndEmail, binding_toolbar);
    }
    // Only a break reaches this line; the thrown message carries the full resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
