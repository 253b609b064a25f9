/*
 * Binds the balance field layout, a FrameLayout holding a name TextView and a value TextView.
 * inflate creates the view tree and passes it to bind, which finds the two text views by id and
 * throws if either is missing. The root is exposed both through getRoot and as vField.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutBalanceFieldViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvFieldValue;

  /**
   * Same object as rootView, stored under a second name.
   */
  @NonNull
  public final FrameLayout vField;

  private LayoutBalanceFieldViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFieldName, @NonNull TextView tvFieldValue,
      @NonNull FrameLayout vField) {
    this.rootView = rootView;
    this.tvFieldName = tvFieldName;
    this.tvFieldValue = tvFieldValue;
    this.vField = vField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_balance_field_view, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutBalanceFieldViewBinding bind(@NonNull android.view.View rootView) {
    int id;
    // tvFieldName is checked before tvFieldValue, so when both are absent the error names
    // tvFieldName.
    missingId: {
      id = R.id.tvFieldName;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvFieldValue;
      TextView tvFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldValue == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout vField = (FrameLayout) rootView;

      return new LayoutBalanceFieldViewBinding((FrameLayout) rootView, tvFieldName, tvFieldValue,
          vField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
