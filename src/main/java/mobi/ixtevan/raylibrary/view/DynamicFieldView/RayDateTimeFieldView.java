/*
 * Date-and-time input that chains two dialogs. Tapping the edit text opens the date picker,
 * onDateSet keeps the chosen day and opens the time picker, and onTimeSet combines both into
 * selectedDate, in Unix seconds, and into the shown text. The year, month and day fields carry the
 * date between the two callbacks, so the time step depends on the date step having run first.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayDateTimeFieldView extends RayGeneralDateFieldView implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    private int year, month, dayOfMonth;

    public RayDateTimeFieldView(Context context, TextField textField, boolean editable,
                                  boolean showAdminIcon, boolean required) {
        super(context, textField, editable, showAdminIcon, required);
    }

    @Override
    public void createDateAndTimePickers(Context context) {
        createDatePicker(context);
        createTimePicker(context);

        // Only the date dialog opens from the tap; the time dialog is reached through onDateSet.
        editText.setOnClickListener(v -> datePickerDialog.show());
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("dd MMM, yyyy h:mm a", LanguageHandler.getCurrentLocale());
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = day;

        getCalendar().set(year, month, day);
        timePickerDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
        Calendar calendar = getCalendar();

        // Sets the stored date together with the picked hour and minute, while seconds and
        // milliseconds keep whatever the shared calendar held. The result is divided by 1000
        // below, e.g. 1700000000500 ms gives 1700000000 seconds.
        calendar.set(year, month, dayOfMonth, hour, minutes);
        Date date = calendar.getTime();

        selectedDate = calendar.getTimeInMillis() / 1000;

        editText.setText(getDateFormat().format(date));
    }
}
