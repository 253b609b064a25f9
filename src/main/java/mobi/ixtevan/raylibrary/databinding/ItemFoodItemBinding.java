/*
 * Binds the nine child views of the item_food_item layout to typed final fields under a
 * ConstraintLayout root. Inflation goes through inflate, which always ends in bind, so both entry
 * points apply the same checks. bind looks up the children one at a time in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Fields are
 * assigned once in the private constructor and the class is final, so a built binding never
 * changes.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemFoodItemBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it with its ConstraintLayout type, not as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch applyCreditsSwitch;

  @NonNull
  public final RelativeLayout applyPayWithCreditsLayout;

  @NonNull
  public final TextView applyXCreditsText;

  @NonNull
  public final FFTextView btnEx;

  @NonNull
  public final View dashedSeparator;

  @NonNull
  public final FFTextView textViewComments;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewQuantity;

  @NonNull
  public final FFTextView textViewTotal;

  private ItemFoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch applyCreditsSwitch,
      @NonNull RelativeLayout applyPayWithCreditsLayout, @NonNull TextView applyXCreditsText,
      @NonNull FFTextView btnEx, @NonNull View dashedSeparator,
      @NonNull FFTextView textViewComments, @NonNull FFTextView textViewName,
      @NonNull FFTextView textViewQuantity, @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.applyCreditsSwitch = applyCreditsSwitch;
    this.applyPayWithCreditsLayout = applyPayWithCreditsLayout;
    this.applyXCreditsText = applyXCreditsText;
    this.btnEx = btnEx;
    this.dashedSeparator = dashedSeparator;
    this.textViewComments = textViewComments;
    this.textViewName = textViewName;
    this.textViewQuantity = textViewQuantity;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the new root rather than the parent,
    // and bind is handed the right view. The parent still supplies layout params. Attaching
    // happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from apply_credits_switch to textView_total. With, say, both btn_ex and
    // textView_name missing, only btn_ex is reported, because it is looked up first.
    missingId: {
      id = R.id.apply_credits_switch;
      MaterialSwitch applyCreditsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyCreditsSwitch == null) {
        break missingId;
      }

      id = R.id.apply_pay_with_credits_layout;
      RelativeLayout applyPayWithCreditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPayWithCreditsLayout == null) {
        break missingId;
      }

      id = R.id.apply_x_credits_text;
      TextView applyXCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (applyXCreditsText == null) {
        break missingId;
      }

      id = R.id.btn_ex;
      FFTextView btnEx = ViewBindings.findChildViewById(rootView, id);
      if (btnEx == null) {
        break missingId;
      }

      id = R.id.dashed_separator;
      View dashedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeparator == null) {
        break missingId;
      }

      id = R.id.textView_comments;
      FFTextView textViewComments = ViewBindings.findChildViewById(rootView, id);
      if (textViewComments == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_quantity;
      FFTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemFoodItemBinding((ConstraintLayout) rootView, applyCreditsSwitch,
          applyPayWithCreditsLayout, applyXCreditsText, btnEx, dashedSeparator, textViewComments,
          textViewName, textViewQuantity, textViewTotal);
    }
    // getResourceName turns the stored int into a readable name such as "...:id/dashed_separator".
    // The NullPointerException type is kept even though nothing here was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
