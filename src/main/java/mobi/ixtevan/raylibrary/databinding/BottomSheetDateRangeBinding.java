/*
 * Holds direct references to the views of the date range sheet: a LinearLayout root and eight text
 * views, one for each period choice plus a sort-by-type label. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up each child by id once and fails fast with the
 * resource name of the first one missing. After that, callers read the public fields without
 * further lookups.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetDateRangeBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView past3Months;

  @NonNull
  public final TextView past6Months;

  @NonNull
  public final TextView pastDay;

  @NonNull
  public final TextView pastMonth;

  @NonNull
  public final TextView pastWeek;

  @NonNull
  public final TextView pastYear;

  @NonNull
  public final TextView sortByType;

  private BottomSheetDateRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView allTime,
      @NonNull TextView past3Months, @NonNull TextView past6Months, @NonNull TextView pastDay,
      @NonNull TextView pastMonth, @NonNull TextView pastWeek, @NonNull TextView pastYear,
      @NonNull TextView sortByType) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.past3Months = past3Months;
    this.past6Months = past6Months;
    this.pastDay = pastDay;
    this.pastMonth = pastMonth;
    this.pastWeek = pastWeek;
    this.pastYear = pastYear;
    this.sortByType = sortByType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make inflate return the parent
    // rather than the sheet root; attachment is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_date_range, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateRangeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If past_day is absent, the first three lookups succeed, id holds
    // R.id.past_day when the block breaks, and the exception names that resource.
    missingId: {
      id = R.id.all_time;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.past_3_months;
      TextView past3Months = ViewBindings.findChildViewById(rootView, id);
      if (past3Months == null) {
        break missingId;
      }

      id = R.id.past_6_months;
      TextView past6Months = ViewBindings.findChildViewById(rootView, id);
      if (past6Months == null) {
        break missingId;
      }

      id = R.id.past_day;
      TextView pastDay = ViewBindings.findChildViewById(rootView, id);
      if (pastDay == null) {
        break missingId;
      }

      id = R.id.past_month;
      TextView pastMonth = ViewBindings.findChildViewById(rootView, id);
      if (pastMonth == null) {
        break missingId;
      }

      id = R.id.past_week;
      TextView pastWeek = ViewBindings.findChildViewById(rootView, id);
      if (pastWeek == null) {
        break missingId;
      }

      id = R.id.past_year;
      TextView pastYear = ViewBindings.findChildViewById(rootView, id);
      if (pastYear == null) {
        break missingId;
      }

      id = R.id.sort_by_type;
      TextView sortByType = ViewBindings.findChildViewById(rootView, id);
      if (sortByType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new BottomSheetDateRangeBinding((LinearLayout) rootView, allTime, past3Months,
          past6Months, pastDay, pastMonth, pastWeek, pastYear, sortByType);
    }
    // Reached only through a break, so id is the one that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
