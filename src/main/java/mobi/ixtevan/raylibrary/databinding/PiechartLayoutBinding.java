/*
 * Inflates or wraps piechart_layout, whose root RelativeLayout is exposed both as the root and as
 * layoutPieChart, with no child lookups. bind throws a NullPointerException for a null view and a
 * ClassCastException if the view is not a RelativeLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class PiechartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so both can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout layoutPieChart;

  private PiechartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPieChart) {
    this.rootView = rootView;
    this.layoutPieChart = layoutPieChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiechartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiechartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is attached separately when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.piechart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiechartLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure besides the cast, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout layoutPieChart = (RelativeLayout) rootView;

    return new PiechartLayoutBinding((RelativeLayout) rootView, layoutPieChart);
  }
}
