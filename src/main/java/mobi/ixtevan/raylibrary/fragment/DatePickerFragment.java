/*
 * Shows a DatePickerDialog and, when a date is picked, stores it in a UTC Calendar, records its
 * milliseconds in the static selectDateInMilliSeconds and in timestampLong, and writes it as "dd
 * MMM, yyyy" in the current locale into the TextView given by setTextView. The year, month and day
 * fields seed the dialog, with a year of 0 meaning none was preset. setTextViewCurrent and
 * setTextViewEnd fill a TextView straight from the same Calendar, the second after moving it a
 * month ahead.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

/**
 * A {@link DialogFragment} subclass to pick a Date.
 **/

public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Static, so every instance shares it and it holds the date set most recently by any of them.
     */
    public static long selectDateInMilliSeconds;
    private TextView textView;
    private int mYear, mMonth, mDay;
    private Calendar dateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private Timestamp timestamp;
    private long timestampLong = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker, unless a date was preset
        if (mYear == 0) {
            // Calendar.MONTH is zero-based, the same range DatePickerDialog takes.
            mYear = dateTime.get(Calendar.YEAR);
            mMonth = dateTime.get(Calendar.MONTH);
            mDay = dateTime.get(Calendar.DAY_OF_MONTH);
        }
        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(requireActivity(), this, mYear, mMonth, mDay);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        // Only year, month and day change; the time of day stays as it was when dateTime was
        // created, so the stored milliseconds include it.
        dateTime.set(year, monthOfYear, dayOfMonth);
        // Getting time in milliseconds
        selectDateInMilliSeconds = dateTime.getTimeInMillis();

        // Getting timestamp
        timestamp = new Timestamp(dateTime.getTimeInMillis());
        // Equals the Calendar's milliseconds, since a Timestamp built from milliseconds returns
        // that value from getTime.
        timestampLong = timestamp.getTime();

        SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy",LanguageHandler.getCurrentLocale());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String selectedDate = format.format(dateTime.getTime());
        // textView has to be set through setTextView before a date is picked; it is used without a
        // null check.
        textView.setText(selectedDate);
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        this.mYear = year;
    }

    public long getTimeStamp() {
        return timestampLong;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        this.mMonth = month;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        this.mDay = day;
    }

    public void setTextView(TextView tv) {
        this.textView = tv;
    }

    public void setTextViewCurrent(TextView tv) {
        // This formatter keeps the default time zone, while onDateSet formats in UTC.
        String selectedDate = new SimpleDateFormat("dd MMM, yyyy", LanguageHandler.getCurrentLocale()).format(dateTime.getTime());
        selectDateInMilliSeconds = dateTime.getTimeInMillis();

        // Getting timestamp
        timestamp = new Timestamp(dateTime.getTimeInMillis());
        timestampLong = timestamp.getTime();

        tv.setText(selectedDate);
    }

    public void setTextViewEnd(TextView tv) {
        // Changes the shared Calendar, so each call moves it one more month ahead, and a day past
        // the end of the next month is clamped to that month's last day.
        dateTime.add(Calendar.MONTH, 1);
        String selectedDate = new SimpleDateFormat("dd MMM, yyyy",LanguageHandler.getCurrentLocale()).format(dateTime.getTime());
        selectDateInMilliSeconds = dateTime.getTimeInMillis();

        // Getting timestamp
        timestamp = new Timestamp(dateTime.getTimeInMillis());
        timestampLong = timestamp.getTime();

        tv.setText(selectedDate);
    }

}
