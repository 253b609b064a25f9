/*
 * A TableRow that inflates layout_attendance_custom_row into itself and exposes the child views of
 * one week-day attendance line. These are the number, day name, arrival, departure, hours and a
 * holiday label. Callers fill the texts with the setters and change appearance with paired
 * methods. makeBold and resetColor swap the text colour between two theme attributes. makeHoliday
 * and resetHoliday show or hide the label. setBackgroundGray and resetBackground change the inner
 * row's background.
 */
package mobi.ixtevan.raylibrary.features.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;

public class AttendanceCustomRowView extends TableRow {

    /**
     * The inner row from the inflated layout, not this view itself; the background and gravity
     * methods act on it.
     */
    public TableRow tableRow;
    public RelativeLayout relativeLayoutWeekDay;
    public TextView weekRowNumber;
    public TextView weekRowDay;
    public TextView weekRowArrived;
    public TextView weekRowLeft;
    public TextView weekRowHours;
    public TextView weekRowHoliday;
    public LinearLayout fullRow;

    public AttendanceCustomRowView(Context context) {
        super(context);
        // Both constructors inflate, so the child fields are set whether the view is created in
        // code or from XML.
        inflate();
    }

    public AttendanceCustomRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    private void inflate() {
        // Passing this as the root attaches the layout's views to this row. The findViewById
        // lookups must come after it, because they search the children it adds.
        inflate(getContext(), R.layout.layout_attendance_custom_row, this);
        tableRow = findViewById(R.id.tableRow1);
        fullRow = findViewById(R.id.fullRow);
        relativeLayoutWeekDay = findViewById(R.id.relative_layout_week_day);
        weekRowNumber = findViewById(R.id.day1_number);
        weekRowDay = findViewById(R.id.day1);
        weekRowArrived = findViewById(R.id.day1_arrived);
        weekRowLeft = findViewById(R.id.day1_left);
        weekRowHoliday = findViewById(R.id.attendance_holiday);
        weekRowHours = findViewById(R.id.day1_hours_spent);
    }

    /**
     * Despite the name, this changes only the text colour, resolved from each view's theme as
     * colorSurface. Five text views change, and the holiday label keeps its colour.
     */
    public void makeBold() {
        weekRowNumber.setTextColor(MaterialColors.getColor(weekRowNumber, R.attr.colorSurface));
        weekRowDay.setTextColor(MaterialColors.getColor(weekRowDay, R.attr.colorSurface));
        weekRowArrived.setTextColor(MaterialColors.getColor(weekRowArrived, R.attr.colorSurface));
        weekRowLeft.setTextColor(MaterialColors.getColor(weekRowLeft, R.attr.colorSurface));
        weekRowHours.setTextColor(MaterialColors.getColor(weekRowHours, R.attr.colorSurface));
    }

    /**
     * Restores colorOnSurfaceVariant on the same five views that makeBold changes.
     */
    public void resetColor() {
        weekRowNumber.setTextColor(MaterialColors.getColor(weekRowNumber, R.attr.colorOnSurfaceVariant));
        weekRowDay.setTextColor(MaterialColors.getColor(weekRowDay, R.attr.colorOnSurfaceVariant));
        weekRowArrived.setTextColor(MaterialColors.getColor(weekRowArrived, R.attr.colorOnSurfaceVariant));
        weekRowLeft.setTextColor(MaterialColors.getColor(weekRowLeft, R.attr.colorOnSurfaceVariant));
        weekRowHours.setTextColor(MaterialColors.getColor(weekRowHours, R.attr.colorOnSurfaceVariant));
    }

    /**
     * The label stays visible until resetHoliday hides it.
     */
    public void makeHoliday(String holidayName) {
        weekRowHoliday.setVisibility(View.VISIBLE);
        weekRowHoliday.setText(holidayName);
    }

    public void resetHoliday() {
        weekRowHoliday.setVisibility(View.GONE);
    }

    public void resetBackground() {
        // Resets the background to the white colour resource as a drawable, whereas
        // setBackgroundGray resolves a theme colour instead.
        tableRow.setBackground(getResources().getDrawable(R.color.white));
    }

    public void setWeekRowNumber(String weekRowNumber) {
        this.weekRowNumber.setText(weekRowNumber);
    }

    public void setWeekRowDay(String weekRowDay) {
        this.weekRowDay.setText(weekRowDay);
    }

    public void setWeekRowArrived(String weekRowArrived) {
        this.weekRowArrived.setText(weekRowArrived);
    }

    public void setWeekRowLeft(String weekRowLeft) {
        this.weekRowLeft.setText(weekRowLeft);
    }

    public void setWeekRowHours(String weekRowHours) {
        this.weekRowHours.setText(weekRowHours);
    }

    public void setBackgroundGray() {
        // The theme colour is resolved through weekRowNumber's context, then applied to the inner
        // row.
        tableRow.setBackgroundColor(MaterialColors.getColor(weekRowNumber, R.attr.colorSurfaceContainerLow));
    }

    public void setGravityBottom() {
        // Both calls set bottom alignment on the inner row's children.
        tableRow.setGravity(Gravity.BOTTOM);
        tableRow.setVerticalGravity(Gravity.BOTTOM);
    }
}
