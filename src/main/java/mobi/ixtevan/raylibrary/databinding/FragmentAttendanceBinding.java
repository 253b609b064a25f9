/*
 * Maps the views of the fragment_attendance layout onto typed, non-null fields so that attendance
 * code can use them without looking up ids. The layout pairs a month and week header, each week
 * arrow image wrapped in a RelativeLayout, a TableLayout with eight AttendanceCustomRowView rows,
 * warning texts, a LoaderView and a content LinearLayout. inflate builds the hierarchy and hands
 * it to bind, which resolves all nineteen child views one by one and throws on the first that is
 * missing, so either every field is set or no binding exists.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.attendance.view.AttendanceCustomRowView;

/**
 * Holds references only; it does not fill the rows, switch weeks or show the loader, so that
 * behaviour belongs to the code that uses these fields.
 */
public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the attendance content, kept separate from loader, which lets callers swap
   * between them.
   */
  @NonNull
  public final LinearLayout attendanceContent;

  @NonNull
  public final TextView buttonClickWarning;

  /**
   * customRow0 through customRow7 are eight distinct fields, each bound to its own id, rather than
   * an array; code that walks the rows must name each one.
   */
  @NonNull
  public final AttendanceCustomRowView customRow0;

  @NonNull
  public final AttendanceCustomRowView customRow1;

  @NonNull
  public final AttendanceCustomRowView customRow2;

  @NonNull
  public final AttendanceCustomRowView customRow3;

  @NonNull
  public final AttendanceCustomRowView customRow4;

  @NonNull
  public final AttendanceCustomRowView customRow5;

  @NonNull
  public final AttendanceCustomRowView customRow6;

  @NonNull
  public final AttendanceCustomRowView customRow7;

  /**
   * The left and right arrows each come as an image and the RelativeLayout wrapping it; both are
   * exposed, so a click handler can sit on either one.
   */
  @NonNull
  public final AppCompatImageView imageViewWeekArrowLeft;

  @NonNull
  public final AppCompatImageView imageViewWeekArrowRight;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final RelativeLayout relativeLayoutWeekArrowLeft;

  @NonNull
  public final RelativeLayout relativeLayoutWeekArrowRight;

  /**
   * Table that holds the custom rows in the layout; the rows are also bound one by one, so callers
   * need not walk this table's children.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textViewMonth;

  @NonNull
  public final TextView textViewWarning;

  @NonNull
  public final TextView textViewWeek;

  /**
   * Argument order matches the order of the fields and of the lookups in bind; when a view is
   * added or removed, the field, this parameter list and the call in bind must all change
   * together.
   */
  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attendanceContent, @NonNull TextView buttonClickWarning,
      @NonNull AttendanceCustomRowView customRow0, @NonNull AttendanceCustomRowView customRow1,
      @NonNull AttendanceCustomRowView customRow2, @NonNull AttendanceCustomRowView customRow3,
      @NonNull AttendanceCustomRowView customRow4, @NonNull AttendanceCustomRowView customRow5,
      @NonNull AttendanceCustomRowView customRow6, @NonNull AttendanceCustomRowView customRow7,
      @NonNull AppCompatImageView imageViewWeekArrowLeft,
      @NonNull AppCompatImageView imageViewWeekArrowRight, @NonNull LoaderView loader,
      @NonNull RelativeLayout relativeLayoutWeekArrowLeft,
      @NonNull RelativeLayout relativeLayoutWeekArrowRight, @NonNull TableLayout tableLayout,
      @NonNull TextView textViewMonth, @NonNull TextView textViewWarning,
      @NonNull TextView textViewWeek) {
    this.rootView = rootView;
    this.attendanceContent = attendanceContent;
    this.buttonClickWarning = buttonClickWarning;
    this.customRow0 = customRow0;
    this.customRow1 = customRow1;
    this.customRow2 = customRow2;
    this.customRow3 = customRow3;
    this.customRow4 = customRow4;
    this.customRow5 = customRow5;
    this.customRow6 = customRow6;
    this.customRow7 = customRow7;
    this.imageViewWeekArrowLeft = imageViewWeekArrowLeft;
    this.imageViewWeekArrowRight = imageViewWeekArrowRight;
    this.loader = loader;
    this.relativeLayoutWeekArrowLeft = relativeLayoutWeekArrowLeft;
    this.relativeLayoutWeekArrowRight = relativeLayoutWeekArrowRight;
    this.tableLayout = tableLayout;
    this.textViewMonth = textViewMonth;
    this.textViewWarning = textViewWarning;
    this.textViewWeek = textViewWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result still has to be added to a container by the
    // caller, usually by returning getRoot() from the fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the value bound below is the layout root itself; with true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for all nineteen lookups: each null check breaks
    // out with id naming the view that failed, and the code after the block throws.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the id reported on
      // failure is the first missing one in that order.
      id = R.id.attendanceContent;
      LinearLayout attendanceContent = ViewBindings.findChildViewById(rootView, id);
      if (attendanceContent == null) {
        break missingId;
      }

      id = R.id.button_click_warning;
      TextView buttonClickWarning = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickWarning == null) {
        break missingId;
      }

      // Each of the eight rows must exist under its own id, customRow0 to customRow7; a layout
      // with fewer rows fails at the first id it lacks, for example customRow7 if only seven are
      // present.
      id = R.id.customRow0;
      AttendanceCustomRowView customRow0 = ViewBindings.findChildViewById(rootView, id);
      if (customRow0 == null) {
        break missingId;
      }

      id = R.id.customRow1;
      AttendanceCustomRowView customRow1 = ViewBindings.findChildViewById(rootView, id);
      if (customRow1 == null) {
        break missingId;
      }

      id = R.id.customRow2;
      AttendanceCustomRowView customRow2 = ViewBindings.findChildViewById(rootView, id);
      if (customRow2 == null) {
        break missingId;
      }

      id = R.id.customRow3;
      AttendanceCustomRowView customRow3 = ViewBindings.findChildViewById(rootView, id);
      if (customRow3 == null) {
        break missingId;
      }

      id = R.id.customRow4;
      AttendanceCustomRowView customRow4 = ViewBindings.findChildViewById(rootView, id);
      if (customRow4 == null) {
        break missingId;
      }

      id = R.id.customRow5;
      AttendanceCustomRowView customRow5 = ViewBindings.findChildViewById(rootView, id);
      if (customRow5 == null) {
        break missingId;
      }

      id = R.id.customRow6;
      AttendanceCustomRowView customRow6 = ViewBindings.findChildViewById(rootView, id);
      if (customRow6 == null) {
        break missingId;
      }

      id = R.id.customRow7;
      AttendanceCustomRowView customRow7 = ViewBindings.findChildViewById(rootView, id);
      if (customRow7 == null) {
        break missingId;
      }

      id = R.id.imageView_week_arrow_left;
      AppCompatImageView imageViewWeekArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeekArrowLeft == null) {
        break missingId;
      }

      id = R.id.imageView_week_arrow_right;
      AppCompatImageView imageViewWeekArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeekArrowRight == null) {
        break missingId;
      }

      // The layout's loader must be a LoaderView; a plain view under this id does not match the
      // declared type and fails at this assignment.
      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.relativeLayout_week_arrow_left;
      RelativeLayout relativeLayoutWeekArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekArrowLeft == null) {
        break missingId;
      }

      id = R.id.relativeLayout_week_arrow_right;
      RelativeLayout relativeLayoutWeekArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekArrowRight == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView_month;
      TextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textView_warning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      id = R.id.textView_week;
      TextView textViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeek == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups have returned non-null views; the cast requires the
      // view passed to bind to be a ConstraintLayout.
      return new FragmentAttendanceBinding((ConstraintLayout) rootView, attendanceContent,
          buttonClickWarning, customRow0, customRow1, customRow2, customRow3, customRow4,
          customRow5, customRow6, customRow7, imageViewWeekArrowLeft, imageViewWeekArrowRight,
          loader, relativeLayoutWeekArrowLeft, relativeLayoutWeekArrowRight, tableLayout,
          textViewMonth, textViewWarning, textViewWeek);
    }
    // getResourceName maps the int id back to its name, so the message reads, for example, Missing
    // required view with ID: followed by the package, id/ and the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
