/*
 * Provides typed access to the leave-request form. The form has a submit button, a CalendarView
 * from the materialcalendarview library, a progress bar and day-count labels. For each of the
 * first and last day, it also has a container plus full-day and AM/PM half-day text views. inflate
 * builds R.layout.activity_leave_request and calls bind, which locates all fifteen views under the
 * LinearLayout root in declaration order. The result either carries every view or is never
 * returned, and the first missing id is reported in a NullPointerException.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Fields are assigned once in the private constructor and exposed directly. There are no setters,
 * so re-binding means calling inflate or bind again.
 */
public final class ActivityLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Button. The lookup's generic result is cast to this type on
   * assignment, so a view of an unrelated type under this id fails with ClassCastException.
   */
  @NonNull
  public final Button buttonLeaveRequest;

  /**
   * This is com.applandeo.materialcalendarview.CalendarView, not android.widget.CalendarView. The
   * import decides which type the lookup result is cast to.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout layoutFirstDay;

  @NonNull
  public final LinearLayout layoutLastDay;

  @NonNull
  public final ProgressBar progressbarLeaveRequest;

  @NonNull
  public final FFTextView textViewDaysPending;

  @NonNull
  public final FFTextView textViewDaysRequesting;

  @NonNull
  public final FFTextView textViewFirstDay;

  @NonNull
  public final FFTextView textViewFirstFullDay;

  @NonNull
  public final FFTextView textViewFirstHalfDayAm;

  @NonNull
  public final FFTextView textViewFirstHalfDayPm;

  @NonNull
  public final FFTextView textViewLastDay;

  @NonNull
  public final FFTextView textViewLastFullDay;

  @NonNull
  public final FFTextView textViewLastHalfDayAm;

  @NonNull
  public final FFTextView textViewLastHalfDayPm;

  /**
   * Parameter order mirrors bind's lookup order. The ten consecutive FFTextView parameters mean a
   * transposed argument still compiles, so keep the call in bind aligned with this list.
   */
  private ActivityLeaveRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLeaveRequest, @NonNull CalendarView calendarView,
      @NonNull LinearLayout layoutFirstDay, @NonNull LinearLayout layoutLastDay,
      @NonNull ProgressBar progressbarLeaveRequest, @NonNull FFTextView textViewDaysPending,
      @NonNull FFTextView textViewDaysRequesting, @NonNull FFTextView textViewFirstDay,
      @NonNull FFTextView textViewFirstFullDay, @NonNull FFTextView textViewFirstHalfDayAm,
      @NonNull FFTextView textViewFirstHalfDayPm, @NonNull FFTextView textViewLastDay,
      @NonNull FFTextView textViewLastFullDay, @NonNull FFTextView textViewLastHalfDayAm,
      @NonNull FFTextView textViewLastHalfDayPm) {
    this.rootView = rootView;
    this.buttonLeaveRequest = buttonLeaveRequest;
    this.calendarView = calendarView;
    this.layoutFirstDay = layoutFirstDay;
    this.layoutLastDay = layoutLastDay;
    this.progressbarLeaveRequest = progressbarLeaveRequest;
    this.textViewDaysPending = textViewDaysPending;
    this.textViewDaysRequesting = textViewDaysRequesting;
    this.textViewFirstDay = textViewFirstDay;
    this.textViewFirstFullDay = textViewFirstFullDay;
    this.textViewFirstHalfDayAm = textViewFirstHalfDayAm;
    this.textViewFirstHalfDayPm = textViewFirstHalfDayPm;
    this.textViewLastDay = textViewLastDay;
    this.textViewLastFullDay = textViewLastFullDay;
    this.textViewLastHalfDayAm = textViewLastHalfDayAm;
    this.textViewLastHalfDayPm = textViewLastHalfDayPm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached, and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns this layout's own root. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the block on null. If every view exists except
    // textView_first_half_day_pm, the first ten lookups succeed, the eleventh breaks, and the
    // message names that id. The last four lookups are never tried.
    missingId: {
      id = R.id.button_leave_request;
      Button buttonLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveRequest == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_first_day;
      LinearLayout layoutFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstDay == null) {
        break missingId;
      }

      id = R.id.layout_last_day;
      LinearLayout layoutLastDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastDay == null) {
        break missingId;
      }

      id = R.id.progressbar_leave_request;
      ProgressBar progressbarLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLeaveRequest == null) {
        break missingId;
      }

      id = R.id.textView_days_pending;
      FFTextView textViewDaysPending = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysPending == null) {
        break missingId;
      }

      id = R.id.textView_days_requesting;
      FFTextView textViewDaysRequesting = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRequesting == null) {
        break missingId;
      }

      id = R.id.textView_first_day;
      FFTextView textViewFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstDay == null) {
        break missingId;
      }

      id = R.id.textView_first_full_day;
      FFTextView textViewFirstFullDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstFullDay == null) {
        break missingId;
      }

      id = R.id.textView_first_half_day_am;
      FFTextView textViewFirstHalfDayAm = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstHalfDayAm == null) {
        break missingId;
      }

      id = R.id.textView_first_half_day_pm;
      FFTextView textViewFirstHalfDayPm = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstHalfDayPm == null) {
        break missingId;
      }

      id = R.id.textView_last_day;
      FFTextView textViewLastDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDay == null) {
        break missingId;
      }

      id = R.id.textView_last_full_day;
      FFTextView textViewLastFullDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastFullDay == null) {
        break missingId;
      }

      id = R.id.textView_last_half_day_am;
      FFTextView textViewLastHalfDayAm = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastHalfDayAm == null) {
        break missingId;
      }

      id = R.id.textView_last_half_day_pm;
      FFTextView textViewLastHalfDayPm = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastHalfDayPm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. Argument order must
      // follow the constructor's parameter list.
      return new ActivityLeaveRequestBinding((LinearLayout) rootView, buttonLeaveRequest,
          calendarView, layoutFirstDay, layoutLastDay, progressbarLeaveRequest,
          textViewDaysPending, textViewDaysRequesting, textViewFirstDay, textViewFirstFullDay,
          textViewFirstHalfDayAm, textViewFirstHalfDayPm, textViewLastDay, textViewLastFullDay,
          textViewLastHalfDayAm, textViewLastHalfDayPm);
    }
    // getResourceName yields the qualified package:id/entry form, so the message shows the
    // readable id name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
