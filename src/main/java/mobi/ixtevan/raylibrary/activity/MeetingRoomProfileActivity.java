/*
 * One screen with two modes, chosen from the intent: an existing booking shown read-only, or a
 * booking form for the room. postGUI shows the booking passed in, loads one by id, or closes when
 * neither is usable. Every server call goes through subscribe, which runs it on the io scheduler,
 * answers on the main thread, hides the loader and toasts errors; each subscription joins
 * disposables, cleared in onDestroy. In the form, a new day reloads the free slots and resets
 * amenities, as a slot change does, and book sends the chosen span, fields and invitees.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.IntervalTimeAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ApiErrorHandler;
import mobi.ixtevan.raylibrary.data.api.requests.bookings.BookRoomApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.bookings.CancelBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.bookings.GetBookingApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.bookings.GetRoomAvailabilityApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.BookingApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.RoomAvailabilityApiResponse;
import mobi.ixtevan.raylibrary.databinding.ActivityMeetingRoomProfileBinding;
import mobi.ixtevan.raylibrary.features.bookings.ui.addemails.AddEmailsActivity;
import mobi.ixtevan.raylibrary.features.bookings.ui.selectusers.SelectUsersActivity;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.BookingInvitee;
import mobi.ixtevan.raylibrary.object.MeetingRoom;
import mobi.ixtevan.raylibrary.object.RoomIntervalTime;
import mobi.ixtevan.raylibrary.object.RoomOption;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A meeting room and one booking of it.
 *
 * Opened from the room list with a bookable room (extra "bookings", a Booking holding the room and
 * its amenities), the user picks a day and adjacent time slots, gives a title, comments, amenities,
 * option, type and invitees, and books it free or with a subscription; the completed booking
 * screen follows. Opened from My Bookings ("is_history" present) or from a notification
 * (openBooking), it shows that booking, which can be cancelled while it is still pending or
 * approved and not in the past.
 */
public class MeetingRoomProfileActivity extends RayBaseActivity {

    /**
     * Intent extra keys. The feature customization value is also passed on unchanged to the
     * completed booking screen.
     */
    private static final String EXTRA_BOOKING = "bookings";
    private static final String EXTRA_BOOKING_ID = "booking_id";
    private static final String EXTRA_IS_AMENITIES = "is_amenities";
    private static final String EXTRA_IS_HISTORY = "is_history";
    private static final String EXTRA_FEATURE_CUSTOMIZATION = "FEATURE_CUSTOMIZATION";

    /**
     * Request codes for the picker screens. onActivityResult matches them to decide which field to
     * fill.
     */
    private static final int REQUEST_AMENITIES = 1;
    private static final int REQUEST_OPTIONS = 2;
    private static final int REQUEST_TYPES = 3;
    private static final int REQUEST_USERS = 4;
    private static final int REQUEST_EMAILS = 5;

    /**
     * The chosen amenities; cleared by the time slot list whenever the chosen time changes, since
     * the amenities free at one time may be taken at another.
     */
    public EditText addAmenitiesField;

    private ActivityMeetingRoomProfileBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Booking booking;
    /**
     * -1 means there is no id. postGUI loads by id only when the id is above zero.
     */
    private int bookingId = -1;
    /**
     * Decides between details and form in showBooking. It is set when the intent has is_history or
     * booking_id, and by loadBooking. A booking passed under "bookings" alone opens the form.
     */
    private boolean isExistingBooking;
    /**
     * Comes from the is_history value. When true, the cancel button never shows.
     */
    private boolean isHistory;
    /**
     * False hides the amenities picker even when the room has free amenities.
     */
    private boolean showAmenities = true;
    private int featureCustomization;

    /**
     * Null until the form shows. It then holds today, or the picked date with the current time of
     * day kept.
     */
    private Calendar selectedDay;
    private IntervalTimeAdapter intervalTimeAdapter;
    private ArrayList<RoomOption> amenities = new ArrayList<>();
    private ArrayList<RoomOption> options = new ArrayList<>();
    private ArrayList<RoomOption> types = new ArrayList<>();
    /**
     * 0 until the user picks one. The value is sent as-is to the booking call either way.
     */
    private int optionId;
    private int typeId;
    /**
     * The pickers' answers replace these lists rather than adding to them.
     */
    private ArrayList<String> inviteeUserIds = new ArrayList<>();
    private ArrayList<String> inviteeEmails = new ArrayList<>();

    /**
     * Opens the booking with this id, as a notification does.
     */
    public static void openBooking(Context context, int bookingId) {
        Intent intent = new Intent(context, MeetingRoomProfileActivity.class);
        intent.putExtra(EXTRA_BOOKING_ID, bookingId);
        // Starting an activity from a context that is not an activity, such as a service or
        // receiver, needs the new-task flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Intent intent = getIntent();
        booking = (Booking) intent.getSerializableExtra(EXTRA_BOOKING);
        // An explicit booking_id wins over the id of the passed booking. With neither, the value
        // is -1.
        bookingId = intent.getIntExtra(EXTRA_BOOKING_ID, booking != null ? booking.getId() : -1);
        isHistory = intent.getBooleanExtra(EXTRA_IS_HISTORY, false);
        // Tests for presence, not value, so is_history=false still marks an existing booking.
        isExistingBooking = intent.hasExtra(EXTRA_IS_HISTORY) || intent.hasExtra(EXTRA_BOOKING_ID);
        showAmenities = intent.getBooleanExtra(EXTRA_IS_AMENITIES, true);
        featureCustomization = intent.getIntExtra(EXTRA_FEATURE_CUSTOMIZATION, 0);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_room_profile;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        MeetingRoom room = booking != null ? booking.getRoom() : null;
        // When loading by id, the title is empty at first. loadBooking sets up the header again
        // once the room is known.
        return new ToolbarConfig(room != null ? room.getName() : "", RayToolbar.Type.SUB, true);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityMeetingRoomProfileBinding.bind(content.getChildAt(0));
        addAmenitiesField = binding.editTextSelectAmenities;

        // The time slots scroll sideways.
        binding.recyclerViewTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textViewDate.setOnClickListener(v -> pickDay());
        // Each picker gets its current list under a key naming the kind. Its answer comes back
        // through onActivityResult under the matching request code.
        binding.editTextSelectAmenities.setOnClickListener(v -> openOptions("amenities", amenities, REQUEST_AMENITIES));
        binding.editTextOptions.setOnClickListener(v -> openOptions("options", options, REQUEST_OPTIONS));
        binding.editTextType.setOnClickListener(v -> openOptions("types", types, REQUEST_TYPES));
        binding.edittextSelectInvitees.setOnClickListener(v -> SelectUsersActivity.newInstance(this, inviteeUserIds, REQUEST_USERS));
        binding.edittextSelectInviteesEmails.setOnClickListener(v -> AddEmailsActivity.newInstance(this, inviteeEmails, REQUEST_EMAILS));
        binding.btnBookRoomFree.setOnClickListener(v -> book(BookRoomApiAccess.PAYMENT_FREE));
        binding.btnBookRoomSubscription.setOnClickListener(v -> book(BookRoomApiAccess.PAYMENT_SUBSCRIPTION));
        binding.buttonCancelBooking.setOnClickListener(v -> cancelBooking());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // A passed booking that lacks its room falls back to loading by id. The id comes from the
        // booking itself unless booking_id overrides it.
        if (booking != null && booking.getRoom() != null) {
            showBooking();
        } else if (bookingId > 0) {
            loadBooking();
        } else {
            // With nothing to show, the screen closes at once.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending call, so no response reaches views after the screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void loadBooking() {
        showLoader();
        disposables.add(subscribe(new GetBookingApiAccess().requestBooking(bookingId), response -> {
            // A booking loaded by id is always shown read-only, whatever preGUI decided.
            booking = ((BookingApiResponse) response).getBooking();
            isExistingBooking = true;
            // toolbarConfig can now see the room, so the header is rebuilt with its name.
            if (toolbar != null) toolbar.setupHeader(this, toolbarConfig());
            showBooking();
        }));
    }

    private void showBooking() {
        MeetingRoom room = booking.getRoom();
        binding.imageViewHeader.setImageUrl(room.getImageUrl());
        binding.textViewTitle.setText(room.getName());
        binding.textViewLocation.setText(room.getLocation());
        binding.textViewCapacity.setText(getString(R.string.v1_persons, String.valueOf(room.getCapacity())));
        String fixedAmenities = room.getFixedAmenitiesNames();
        binding.textViewAmenities.setText(fixedAmenities);
        // The fixed amenities text and its icon hide together when the room lists none.
        binding.textViewAmenities.setVisibility(TextUtils.isEmpty(fixedAmenities) ? View.GONE : View.VISIBLE);
        binding.imageAmenities.setVisibility(TextUtils.isEmpty(fixedAmenities) ? View.GONE : View.VISIBLE);

        if (isExistingBooking) {
            showBookingDetails();
        } else {
            showBookingForm(room);
        }
    }

    /**
     * The details of an existing booking; the form to make a new one is hidden.
     */
    private void showBookingDetails() {
        binding.layoutEditDetails.setVisibility(View.GONE);
        binding.btnBookRoomFree.setVisibility(View.GONE);
        binding.btnBookRoomSubscription.setVisibility(View.GONE);
        binding.buttonEditBooking.setVisibility(View.GONE);
        binding.layoutMeetingDetails.setVisibility(View.VISIBLE);

        binding.textViewBookingTitle.setText(booking.getTitle());
        binding.textViewBookingDate.setText(formatTimeRange(booking.getStartTime(), booking.getEndTime()));
        binding.textViewBookingComments.setText(booking.getComments());
        binding.textViewApprovedStatus.setText(booking.getStatus());
        // Status is compared ignoring case. The reason line shows only for a rejected booking with
        // a non-empty reason.
        boolean rejected = "rejected".equalsIgnoreCase(booking.getStatus());
        binding.textViewRejectionReason.setText(booking.getRejectionReason());
        binding.textViewRejectionReason.setVisibility(rejected && !TextUtils.isEmpty(booking.getRejectionReason()) ? View.VISIBLE : View.GONE);

        binding.textViewBookingAmenities.setText(names(booking.getBookedAmenities()));
        RoomOption type = booking.getType();
        binding.textViewBookingType.setText(type != null ? type.getName() : "");
        binding.textViewBookingTypeLabel.setVisibility(type != null ? View.VISIBLE : View.GONE);
        binding.textViewBookingType.setVisibility(type != null ? View.VISIBLE : View.GONE);
        RoomOption option = booking.getOption();
        binding.textViewBookingOption.setText(option != null ? option.getName() : "");
        binding.textViewBookingOptionLabel.setVisibility(option != null ? View.VISIBLE : View.GONE);
        binding.textViewBookingOption.setVisibility(option != null ? View.VISIBLE : View.GONE);

        StringBuilder emails = new StringBuilder();
        int registeredInvitees = 0;
        for (BookingInvitee invitee : booking.getInvitees()) {
            // Invitees with a non-zero user id are counted, and the rest with an email are listed.
            // Two users plus one address, for example, show "2" and that address; invitees with
            // neither are skipped.
            if (invitee.getUserId() != null && invitee.getUserId() != 0) {
                registeredInvitees++;
            } else if (invitee.getEmail() != null && !invitee.getEmail().isEmpty()) {
                if (emails.length() > 0) emails.append(", ");
                emails.append(invitee.getEmail());
            }
        }
        binding.textViewBookingInvitees.setText(String.valueOf(registeredInvitees));
        binding.textViewBookingInviteesEmails.setText(emails.toString());

        String status = booking.getStatus();
        // End times are in seconds, hence the multiplication by 1000 before comparing with the
        // clock. An approved booking that ended an hour ago gets no button, and neither does any
        // booking opened from history.
        boolean cancellable = !isHistory
                && booking.getEndTime() * 1000L > System.currentTimeMillis()
                && ("pending".equalsIgnoreCase(status) || "approved".equalsIgnoreCase(status));
        binding.buttonCancelBooking.setVisibility(cancellable ? View.VISIBLE : View.GONE);
    }

    /**
     * The form for a new booking of the room: the day picker starts at today.
     */
    private void showBookingForm(MeetingRoom room) {
        binding.layoutMeetingDetails.setVisibility(View.GONE);
        binding.buttonCancelBooking.setVisibility(View.GONE);
        binding.buttonEditBooking.setVisibility(View.GONE);
        binding.layoutEditDetails.setVisibility(View.VISIBLE);

        // The form's lists are refilled from the booking and the room. The pickers, the amenity
        // resets and book all read these fields.
        amenities = new ArrayList<>(booking.getAvailableAmenities());
        options = new ArrayList<>(room.getOptionsList());
        types = new ArrayList<>(room.getTypesList());
        // Amenities show only when the caller allows them and the booking lists some that are
        // free.
        int amenitiesVisibility = showAmenities && !amenities.isEmpty() ? View.VISIBLE : View.GONE;
        binding.editTextSelectAmenities.setVisibility(amenitiesVisibility);
        binding.textViewFilterAmenities.setVisibility(amenitiesVisibility);
        binding.textViewAddedAmenities.setVisibility(amenitiesVisibility);
        binding.editTextOptions.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        binding.textViewOptions.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        binding.editTextType.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);

        binding.btnBookRoomFree.setVisibility(room.isAllowsFreeBooking() ? View.VISIBLE : View.GONE);
        // This button sends the subscription payment when the room allows subscription booking or
        // credit booking. Both buttons can end up hidden.
        binding.btnBookRoomSubscription.setVisibility(room.isAllowSubscriptionBooking() || room.isBookableByCredits() ? View.VISIBLE : View.GONE);

        selectedDay = Calendar.getInstance();
        showSelectedDay();
        loadAvailability();
    }

    private void pickDay() {
        // The day of an existing booking cannot be changed.
        if (isExistingBooking) return;
        Calendar day = selectedDay != null ? selectedDay : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            selectedDay = Calendar.getInstance();
            // The time of day is kept, so the seconds that loadAvailability sends fall at the
            // current hour on the picked date, not at midnight.
            selectedDay.set(year, month, dayOfMonth);
            showSelectedDay();
            // A new day drops the chosen amenities, both the text and the flags, since other slots
            // may have other amenities free.
            addAmenitiesField.setText("");
            for (RoomOption amenity : amenities) amenity.setSelected(false);
            loadAvailability();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The minimum is a second before now, so today stays selectable while past days are greyed
        // out.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private void showSelectedDay() {
        binding.textViewDate.setText(S.utils.getFormattedTimeString(selectedDay.getTimeInMillis(), "dd MMM, yyyy"));
    }

    private void loadAvailability() {
        showLoader();
        // Milliseconds become whole seconds, e.g. 90,500 ms gives 90.
        long day = selectedDay.getTimeInMillis() / 1000L;
        disposables.add(subscribe(new GetRoomAvailabilityApiAccess().requestRoomAvailability(booking.getRoom().getId(), day), response -> {
            ArrayList<RoomIntervalTime> slots = ((RoomAvailabilityApiResponse) response).getIntervalTimes();
            // A fresh adapter for each day drops any slots chosen on the previous day. Its
            // listener clears the amenity flags on every slot change.
            intervalTimeAdapter = new IntervalTimeAdapter(this, slots);
            intervalTimeAdapter.setOnTimeSetListener(position -> {
                for (RoomOption amenity : amenities) amenity.setSelected(false);
                showSelectedTime();
            });
            binding.recyclerViewTime.setAdapter(intervalTimeAdapter);
            binding.textViewAvailableTime.setVisibility(slots.isEmpty() ? View.GONE : View.VISIBLE);
            // Runs right away, so both hours show "-" until slots are chosen.
            showSelectedTime();
        }));
    }

    private void showSelectedTime() {
        ArrayList<RoomIntervalTime> chosen = intervalTimeAdapter != null ? intervalTimeAdapter.getSelectedIntervalTime() : new ArrayList<>();
        if (chosen.isEmpty()) {
            binding.textViewStartingHr.setText("-");
            binding.textViewEndingHr.setText("-");
        } else {
            // The span runs from the start of the first chosen slot to the end of the last, in the
            // adapter's order. Slots of 9:00 to 9:30 and 9:30 to 10:00 show as 9:00 AM and 10:00
            // AM.
            binding.textViewStartingHr.setText(S.utils.getFormattedTimeString(chosen.get(0).getStartTimestamp() * 1000L, "h:mm a"));
            binding.textViewEndingHr.setText(S.utils.getFormattedTimeString(chosen.get(chosen.size() - 1).getEndTimestamp() * 1000L, "h:mm a"));
        }
    }

    private void openOptions(String kind, ArrayList<RoomOption> list, int requestCode) {
        Intent intent = new Intent(this, SelectOptionsActivity.class);
        // The whole list goes as one serializable extra under the kind's key.
        intent.putExtra(kind, list);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_AMENITIES:
                @SuppressWarnings("unchecked")
                ArrayList<RoomOption> selected = (ArrayList<RoomOption>) data.getSerializableExtra("selected_amenities_ids");
                for (RoomOption amenity : amenities) {
                    // Each amenity is flagged by whether the returned list contains it, which
                    // relies on RoomOption's equals. A null result clears every flag.
                    amenity.setSelected(selected != null && selected.contains(amenity));
                }
                addAmenitiesField.setText(names(selected));
                break;
            case REQUEST_OPTIONS:
                // 0 when the extra is missing. If no option has the returned id, every flag clears
                // and the field empties.
                optionId = data.getIntExtra("option_id", 0);
                for (RoomOption option : options) option.setSelected(option.getId() == optionId);
                binding.editTextOptions.setText(nameOf(options, optionId));
                break;
            case REQUEST_TYPES:
                typeId = data.getIntExtra("type_id", 0);
                for (RoomOption type : types) type.setSelected(type.getId() == typeId);
                binding.editTextType.setText(nameOf(types, typeId));
                break;
            case REQUEST_USERS:
                // SelectUsersActivity answers its adapter's set of ids.
                @SuppressWarnings("unchecked")
                Collection<String> users = (Collection<String>) data.getSerializableExtra(SelectUsersActivity.ARG_SELECTED_USERS);
                // Copied into a list, and null becomes empty. The field shows only the count, e.g.
                // "3", or nothing when none are chosen.
                inviteeUserIds = users != null ? new ArrayList<>(users) : new ArrayList<>();
                binding.edittextSelectInvitees.setText(inviteeUserIds.isEmpty() ? "" : String.valueOf(inviteeUserIds.size()));
                break;
            case REQUEST_EMAILS:
                @SuppressWarnings("unchecked")
                ArrayList<String> emails = (ArrayList<String>) data.getSerializableExtra(AddEmailsActivity.ARG_EMAILS);
                // A null answer becomes an empty list. The field shows the addresses joined with
                // commas.
                inviteeEmails = emails != null ? emails : new ArrayList<>();
                binding.edittextSelectInviteesEmails.setText(TextUtils.join(", ", inviteeEmails));
                break;
        }
    }

    private void book(String payment) {
        ArrayList<RoomIntervalTime> chosen = intervalTimeAdapter != null ? intervalTimeAdapter.getSelectedIntervalTime() : new ArrayList<>();
        String title = binding.editTextMeetingTitle.getText() != null ? binding.editTextMeetingTitle.getText().toString().trim() : "";
        // Both hints update before the check, so a retry hides any that are now satisfied.
        binding.textViewTitleMandatory.setVisibility(title.isEmpty() ? View.VISIBLE : View.GONE);
        binding.textViewDateMandatory.setVisibility(chosen.isEmpty() ? View.VISIBLE : View.GONE);
        // A missing title or missing slots stops here, with no server call and no loader.
        if (title.isEmpty() || chosen.isEmpty()) return;

        // The same span that showSelectedTime displays, kept in seconds as the slots hold it.
        long start = chosen.get(0).getStartTimestamp();
        long end = chosen.get(chosen.size() - 1).getEndTimestamp();
        String comments = binding.editTextAddComments.getText() != null ? binding.editTextAddComments.getText().toString().trim() : "";
        List<Integer> amenityIds = new ArrayList<>();
        for (RoomOption amenity : amenities) {
            // Only the amenities flagged by the picker are sent. The flags were cleared on every
            // day or slot change.
            if (amenity.isSelected()) amenityIds.add(amenity.getId());
        }
        MeetingRoom room = booking.getRoom();
        showLoader();
        disposables.add(subscribe(new BookRoomApiAccess().requestBookRoom(room.getId(), start, end, title, comments,
                payment, amenityIds, optionId, typeId, inviteeUserIds, inviteeEmails), response -> {
            Booking made = ((BookingApiResponse) response).getBooking();
            // My bookings lists the upcoming bookings saved in the settings.
            ArrayList<Booking> upcoming = S.prefs.getUpcomingBookings();
            // The saved list is read, extended and written back. Nothing is stored until
            // setUpcomingBookings runs.
            upcoming.add(made);
            S.prefs.setUpcomingBookings(upcoming);
            Intent intent = new Intent(this, CompletedBookingActivity.class);
            // Counts as approved when the server says so, or when the room needs no approval at
            // all.
            intent.putExtra("is_approved", "approved".equalsIgnoreCase(made.getStatus()) || !room.isRequireApproval());
            intent.putExtra(EXTRA_FEATURE_CUSTOMIZATION, featureCustomization);
            intent.putExtra(CompletedBookingActivity.TITLE, title);
            intent.putExtra(CompletedBookingActivity.START_TIME, start);
            intent.putExtra(CompletedBookingActivity.END_TIME, end);
            startActivity(intent);
            // Finishing here keeps back on the completed screen from returning to a used form.
            finish();
        }));
    }

    private void cancelBooking() {
        showLoader();
        disposables.add(subscribe(new CancelBookingApiAccess().requestCancelBooking(booking.getId()), response -> {
            ArrayList<Booking> upcoming = S.prefs.getUpcomingBookings();
            // Removed by id, so the saved copy is matched even though it is a different object.
            upcoming.removeIf(b -> b.getId() == booking.getId());
            S.prefs.setUpcomingBookings(upcoming);
            // Tells a caller that started this screen for a result that the booking is gone.
            setResult(RESULT_OK);
            finish();
        }));
    }

    private interface OnResponse {
        void onResponse(ApiResponse response);
    }

    /**
     * The returned observer is what disposables holds, so clearing disposables also drops these
     * callbacks.
     */
    private DisposableSingleObserver<ApiResponse> subscribe(Single<ApiResponse> request, OnResponse onResponse) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        hideLoader();
                        onResponse.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoader();
                        Throwable parsed = ApiErrorHandler.getErrorResponse(e);
                        // Uses the parsed error's message, or the generic text when parsing gives
                        // nothing or a null message.
                        String message = parsed != null ? parsed.getMessage() : null;
                        Toast.makeText(MeetingRoomProfileActivity.this,
                                message != null ? message : getString(R.string.an_error_has_occurred),
                                Toast.LENGTH_LONG).show();
                        // With no booking, nothing is on screen, so the screen closes. A failed
                        // availability, book or cancel call keeps it open.
                        if (booking == null) finish();
                    }
                });
    }

    /**
     * Both times are in seconds. An afternoon hour shows the date followed by "2:00 PM - 3:00 PM".
     */
    private String formatTimeRange(long startSeconds, long endSeconds) {
        return S.utils.getFormattedTimeString(startSeconds * 1000L, "dd MMM, yyyy")
                + " " + S.utils.getFormattedTimeString(startSeconds * 1000L, "h:mm a")
                + " - " + S.utils.getFormattedTimeString(endSeconds * 1000L, "h:mm a");
    }

    /**
     * Comma-joined names in list order. A null list gives an empty string.
     */
    private static String names(List<RoomOption> list) {
        if (list == null) return "";
        List<String> names = new ArrayList<>();
        for (RoomOption option : list) names.add(option.getName());
        return TextUtils.join(", ", names);
    }

    /**
     * Returns the first matching option's name, or an empty string when no option has that id.
     */
    private static String nameOf(List<RoomOption> list, int id) {
        for (RoomOption option : list) {
            if (option.getId() == id) return option.getName();
        }
        return "";
    }
}
