/*
 * Gives typed access to the item_iot_plus_minus_controls layout: two Buttons, btnMinus and
 * btnPlus, and two TextViews, tvTitle and tvValue, inside a LinearLayout root. The static inflate
 * overloads feed into bind. bind is the only caller of the private constructor, so it is the one
 * place that enforces that all four children exist.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ItemIotPlusMinusControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child fields are public and final, so each is set exactly once, by the constructor.
   */
  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemIotPlusMinusControlsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMinus, @NonNull Button btnPlus, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotPlusMinusControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result stays detached, and the caller must add
    // getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotPlusMinusControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_plus_minus_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotPlusMinusControlsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // Worked case: if btnPlus is absent, btnMinus is found and id is set to the btnPlus id. The
    // break then skips the remaining two lookups and the constructor, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemIotPlusMinusControlsBinding((LinearLayout) rootView, btnMinus, btnPlus,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
