/*
 * Shows and drives the user's attendance for one week at a time. GUI builds the table rows and the
 * check button and sets weekStart to the current week. postGUI starts tracking and does the first
 * load. onResume and onPause register and remove the connectivity, location and automatic
 * attendance receivers. Every refresh goes through loadWeek, which fetches the week's records and
 * hands them to showRecords, and also updates checkedIn. weekStart, checkedIn, isConnected and
 * weekRequestId are shared by the callbacks. Each view-touching path checks binding first, because
 * it is null once the view is destroyed.
 */
package mobi.ixtevan.raylibrary.features.attendance.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ApiErrorHandler;
import mobi.ixtevan.raylibrary.data.api.model.attendance.AttendanceRecord;
import mobi.ixtevan.raylibrary.data.api.requests.attendance.GetAttendanceRecordsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.attendance.GetAttendanceRecordsApiResponse;
import mobi.ixtevan.raylibrary.databinding.FragmentAttendanceBinding;
import mobi.ixtevan.raylibrary.features.attendance.management.AttendanceManager;
import mobi.ixtevan.raylibrary.features.attendance.receiver.AttendanceStatusBroadcastReceiver;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Attendance tab: the user checks in and out, and sees one week of attendance (arrival, departure
 * and hours worked for each day, holidays marked), moving between weeks with the arrows.
 *
 * Whether the check in button can be used follows the domain's manual check in mode (see
 * AttendanceManager). A warning is shown while the device is offline or location is off.
 * customRow0 is the table header; customRow1 to customRow7 are the days of the shown week.
 */
public class AttendanceFragment extends RayBaseFragment {

    /**
     * Day keys of the attendance records the server sends.
     */
    private static final String RECORD_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Set in GUI and nulled in onDestroyView; asynchronous callbacks test it to know whether the
     * views still exist.
     */
    private FragmentAttendanceBinding binding;
    /**
     * In day order: entry i shows weekStart plus i days, and showRecords walks it in step with a
     * calendar.
     */
    private AttendanceCustomRowView[] dayRows;
    private MaterialButton checkButton;
    /**
     * Created in each onResume and nulled in onPause, so onPause only unregisters a receiver that
     * is actually registered.
     */
    private AttendanceStatusBroadcastReceiver statusReceiver;
    /** An automatic check in or out, stored while the screen shows, changes its state and week. */
    private final BroadcastReceiver automaticAttendanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads whichever week is shown, which also refreshes checkedIn and the button from
            // the server's answer.
            loadWeek();
        }
    };
    /**
     * Holds the check and week requests so onDestroyView can drop their pending results.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * First day of the shown week, at midnight.
     */
    private Calendar weekStart;
    /** Number of the latest week request; older responses are ignored. */
    private int weekRequestId;
    /**
     * Chooses the button label and the type of the next request; set from each week response and
     * after a successful check.
     */
    private boolean checkedIn;
    /**
     * Treated as online until a connectivity broadcast reports otherwise.
     */
    private boolean isConnected = true;
    private boolean isLocationOff;

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_attendance;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(R.string.attendance, RayToolbar.Type.MAIN, "attendance");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        binding = FragmentAttendanceBinding.bind(rootView);
        dayRows = new AttendanceCustomRowView[]{
                binding.customRow1, binding.customRow2, binding.customRow3, binding.customRow4,
                binding.customRow5, binding.customRow6, binding.customRow7
        };

        // Row 0 is reused as the column header, with no day number and no holiday mark.
        binding.customRow0.setWeekRowNumber("");
        binding.customRow0.setWeekRowDay(getString(R.string.week));
        binding.customRow0.setWeekRowArrived("Arrived");
        binding.customRow0.setWeekRowLeft("Left");
        binding.customRow0.setWeekRowHours("Hours");
        binding.customRow0.resetHoliday();

        // The button is built in code and appended to attendanceContent rather than declared in
        // the layout.
        checkButton = new MaterialButton(requireContext());
        checkButton.setOnClickListener(v -> checkInOrOut());
        binding.attendanceContent.addView(checkButton);

        // The arrow's container and its image both take the click, so either one moves the week.
        binding.relativeLayoutWeekArrowLeft.setOnClickListener(v -> showWeek(-1));
        binding.imageViewWeekArrowLeft.setOnClickListener(v -> showWeek(-1));
        binding.relativeLayoutWeekArrowRight.setOnClickListener(v -> showWeek(1));
        binding.imageViewWeekArrowRight.setOnClickListener(v -> showWeek(1));

        // startOfWeek clears the time, so later comparisons against the current week's start are
        // exact.
        weekStart = startOfWeek(Calendar.getInstance());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        AttendanceManager manager = AttendanceManager.getInstance();
        // Beacon ranging is only needed when manual check in depends on beacons; onDestroyView
        // stops it.
        manager.startAttendanceTracking(requireContext());
        if (manager.usesBeaconsForManualCheckIn()) {
            manager.startBeaconRanging(requireContext());
        }
        // Until the first week response arrives, the label follows the default checkedIn of false.
        updateCheckButton();
        loadWeek();
    }

    @Override
    public void onResume() {
        super.onResume();
        statusReceiver = new AttendanceStatusBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering usually delivers the current
        // network state at once.
        ContextCompat.registerReceiver(requireContext(), statusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(automaticAttendanceReceiver,
                new IntentFilter(AttendanceManager.ACTION_AUTOMATIC_ATTENDANCE));
        // The manager's manual check in mode can change while the screen is paused, so the button
        // is re-evaluated.
        updateCheckButton();
    }

    @Override
    public void onPause() {
        if (statusReceiver != null) {
            requireContext().unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(automaticAttendanceReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable if the view is created again.
        disposables.clear();
        AttendanceManager.getInstance().stopBeaconRanging();
        binding = null;
        super.onDestroyView();
    }

    /**
     * Called by AttendanceStatusBroadcastReceiver when connectivity changes.
     */
    public void networkStateChanged(boolean isConnected) {
        this.isConnected = isConnected;
        updateWarning();
        updateCheckButton();
        // On reconnect the shown week is fetched again, replacing the dashes an earlier failed
        // load left.
        if (isConnected && binding != null) loadWeek();
    }

    /**
     * Called by AttendanceStatusBroadcastReceiver when location is switched on or off (or the
     * location permissions are missing).
     */
    public void locationChanged(boolean isLocationOff) {
        this.isLocationOff = isLocationOff;
        updateWarning();
        updateCheckButton();
        if (getContext() != null) {
            // The manager re-checks its own tracking against the new location settings, only while
            // a context exists.
            AttendanceManager.getInstance().onLocationSettingsChanged(getContext());
        }
    }

    private void updateWarning() {
        if (binding == null) return;
        // Being offline outranks location: with both problems, only the no connection text shows.
        if (!isConnected) {
            binding.textViewWarning.setText(R.string.there_is_no_internet_connection);
            binding.textViewWarning.setVisibility(View.VISIBLE);
        } else if (isLocationOff) {
            binding.textViewWarning.setText(R.string.location__feature_on_required);
            binding.textViewWarning.setVisibility(View.VISIBLE);
        } else {
            binding.textViewWarning.setVisibility(View.GONE);
        }
    }

    private void updateCheckButton() {
        if (binding == null) return;
        checkButton.setText(checkedIn ? getString(R.string.checkout) : "Check in");
        boolean allowed = AttendanceManager.getInstance().isManualCheckInAllowed();
        // Enabled needs both the manual mode and a connection; location being off shows a warning
        // but does not disable the button.
        checkButton.setEnabled(allowed && isConnected);
        if (allowed) {
            binding.buttonClickWarning.setVisibility(View.GONE);
        } else {
            binding.buttonClickWarning.setText("Check in is available at the office");
            binding.buttonClickWarning.setVisibility(View.VISIBLE);
        }
    }

    private void checkInOrOut() {
        // A user who is checked in gets a check out, and otherwise a check in.
        int type = checkedIn ? AttendanceManager.TYPE_CHECK_OUT : AttendanceManager.TYPE_CHECK_IN;
        binding.loader.showLoader();
        // Disabled during the request so a second tap cannot send a duplicate; both callbacks
        // restore it through updateCheckButton.
        checkButton.setEnabled(false);
        disposables.add(AttendanceManager.getInstance().checkInOrOut(type)
                .subscribeWith(new DisposableSingleObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (binding == null) return;
                        binding.loader.hideLoader();
                        // Only a successful check in leaves the user checked in; a check out sets
                        // it back to false.
                        checkedIn = type == AttendanceManager.TYPE_CHECK_IN;
                        updateCheckButton();
                        // The new check in or out shows in the current week.
                        weekStart = startOfWeek(Calendar.getInstance());
                        loadWeek();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding == null) return;
                        binding.loader.hideLoader();
                        // On failure checkedIn is unchanged, so the button keeps its previous
                        // label and offers the same action again.
                        updateCheckButton();
                        showError(e);
                    }
                }));
    }

    /**
     * Moves the shown week by the given number of weeks; there is nothing to show after the
     * current week.
     */
    private void showWeek(int weeks) {
        // Works on a copy so weekStart changes only if the target week is accepted.
        Calendar target = (Calendar) weekStart.clone();
        target.add(Calendar.WEEK_OF_YEAR, weeks);
        // From the current week, showWeek(1) yields a start one week later, which is after the
        // current start, so nothing happens; going back is never blocked.
        if (target.after(startOfWeek(Calendar.getInstance()))) return;
        weekStart = target;
        loadWeek();
    }

    private void loadWeek() {
        if (binding == null) return;
        // Each load takes a new number: after two quick taps give ids 4 and 5, a late answer for 4
        // is dropped because weekRequestId is already 5.
        final int requestId = ++weekRequestId;
        // The header changes before the request, so the title follows the arrows at once while the
        // rows wait for data.
        showWeekHeader();
        binding.loader.showLoader();
        disposables.add(new GetAttendanceRecordsApiAccess()
                .requestAttendanceRecords(weekStart.getTimeInMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (binding == null || requestId != weekRequestId) return;
                        binding.loader.hideLoader();
                        // This request's answer is expected to be the attendance records response
                        // type.
                        GetAttendanceRecordsApiResponse records = (GetAttendanceRecordsApiResponse) response;
                        checkedIn = records.isCheckedIn();
                        updateCheckButton();
                        showRecords(records.getDateRecords());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding == null || requestId != weekRequestId) return;
                        binding.loader.hideLoader();
                        // An empty map fills every row with dashes, so a failed load never leaves
                        // the previous week's times on screen.
                        showRecords(new TreeMap<>());
                        showError(e);
                    }
                }));
    }

    private void showWeekHeader() {
        Locale locale = LanguageHandler.getCurrentLocale();
        Calendar weekEnd = (Calendar) weekStart.clone();
        // The last shown day is six days after the start; a week starting on the 3rd ends on the
        // 9th.
        weekEnd.add(Calendar.DAY_OF_MONTH, 6);
        binding.textViewMonth.setText(new SimpleDateFormat("MMMM yyyy", locale).format(weekStart.getTime()));
        SimpleDateFormat dayFormat = new SimpleDateFormat("d MMM", locale);
        // The week number comes from the calendar's own week rules, the same calendar that decided
        // the week's first day.
        binding.textViewWeek.setText(getString(R.string.week) + " " + weekStart.get(Calendar.WEEK_OF_YEAR)
                + " (" + dayFormat.format(weekStart.getTime()) + " - " + dayFormat.format(weekEnd.getTime()) + ")");
        // The next-week arrow is hidden on the current week.
        boolean isCurrentWeek = !weekStart.before(startOfWeek(Calendar.getInstance()));
        binding.relativeLayoutWeekArrowRight.setVisibility(isCurrentWeek ? View.INVISIBLE : View.VISIBLE);
        binding.imageViewWeekArrowRight.setVisibility(isCurrentWeek ? View.INVISIBLE : View.VISIBLE);
    }

    private void showRecords(TreeMap<String, AttendanceRecord> records) {
        Locale locale = LanguageHandler.getCurrentLocale();
        // Keys use a fixed US locale so their digits match the server's keys whatever the app
        // language; the day names use the app locale.
        SimpleDateFormat keyFormat = new SimpleDateFormat(RECORD_DATE_FORMAT, Locale.US);
        SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEE", locale);
        // Today's key marks the row to highlight; it matches only while the current week is shown.
        String today = keyFormat.format(Calendar.getInstance().getTime());
        Calendar day = (Calendar) weekStart.clone();

        for (AttendanceCustomRowView row : dayRows) {
            String key = keyFormat.format(day.getTime());
            AttendanceRecord record = records.get(key);

            row.setWeekRowNumber(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            row.setWeekRowDay(dayNameFormat.format(day.getTime()));
            row.setWeekRowArrived(record != null ? record.getCheckinTime() : "-");
            row.setWeekRowLeft(record != null ? record.getCheckoutTime() : "-");
            row.setWeekRowHours(record != null ? record.getWorkingDuration() : "-");

            // A non-empty tag marks the day as a holiday and shows the tag's text.
            if (record != null && record.getTag() != null && !record.getTag().isEmpty()) {
                row.makeHoliday(record.getTag());
            } else {
                row.resetHoliday();
            }
            // Rows are reused for every week, so the highlight and the holiday mark are reset as
            // well as set.
            if (key.equals(today)) {
                row.setBackgroundGray();
            } else {
                row.resetBackground();
            }
            // Adding to DAY_OF_MONTH rolls into the next month, so a week that spans two months is
            // filled correctly.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void showError(Throwable e) {
        Context context = getContext();
        if (context == null) return;
        // Uses the message ApiErrorHandler extracts from the failure; without one the toast falls
        // back to the generic error text.
        Throwable parsed = ApiErrorHandler.getErrorResponse(e);
        String message = parsed != null ? parsed.getMessage() : null;
        Toast.makeText(context, message != null ? message : getString(R.string.an_error_has_occurred), Toast.LENGTH_LONG).show();
    }

    /**
     * Clears the time, then steps back one day at a time until the calendar's first day of the
     * week. With Sunday first, a Wednesday moves back three days; a date already on Sunday stays
     * where it is.
     */
    private static Calendar startOfWeek(Calendar date) {
        Calendar start = (Calendar) date.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        while (start.get(Calendar.DAY_OF_WEEK) != start.getFirstDayOfWeek()) {
            start.add(Calendar.DAY_OF_MONTH, -1);
        }
        return start;
    }
}
