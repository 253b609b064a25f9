package mobi.ixtevan.raylibrary.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import mobi.ixtevan.raylibrary.R;

/**
 * Picks a month and a year (from ten years back to the current year), starting on the current
 * month. The choice is reported through a DatePickerDialog listener with day 1 and no DatePicker;
 * the month is zero-based, as DatePicker reports it.
 */
public class MonthYearPickerDialog extends DialogFragment {

    private static final int YEARS_BACK = 10;

    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
        String[] monthNames = new String[12];
        System.arraycopy(months, 0, monthNames, 0, 12);
        monthPicker.setDisplayedValues(monthNames);
        monthPicker.setValue(calendar.get(Calendar.MONTH));

        NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(currentYear - YEARS_BACK);
        yearPicker.setMaxValue(currentYear);
        yearPicker.setValue(currentYear);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
