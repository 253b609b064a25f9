/*
 * Lets the user pick a date range on a calendar for a leave request against the entitlement passed
 * in the launching intent, then submits it. preGUI reads the entitlement and balance, GUI binds
 * the views, and postGUI loads the off days for the shown month and installs the listeners.
 * Selection state lives in selectedDays, firstDay/lastDay and the UTC start/end millis, plus the
 * selected flag of the six full/half-day option views. When a complete option choice is made, the
 * server is asked for the day count, and that count drives the balance labels and the submit
 * button.
 */
package mobi.ixtevan.raylibrary.leave_request.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.google.android.material.color.MaterialColors;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.LeaveRequestCountDaysHandler;
import mobi.ixtevan.raylibrary.comm.handlers.LeaveRequestDaysOffHandler;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.object.DayOff;
import mobi.ixtevan.raylibrary.object.Entitlement;
import mobi.ixtevan.raylibrary.object.RayImage;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class LeaveRequestPickingDaysActivity extends RayBaseActivity {

    public ArrayList<RayImage> images = new ArrayList<>();
    private CalendarView calendarView;
    private FFTextView firstDayTextView;
    private FFTextView firstFullDayTextView;
    private FFTextView firstHalfDayAmTextView;
    private FFTextView firstHalfDayPmTextView;
    private FFTextView lastDayTextView;
    private FFTextView lastFullDayTextView;
    private FFTextView lastHalfDayAmTextView;
    private FFTextView lastHalfDayPmTextView;
    private FFTextView daysRequestingTextView;
    private FFTextView daysRemainingTextView;
    private Button leaveRequestButton;
    private ProgressBar leaveRequestProgressBar;
    /**
     * Number of calendar dates currently picked (1 after a tap, the selected list size after a
     * range change). The layout listener compares it with the calendar to detect selection
     * changes, and the progress bar shows it; the server's day count is kept separately.
     */
    private double selectedDays = 0;
    private boolean isLimited;
    /**
     * Remaining entitlement balance from the intent; it is the progress bar maximum and the base
     * for the "days remaining" text.
     */
    private double countAvailable = 0;
    /**
     * UTC midnight of the first and last picked day, in milliseconds; they are divided by 1000 to
     * send seconds to the server.
     */
    private long startDayInMillis, endDayInMillis;
    private Entitlement entitlement;
    /**
     * Off days of the most recently loaded month, keyed by "dd MMM, yyyy" strings. It stays null
     * until the first off-day response, and each month change replaces it.
     */
    private HashMap<String, DayOff> dayOffHashMap;
    /**
     * Picked days formatted as "dd MMM, yyyy", the same form as the off-day map keys, so they can
     * be looked up directly.
     */
    private String firstDay, lastDay;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Intent extras = getIntent();
        entitlement = (Entitlement) extras.getSerializableExtra("ENTITLEMENT_REQUEST");
        // The balance arrives as a string; a non-numeric value makes parseFloat throw before the
        // screen is built.
        countAvailable = Float.parseFloat(entitlement.getUserEntitlementCount().getCountAvailable());
        // The entitlement counts as limited only when the type flag equals exactly 1.
        isLimited = entitlement.getType().isLimited() == 1;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        calendarView = findViewById(R.id.calendarView);
        firstDayTextView = findViewById(R.id.textView_first_day);
        firstFullDayTextView = findViewById(R.id.textView_first_full_day);
        firstHalfDayAmTextView = findViewById(R.id.textView_first_half_day_am);
        firstHalfDayPmTextView = findViewById(R.id.textView_first_half_day_pm);

        lastDayTextView = findViewById(R.id.textView_last_day);
        lastFullDayTextView = findViewById(R.id.textView_last_full_day);
        lastHalfDayAmTextView = findViewById(R.id.textView_last_half_day_am);
        lastHalfDayPmTextView = findViewById(R.id.textView_last_half_day_pm);

        daysRequestingTextView = findViewById(R.id.textView_days_requesting);
        daysRemainingTextView = findViewById(R.id.textView_days_pending);
        leaveRequestButton = findViewById(R.id.button_leave_request);
        leaveRequestProgressBar = findViewById(R.id.progressbar_leave_request);

        // An unlimited entitlement has no balance to show, so the remaining-days label is hidden
        // for good.
        if (!isLimited) {
            daysRemainingTextView.setVisibility(View.GONE);
        }

        toolbar.setRightButton(R.drawable.ex2, v -> onBackPressed());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Order matters: getOffDays reads the calendar's current page, so setDate must run first.
        // If setDate throws OutOfDateRangeException, the exception is only logged and the later
        // setup steps in this block are skipped.
        try {
            Calendar time = Calendar.getInstance();
            calendarView.setDate(time);
            clearDays();
            getOffDays();
            setMinimunDate();
        } catch (OutOfDateRangeException e) {
            e.printStackTrace();
        }
        // Taps only start a fresh single-day selection when nothing or a range is selected. With
        // exactly one day picked the tap is left to the calendar, and the layout listener below
        // picks up the resulting range. Example: selectedDays is 3, the user taps an enabled date,
        // the state resets to 1, and start and end both become that date.
        calendarView.setOnDayClickListener(day -> {
            if (day.isEnabled()) {
                if (selectedDays == 0 || selectedDays > 1) {
                    clearDays();
                    selectedDays = 1;
                    firstDay = S.utils.getFormattedTimeString(day.getCalendar().getTimeInMillis(), "dd MMM, yyyy");
                    startDayInMillis = getTimeInUTC(firstDay);
                    endDayInMillis = getTimeInUTC(firstDay);
                    firstDayTextView.setText(String.format("%s - %s", getString(R.string.first_day), firstDay));
                    lastDayTextView.setText(getString(R.string.last_day));
                    enableOneDayStatus();
                    disableLastDayStatus();
                    setLeaveRequestProgressBar();
                }
            }
        });

        // Paging to another month reloads the disabled off days for the month now displayed.
        calendarView.setOnPreviousPageChangeListener(this::getOffDays);
        calendarView.setOnForwardPageChangeListener(this::getOffDays);

        // Selection changes are detected on layout, by comparing the calendar's selected count
        // with selectedDays. After a tap, the click listener has already set selectedDays to 1, so
        // this listener does nothing. Example: the calendar now holds 5 dates, so selectedDays
        // becomes 5, first is index 0, last is index 4, and both option groups are enabled.
        calendarView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            Log.v("OnLayoutChangeListener", "OnLayoutChangeListener");
            List<Calendar> selectedDates = calendarView.getSelectedDates();
            if (selectedDays != (double) selectedDates.size()) {
                clearDays();
                selectedDays = (double) selectedDates.size();
                if (selectedDays != 0) {
                    firstDay = S.utils.getFormattedTimeString(selectedDates.get(0).getTimeInMillis(), "dd MMM, yyyy");
                    lastDay = S.utils.getFormattedTimeString(selectedDates.get(selectedDates.size() - 1).getTimeInMillis(), "dd MMM, yyyy");
                    startDayInMillis = getTimeInUTC(firstDay);
                    endDayInMillis = getTimeInUTC(lastDay);

                    firstDayTextView.setText(String.format("%s - %s", getString(R.string.first_day), firstDay));
                    lastDayTextView.setText(String.format("%s - %s", getString(R.string.last_day), lastDay));
                    if (selectedDays == 1) {
                        enableOneDayStatus();
                        disableLastDayStatus();
                    } else if (selectedDays > 1) {
                        enableFirstDayStatus();
                        enableLastDayStatus();
                    }
                }
                // Runs even when the selection became empty, so the bar drops back to zero.
                setLeaveRequestProgressBar();
            }
        });

        leaveRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag is set if either the first-day or the last-day view of that half is
                // selected.
                int halfDayPM = firstHalfDayPmTextView.isSelected() || lastHalfDayPmTextView.isSelected() ? 1 : 0;
                int halfDayAM = firstHalfDayAmTextView.isSelected() || lastHalfDayAmTextView.isSelected() ? 1 : 0;
                // Start and end are sent in seconds. On success the success screen opens; errors
                // fall through to the default listener handling.
                Petition.setLeaveRequest(DomainManager.getActiveDomainId(), entitlement.getLeaveTypeId(), startDayInMillis / 1000, endDayInMillis / 1000, halfDayPM, halfDayAM)
                        .setPetitionListener(new PetitionListener((Activity) mContext) {
                            @Override
                            public void onSuccessful(Object responseObjet, boolean isFromCache) {
                                openLeaveRequestDetails();
                            }

                            @Override
                            public void onRequestError(Inquiry<String> inquiry) {
                                super.onRequestError(inquiry);
                            }
                        })
                        .run();
            }
        });

        // Both option groups start disabled and deselected until a date is picked, and the bar
        // shows zero progress.
        setListenerForFirstAndLastDayButtons();
        setLeaveRequestProgressBar();
        disableFirstDayStatus();
        disableLastDayStatus();
    }

    /**
     * Sets the earliest selectable moment to one day (86,400,000 ms) plus one second before now.
     */
    private void setMinimunDate() {
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(System.currentTimeMillis() - 1000 - 86400000);
        calendarView.setMinimumDate(minCalendar);
    }

    /**
     * Requests off days for the whole displayed month. The bounds are day 1 and the month's last
     * day (28 to 31 from getActualMaximum), both at the current time of day, in seconds. The
     * response goes to setOffDays.
     */
    private void getOffDays() {
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.set(Calendar.MONTH, calendarView.getCurrentPageDate().get(Calendar.MONTH));
        calendarMin.set(Calendar.YEAR, calendarView.getCurrentPageDate().get(Calendar.YEAR));
        calendarMin.set(Calendar.DAY_OF_MONTH, 1);
        long millisInicial = calendarMin.getTimeInMillis() / 1000;
        calendarMin.set(Calendar.DAY_OF_MONTH, calendarMin.getActualMaximum(Calendar.DAY_OF_MONTH));
        long millisFinal = calendarMin.getTimeInMillis() / 1000;
        Petition.getOffDays(mContext, DomainManager.getActiveDomainId(), millisInicial, millisFinal)
                .setPetitionListener(new PetitionListener((Activity) mContext) {
                    @Override
                    public void onSuccessful(Object responseObjet, boolean isFromCache) {
                        LeaveRequestDaysOffHandler leaveRequestDaysOffHandler = (LeaveRequestDaysOffHandler) responseObjet;
                        setOffDays(leaveRequestDaysOffHandler);
                    }

                    @Override
                    public void onRequestError(Inquiry<String> inquiry) {
                        super.onRequestError(inquiry);
                    }
                })
                .run();
    }

    /**
     * Only full off days are disabled in the calendar: entries with both half flags set or neither
     * set. Half-day entries stay selectable and are consulted later through getIfItIsHalfDay to
     * restrict the AM/PM options.
     */
    private void setOffDays(LeaveRequestDaysOffHandler responseObject) {
        List<Calendar> calendars = new ArrayList<>();

        dayOffHashMap = responseObject.getDayOffHashMap();
        for (Map.Entry<String, DayOff> entry : dayOffHashMap.entrySet()) {
            if ((entry.getValue().isHalfDayStart() && entry.getValue().isHalfDayEnd()) ||
                    !entry.getValue().isHalfDayStart() && !entry.getValue().isHalfDayEnd()) {
                try {
                    String dateInString = entry.getKey();
                    // Keys are parsed with the device's default locale and zone. A key that fails
                    // to parse is logged and skipped, so that date stays selectable.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy");
                    Date date = formatter.parse(dateInString);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendars.add(calendar);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        calendarView.setDisabledDays(calendars);

        // The calendar's pages live inside a ViewPager, so adapters are told to rebind, letting
        // already-drawn pages show the new disabled days.
        invalidateRecursive(calendarView);
    }

    /**
     * Depth-first walk of the view tree; every ViewPager found with an adapter gets
     * notifyDataSetChanged.
     */
    private void invalidateRecursive(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewPager) {
                ViewPager viewPager = (ViewPager) childAt;
                if (viewPager.getAdapter() != null)
                    viewPager.getAdapter().notifyDataSetChanged();
            }
            // A ViewPager is itself a ViewGroup, so its children are searched as well.
            if (childAt instanceof ViewGroup) {
                invalidateRecursive((ViewGroup) childAt);
            }

        }
    }

    /**
     * Once the leave request is submitted successfully, shows the success screen
     * and closes this activity.
     */
    private void openLeaveRequestDetails() {
        FragmentContainerActivity.openFragment(mContext, SuccessFragment.newInstance(R.string.request_submitted));
        finish();
    }


    /**
     * Parses a "dd MMM, yyyy" string as midnight UTC, so the day sent to the server does not shift
     * with the device's zone. A parse failure is logged and returns 0.
     */
    private long getTimeInUTC(String date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            calendar.setTime(formatter.parse(date));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Greys the first-day label, then disables and deselects all three first-day options.
     */
    private void disableFirstDayStatus() {
        firstDayTextView.setTextColor(MaterialColors.getColor(firstDayTextView, R.attr.colorOutline));
        firstFullDayTextView.setEnabled(false);
        firstHalfDayAmTextView.setEnabled(false);
        firstHalfDayPmTextView.setEnabled(false);
        firstFullDayTextView.setSelected(false);
        firstHalfDayAmTextView.setSelected(false);
        firstHalfDayPmTextView.setSelected(false);
    }

    /**
     * Same as disableFirstDayStatus, for the last-day label and options.
     */
    private void disableLastDayStatus() {
        lastDayTextView.setTextColor(MaterialColors.getColor(lastDayTextView, R.attr.colorOutline));
        lastFullDayTextView.setEnabled(false);
        lastHalfDayAmTextView.setEnabled(false);
        lastHalfDayPmTextView.setEnabled(false);
        lastFullDayTextView.setSelected(false);
        lastHalfDayAmTextView.setSelected(false);
        lastHalfDayPmTextView.setSelected(false);
    }

    /**
     * Single-day mode. If the day's PM half is already off, only AM can be requested; if its AM
     * half is off, only PM can be requested; otherwise full, AM and PM are all offered. Any
     * previous choice is cleared.
     */
    private void enableOneDayStatus() {
        firstDayTextView.setTextColor(MaterialColors.getColor(firstDayTextView, R.attr.colorOnSurfaceVariant));
        String isHalfDayOff = checkIfFirstDaysIsHalfDayOff();
        if (isHalfDayOff != null && isHalfDayOff.equals("pm")) {
            firstFullDayTextView.setEnabled(false);
            firstHalfDayPmTextView.setEnabled(false);
            firstHalfDayAmTextView.setEnabled(true);
        } else if (isHalfDayOff != null && isHalfDayOff.equals("am")) {
            firstFullDayTextView.setEnabled(false);
            firstHalfDayPmTextView.setEnabled(true);
            firstHalfDayAmTextView.setEnabled(false);
        } else {
            firstFullDayTextView.setEnabled(true);
            firstHalfDayPmTextView.setEnabled(true);
            firstHalfDayAmTextView.setEnabled(true);
        }
        firstFullDayTextView.setSelected(false);
        firstHalfDayAmTextView.setSelected(false);
        firstHalfDayPmTextView.setSelected(false);
    }

    /**
     * First day of a range. AM is always disabled, because a range's first day is either full or
     * starts in the afternoon. PM is disabled only when the lookup reports "pm".
     */
    private void enableFirstDayStatus() {
        firstDayTextView.setTextColor(MaterialColors.getColor(firstDayTextView, R.attr.colorOnSurfaceVariant));
        String isHalfDayOff = checkIfFirstDaysIsHalfDayOff();
        if (isHalfDayOff != null && isHalfDayOff.equals("am")) {
            firstHalfDayPmTextView.setEnabled(true);
        } else {
            firstHalfDayPmTextView.setEnabled(!(isHalfDayOff != null && isHalfDayOff.equals("pm")));
        }
        firstFullDayTextView.setEnabled(true);
        firstHalfDayAmTextView.setEnabled(false);
        firstFullDayTextView.setSelected(false);
        firstHalfDayAmTextView.setSelected(false);
        firstHalfDayPmTextView.setSelected(false);
    }


    /**
     * Last day of a range. PM is always disabled, because the last day is either full or ends at
     * midday. AM is disabled only when the lookup reports "am".
     */
    private void enableLastDayStatus() {
        lastDayTextView.setTextColor(MaterialColors.getColor(lastDayTextView, R.attr.colorOnSurfaceVariant));
        String isHalfDayOff = checkIfLastDaysIsHalfDayOff();
        if (isHalfDayOff != null && isHalfDayOff.equals("pm")) {
            lastHalfDayAmTextView.setEnabled(true);
        } else {
            lastHalfDayAmTextView.setEnabled(!(isHalfDayOff != null && isHalfDayOff.equals("am")));
        }
        lastFullDayTextView.setEnabled(true);
        lastHalfDayPmTextView.setEnabled(false);
        lastFullDayTextView.setSelected(false);
        lastHalfDayAmTextView.setSelected(false);
        lastHalfDayPmTextView.setSelected(false);
    }

    /**
     * The day uses the stored formatted local date so it matches the off-day map keys.
     */
    private String checkIfFirstDaysIsHalfDayOff() {
        String date = firstDay;
        return getIfItIsHalfDay(date);
    }

    private String checkIfLastDaysIsHalfDayOff() {
        String date = lastDay;
        return getIfItIsHalfDay(date);
    }

    /**
     * Returns the pm string when the day's entry has isHalfDayStart set, the am string when only
     * isHalfDayEnd is set, and null when the day is absent from the current month's map or has
     * neither flag.
     */
    private String getIfItIsHalfDay(String date) {
        if (dayOffHashMap != null && dayOffHashMap.containsKey(date)) {
            if (dayOffHashMap.get(date).isHalfDayStart()) {
                return getString(R.string.pm);
            } else if (dayOffHashMap.get(date).isHalfDayStart()) {
                return getString(R.string.pm);
            } else
                return dayOffHashMap.get(date).isHalfDayEnd() ? getString(R.string.am) : null;
        }
        return null;
    }

    private void disableSubmitButton() {
        leaveRequestButton.setEnabled(false);
    }

    /**
     * Only ever enables the button; disabling happens through disableSubmitButton, which clearDays
     * and checkToShowSubmitButton call.
     */
    private void enableSubmitButton() {
        if (isOneDaySelected() || isMultiDaysSelected()) {
            leaveRequestButton.setEnabled(true);
        }
    }

    /**
     * True when more than one date is picked and both ends have a valid choice, for either value
     * of isLimited.
     */
    private boolean isMultiDaysSelected() {
        boolean isSelected = isMultiDaysOptionSelected();
        return selectedDays > 1 && isSelected && isLimited || selectedDays > 1 && !isLimited && isSelected;
    }

    /**
     * A range is complete when the first day is full or PM and the last day is full or AM.
     */
    private boolean isMultiDaysOptionSelected() {
        return (firstFullDayTextView.isSelected() || firstHalfDayPmTextView.isSelected()) &&
                (lastFullDayTextView.isSelected() || lastHalfDayAmTextView.isSelected());
    }

    private boolean isOneDaySelected() {
        boolean isSelected = isOneDayOptionSelected();
        return selectedDays == 1 && isSelected;
    }

    private boolean isOneDayOptionSelected() {
        return firstFullDayTextView.isSelected() || firstHalfDayAmTextView.isSelected() || firstHalfDayPmTextView.isSelected();
    }

    /**
     * The parameter is the server-computed count and shadows the selectedDays field. Over the
     * balance on a limited entitlement, it shows error colours, a red bar and the cap message, and
     * the submit check is skipped. Example: balance 10.0 and count 12.0 give the cap of "10.0"; a
     * count of 3.0 gives "7.0" remaining and a submit check.
     */
    private void setDaysRemaining(double selectedDays) {
        String available = String.valueOf(countAvailable - selectedDays);
        if (isLimited && selectedDays > countAvailable) {
            daysRequestingTextView.setTextColor(MaterialColors.getColor(daysRequestingTextView, R.attr.colorError));
            daysRemainingTextView.setTextColor(MaterialColors.getColor(daysRemainingTextView, R.attr.colorError));
            leaveRequestProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.red_progress_bar_horizontal));
            daysRemainingTextView.setText(getString(R.string.you_can_only_request_v1_days, String.valueOf(countAvailable)));
        } else {
            daysRequestingTextView.setTextColor(getResources().getColor(R.color.gray));
            daysRemainingTextView.setTextColor(MaterialColors.getColor(daysRemainingTextView, R.attr.colorOnSurface));
            leaveRequestProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal));
            daysRemainingTextView.setText(getString(R.string.v1_days_remaining, available));
            checkToShowSubmitButton(selectedDays);
        }
        // String.valueOf on a double always shows a decimal, e.g. "2.5" or "3.0".
        daysRequestingTextView.setVisibility(View.VISIBLE);
        daysRequestingTextView.setText(getString(R.string.requesting_v1_days_off, String.valueOf(selectedDays)));
    }

    /**
     * A zero count disables submit; any other count may enable it if the option choice is
     * complete.
     */
    private void checkToShowSubmitButton(double selectedDays) {
        if (selectedDays != 0) {
            enableSubmitButton();
        } else {
            disableSubmitButton();
        }
    }

    /**
     * Resets the summary to the full balance and disables submit. The option views and
     * selectedDays are left for the caller to set.
     */
    private void clearDays() {
        disableSubmitButton();
        daysRequestingTextView.setVisibility(View.GONE);
        daysRemainingTextView.setTextColor(MaterialColors.getColor(daysRemainingTextView, R.attr.colorOnSurface));
        leaveRequestProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_progress_bar_horizontal));
        String available = String.valueOf(countAvailable);
        daysRemainingTextView.setText(getString(R.string.v1_days_remaining, available));
    }


    /**
     * Asks the server for the day count of the current range and half-day flags, but only once an
     * option has been chosen. The request is silent, and its result feeds setDaysRemaining.
     */
    private void getSelectedDaysValue() {
        if (isOneDayOptionSelected() || isMultiDaysOptionSelected()) {
            int halfDayPM = firstHalfDayPmTextView.isSelected() || lastHalfDayPmTextView.isSelected() ? 1 : 0;
            int halfDayAM = firstHalfDayAmTextView.isSelected() || lastHalfDayAmTextView.isSelected() ? 1 : 0;
            MockFooPetition petition = Petition.getCountDaysRequest(DomainManager.getActiveDomainId(), startDayInMillis / 1000, endDayInMillis / 1000, halfDayPM, halfDayAM).
                    setPetitionListener(new PetitionListener((Activity) mContext) {
                        @Override
                        public void onSuccessful(Object responseObjet, boolean isFromCache) {
                            LeaveRequestCountDaysHandler leaveRequestCountDaysHandler = (LeaveRequestCountDaysHandler) responseObjet;
                            setDaysRemaining(leaveRequestCountDaysHandler.getNbOfDays());
                        }

                        @Override
                        public void onRequestError(Inquiry<String> inquiry) {
                            super.onRequestError(inquiry);
                        }
                    });
            petition.setSilent(true);
            petition.run();
        }
    }

    /**
     * Both values are truncated to int, e.g. a balance of 2.5 gives a maximum of 2. Progress is
     * the number of picked dates, not the server count.
     */
    private void setLeaveRequestProgressBar() {
        leaveRequestProgressBar.setMax((int) countAvailable);
        leaveRequestProgressBar.setProgress((int) selectedDays);
    }

    private void setListenerForFirstAndLastDayButtons() {
        firstFullDayTextView.setOnClickListener(firstDaySelected);
        firstHalfDayAmTextView.setOnClickListener(firstDaySelected);
        firstHalfDayPmTextView.setOnClickListener(firstDaySelected);

        lastFullDayTextView.setOnClickListener(lastDaySelected);
        lastHalfDayAmTextView.setOnClickListener(lastDaySelected);
        lastHalfDayPmTextView.setOnClickListener(lastDaySelected);
    }

    /**
     * In single-day mode the three options act as a radio group. In range mode only full and PM
     * are handled, since AM is disabled there. The count is requested once the choice is complete.
     */
    private View.OnClickListener firstDaySelected = view -> {
        int id = view.getId();
        if (selectedDays == 1) {
            if (id == R.id.textView_first_full_day) {
                selectOptionForOneDay(1, 0, 0);
            } else if (id == R.id.textView_first_half_day_am) {
                selectOptionForOneDay(0, 1, 0);
            } else if (id == R.id.textView_first_half_day_pm) {
                selectOptionForOneDay(0, 0, 1);
            }
            if (isOneDaySelected()) {
                getSelectedDaysValue();
            }
        } else {
            if (id == R.id.textView_first_full_day) {
                selectOptionsForFirstDay(1, 0);
            }
            if (id == R.id.textView_first_half_day_pm) {
                selectOptionsForFirstDay(0, 1);
            }
            if (isMultiDaysSelected()) {
                getSelectedDaysValue();
            }
        }
    };

    /**
     * The last day offers only full or AM; PM is always disabled in range mode, so its clicks
     * change nothing.
     */
    private View.OnClickListener lastDaySelected = view -> {
        int id = view.getId();
        if (id == R.id.textView_last_full_day) {
            selectOptionsForLastDay(1, 0);
        } else if (id == R.id.textView_last_half_day_am) {
            selectOptionsForLastDay(0, 1);
        }
        if (isMultiDaysSelected()) {
            getSelectedDaysValue();
        }
    };

    /**
     * The first day of a range never keeps AM selected.
     */
    private void selectOptionsForFirstDay(int fullDay, int halfDayPm) {
        firstFullDayTextView.setSelected(fullDay == 1);
        firstHalfDayAmTextView.setSelected(false);
        firstHalfDayPmTextView.setSelected(halfDayPm == 1);
    }

    private void selectOptionForOneDay(int fullDay, int halfDayAm, int halfDayPm) {
        firstFullDayTextView.setSelected(fullDay == 1);
        firstHalfDayAmTextView.setSelected(halfDayAm == 1);
        firstHalfDayPmTextView.setSelected(halfDayPm == 1);
    }

    /**
     * The last day of a range never keeps PM selected.
     */
    private void selectOptionsForLastDay(int fullDay, int halfDayAm) {
        lastFullDayTextView.setSelected(fullDay == 1);
        lastHalfDayAmTextView.setSelected(halfDayAm == 1);
        lastHalfDayPmTextView.setSelected(false);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the entitlement type's name, so entitlement must already be loaded
        // when this is called.
        return new ToolbarConfig(entitlement.getType().getName(), RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_leave_request;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
