/*
 * Date-only input that opens a date picker when its edit text is tapped. On selection it writes
 * the date as Unix seconds to selectedDate and shows it in the edit text, using the picker, format
 * and storage hooks of RayGeneralDateFieldView.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayDateFieldView extends RayGeneralDateFieldView {


    public RayDateFieldView(Context context, TextField textField, boolean editable,
                               boolean showAdminIcon, boolean required) {
        super(context, textField, editable, showAdminIcon, required);
    }

    @Override
    protected void createDateAndTimePickers(Context context) {
        Calendar calendar = Calendar.getInstance();
        // The dialog starts on today's date and reports back to onDateSet on this view.
        datePickerDialog = new DatePickerDialog(context, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        editText.setOnClickListener(v -> datePickerDialog.show());
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("dd MMM, yyyy", LanguageHandler.getCurrentLocale());
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        // set(year, month, day) keeps the current time of day from getInstance, and month is
        // zero-based as DatePicker delivers it.
        calendar.set(year, month, day);
        Date date = calendar.getTime();

        // Converts milliseconds to whole seconds by integer division, e.g. 1700000000999 ms
        // becomes 1700000000.
        selectedDate = calendar.getTimeInMillis() / 1000;

        editText.setText(getDateFormat().format(date));
    }
}
