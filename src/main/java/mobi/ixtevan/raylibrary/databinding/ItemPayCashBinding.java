/*
 * Binds the item_pay_cash layout: a text view, an image view and a radio button under a
 * ConstraintLayout root. bind looks up the three children by id in order and throws
 * NullPointerException naming the first one absent. The root itself is also exposed as layoutCash.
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

public final class ItemPayCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFTextView cash;

  @NonNull
  public final CustomImageView imageViewCash;

  /**
   * Refers to the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final RadioButton radioButtonCash;

  private ItemPayCashBinding(@NonNull ConstraintLayout rootView, @NonNull FFTextView cash,
      @NonNull CustomImageView imageViewCash, @NonNull ConstraintLayout layoutCash,
      @NonNull RadioButton radioButtonCash) {
    this.rootView = rootView;
    this.cash = cash;
    this.imageViewCash = imageViewCash;
    this.layoutCash = layoutCash;
    this.radioButtonCash = radioButtonCash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws. The inflater is told not
   * to attach, so it returns the layout root that bind expects.
   */
  @NonNull
  public static ItemPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCashBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.cash;
      FFTextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.imageView_cash;
      CustomImageView imageViewCash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCash == null) {
        break missingId;
      }

      // No lookup happens here: the root is taken as layoutCash directly, so id is not updated. A
      // failure on this line is a ClassCastException from the cast, not the missing-id exception.
      ConstraintLayout layoutCash = (ConstraintLayout) rootView;

      id = R.id.radio_button_cash;
      RadioButton radioButtonCash = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCash == null) {
        break missingId;
      }

      return new ItemPayCashBinding((ConstraintLayout) rootView, cash, imageViewCash, layoutCash,
          radioButtonCash);
    }
    // The message names the last id written before the break, for example radio_button_cash when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
