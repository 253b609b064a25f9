/*
 * Time-only variant of the date field: tapping the field opens a 12-hour time picker, and the
 * chosen time is stored as epoch seconds on today's date and shown as "h:mm a" in the app's
 * current locale.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayTimeFieldView extends RayGeneralDateFieldView {

    public RayTimeFieldView(Context context, TextField textField, boolean isEditable, boolean isVisible, boolean isStatic) {
        super(context, textField, isEditable, isVisible, isStatic);
    }

    @Override
    protected void createDateAndTimePickers(Context context) {
        createTimePicker(context);
        // A tap is the only way to change the value, since the base class makes the text
        // unfocusable.
        editText.setOnClickListener(v -> {
            timePickerDialog.show();
        });
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("h:mm a",
                LanguageHandler.getCurrentLocale());
    }


    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE), hourOfDay, minute);
        Date calDate = c.getTime();
        // Seconds and milliseconds come from the current moment, not zero; dividing by 1000 drops
        // the milliseconds. Picking 14:05 shows "2:05 PM" in an English locale.
        selectedDate = (c.getTimeInMillis()) / 1000;

        SimpleDateFormat df = getDateFormat();
        String rawTimeDate = df.format(calDate);
        editText.setText(rawTimeDate);
    }


}
