/*
 * Binds the attendance row layout, whose root is a TableRow, to typed views: a holiday label, five
 * day1 text views, three container views, and the root itself again as tableRow1. The inflate
 * overloads inflate the row and pass it to bind. bind resolves nine child ids in a fixed order,
 * stops at the first absent one and throws, and otherwise builds the instance with every field
 * set. The text views are then reached through the public fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutAttendanceCustomRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView attendanceHoliday;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day1Arrived;

  @NonNull
  public final TextView day1HoursSpent;

  @NonNull
  public final TextView day1Left;

  @NonNull
  public final TextView day1Number;

  @NonNull
  public final LinearLayout fullRow;

  @NonNull
  public final RelativeLayout relativeLayoutWeekDay;

  /**
   * Holds the same TableRow object as rootView, so changes through either reference act on one
   * view.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final LinearLayout tttttt;

  private LayoutAttendanceCustomRowBinding(@NonNull TableRow rootView,
      @NonNull TextView attendanceHoliday, @NonNull TextView day1, @NonNull TextView day1Arrived,
      @NonNull TextView day1HoursSpent, @NonNull TextView day1Left, @NonNull TextView day1Number,
      @NonNull LinearLayout fullRow, @NonNull RelativeLayout relativeLayoutWeekDay,
      @NonNull TableRow tableRow1, @NonNull LinearLayout tttttt) {
    this.rootView = rootView;
    this.attendanceHoliday = attendanceHoliday;
    this.day1 = day1;
    this.day1Arrived = day1Arrived;
    this.day1HoursSpent = day1HoursSpent;
    this.day1Left = day1Left;
    this.day1Number = day1Number;
    this.fullRow = fullRow;
    this.relativeLayoutWeekDay = relativeLayoutWeekDay;
    this.tableRow1 = tableRow1;
    this.tttttt = tttttt;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendanceCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendanceCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the TableRow layout params from that container without
    // adding it; a true attachToParent then needs a non-null parent for addView.
    View rootView = inflater.inflate(R.layout.layout_attendance_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutAttendanceCustomRowBinding bind(@NonNull android.view.View rootView) {
    int id;
    // id is overwritten before every search, so after a break it holds the first id in this order
    // whose view was absent; if both day1_left and tttttt are missing, day1_left is reported.
    missingId: {
      id = R.id.attendance_holiday;
      TextView attendanceHoliday = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHoliday == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day1_arrived;
      TextView day1Arrived = ViewBindings.findChildViewById(rootView, id);
      if (day1Arrived == null) {
        break missingId;
      }

      id = R.id.day1_hours_spent;
      TextView day1HoursSpent = ViewBindings.findChildViewById(rootView, id);
      if (day1HoursSpent == null) {
        break missingId;
      }

      id = R.id.day1_left;
      TextView day1Left = ViewBindings.findChildViewById(rootView, id);
      if (day1Left == null) {
        break missingId;
      }

      id = R.id.day1_number;
      TextView day1Number = ViewBindings.findChildViewById(rootView, id);
      if (day1Number == null) {
        break missingId;
      }

      id = R.id.fullRow;
      LinearLayout fullRow = ViewBindings.findChildViewById(rootView, id);
      if (fullRow == null) {
        break missingId;
      }

      id = R.id.relative_layout_week_day;
      RelativeLayout relativeLayoutWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekDay == null) {
        break missingId;
      }

      // No lookup here: the root itself fills the tableRow1 slot. The cast assumes the layout's
      // root is a TableRow; otherwise a ClassCastException is thrown here, before tttttt is
      // searched.
      TableRow tableRow1 = (TableRow) rootView;

      id = R.id.tttttt;
      LinearLayout tttttt = ViewBindings.findChildViewById(rootView, id);
      if (tttttt == null) {
        break missingId;
      }

      return new LayoutAttendanceCustomRowBinding((TableRow) rootView, attendanceHoliday, day1,
          day1Arrived, day1HoursSpent, day1Left, day1Number, fullRow, relativeLayoutWeekDay,
          tableRow1, tttttt);
    }
    // This line is reached only through a break, so id is always set; it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
