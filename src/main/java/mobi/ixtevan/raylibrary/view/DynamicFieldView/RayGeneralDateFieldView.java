/*
 * Extends the text field so a date or time is picked from Android dialogs instead of typed, with
 * the value held as epoch seconds. Subclasses choose which pickers exist and how they open, and
 * supply the display format through getDateFormat. The stored value is read as seconds and
 * formatted for both the read-only text and the edit text. getFieldValue reports raw seconds for
 * editable non-admin fields and formatted text otherwise.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.object.FieldValue;

public abstract class RayGeneralDateFieldView extends RayTextFieldView implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    protected DatePickerDialog datePickerDialog;
    protected TimePickerDialog timePickerDialog;
    /**
     * Epoch seconds from the last pick or the parsed stored value; 0 means nothing has been picked
     * yet.
     */
    protected long selectedDate;

    public RayGeneralDateFieldView(Context context, TextField textField, boolean isEditable, boolean isVisible, boolean isStatic) {
        super(context, textField, isEditable, isVisible, isStatic);
        // Not focusable, so no keyboard opens; the text only changes through the pickers.
        editText.setFocusable(false);

        createDateAndTimePickers(context);
    }


    protected void createDatePicker(Context context) {
        final Calendar c = Calendar.getInstance();
        // Opens on today's date; Calendar.MONTH is zero-based, as the dialog expects.
        datePickerDialog = new DatePickerDialog(context, this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE));
    }


    protected void createTimePicker(Context context) {
        // Starts at 00:00 and shows a 12-hour clock.
        timePickerDialog = new TimePickerDialog(context,
                this, 0, 0, false);
    }

    @Override
    public FieldValue getFieldValue() {
        ArrayList<String> values = new ArrayList<>();
        String valueString;
        if (isEditable && !textField.isAdmin()) {
            valueString = getValue();
        } else if (valueField != null && !valueField.isEmpty()) {
            valueString = getTimeValue();
        } else {
            valueString = "";
        }
        values.add(valueString);
        return new FieldValue(textField.getFieldId(), values);
    }

    protected abstract void createDateAndTimePickers(Context context);

    private String getValue() {
        // With no pick and no stored value parsed, an editable field falls back to the stored
        // string or "", so an untouched field is not sent as "0".
        if (isEditable && selectedDate == 0) {
            if (valueField != null && !valueField.isEmpty()) {
                return valueField;
            }
            return "";
        }
        return String.valueOf(selectedDate);
    }

    @Override
    public void showTextValue() {
        valueTextView.setVisibility(VISIBLE);
        if (valueField != null && !valueField.isEmpty()) {
            valueTextView.setText(getTimeValue());
        } else {
            valueTextView.setText(getResources().getString(R.string.not_available));
        }
    }

    @Override
    public void showEditText() {
        editText.setVisibility(VISIBLE);
        if (valueField != null && !valueField.isEmpty()) {
            // Parsed as a double so a fractional value such as "1700000000.5" is accepted, as
            // getTimeValue accepts it.
            selectedDate = (long) Double.parseDouble(valueField);
            editText.setText(getTimeValue());
        } else {
            editText.setHint(textField.getPlaceHolder());
        }
    }


    @Override
    public void onDateSet(DatePicker datePicker, final int year, final int month, final int day) {
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    }

    protected abstract SimpleDateFormat getDateFormat();

    private String getTimeValue() {
        Calendar calendar = Calendar.getInstance();
        // valueField holds seconds and may be fractional, so "1700000000.5" becomes 1700000000500
        // ms; a non-numeric value throws NumberFormatException.
        calendar.setTimeInMillis((long) (Double.parseDouble(valueField) * 1000));
        Date calDate = calendar.getTime();
        SimpleDateFormat df = getDateFormat();
        return df.format(calDate);
    }

    public Calendar getCalendar() {
        // Returns a new Calendar set to the current moment on each call.
        return Calendar.getInstance();
    }
}
