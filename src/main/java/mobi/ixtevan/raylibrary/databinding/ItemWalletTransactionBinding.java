/*
 * Wraps the item_wallet_transaction layout, whose root is a ConstraintLayout, in an object holding
 * an arrow image and four text views. Both inflate overloads end in bind, which finds each child
 * by ID and fails on the first one that is absent. The layout's root is exposed twice, once
 * through getRoot and once as layoutWalletTransaction.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  /**
   * The same object as rootView: bind takes it from the root cast and does not look it up, so it
   * is never missing.
   */
  @NonNull
  public final ConstraintLayout layoutWalletTransaction;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewPrice;

  @NonNull
  public final FFTextView textViewTime;

  @NonNull
  public final FFTextView textViewType;

  private ItemWalletTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewArrow,
      @NonNull ConstraintLayout layoutWalletTransaction, @NonNull FFTextView textViewName,
      @NonNull FFTextView textViewPrice, @NonNull FFTextView textViewTime,
      @NonNull FFTextView textViewType) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.layoutWalletTransaction = layoutWalletTransaction;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewTime = textViewTime;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
    // Attaching needs a non-null parent; with the one-argument inflate this branch is skipped
    // because the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves the block with id set to the missing view's ID, for use by the
    // message below.
    missingId: {
      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      // Needs no null check because the root itself carries this ID; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutWalletTransaction = (ConstraintLayout) rootView;

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_price;
      FFTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_time;
      FFTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textView_type;
      FFTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // Reached only when the arrow and all four text views were found.
      return new ItemWalletTransactionBinding((ConstraintLayout) rootView, imageViewArrow,
          layoutWalletTransaction, textViewName, textViewPrice, textViewTime, textViewType);
    }
    // Resolves the ID to its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
