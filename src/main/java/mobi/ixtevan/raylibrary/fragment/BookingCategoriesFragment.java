/*
 * Shows the server's rooms grouped into categories, one pager page per category, and fetches them
 * again whenever a filter value changes. The filter state lives in fields: day, start and end
 * minutes, capacity and amenity ids. Each filter handler updates one field and calls loadRooms,
 * which turns the fields into Unix-second bounds and sends one request, disposing any earlier one
 * still pending. The reply replaces the categories and upcoming bookings, fills the amenity list
 * on the first reply only, and makes the pager rebind its pages. The binding exists only between
 * GUI and onDestroyView, so loadRooms and the reply callbacks return early when it is null.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MyBookingsActivity;
import mobi.ixtevan.raylibrary.activity.SelectOptionsActivity;
import mobi.ixtevan.raylibrary.adapter.BookingAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.data.api.apiwrappers.ApiErrorHandler;
import mobi.ixtevan.raylibrary.data.api.requests.bookings.GetRoomCategoriesApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.bookings.RoomCategoriesApiResponse;
import mobi.ixtevan.raylibrary.databinding.FragmentBookingRoomBinding;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.RoomOption;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Meeting room booking (room_booking feature): the domain's rooms in one tab per category, each
 * opening the room's profile to book it. Rooms can be filtered by day and time range, capacity and
 * amenities; the toolbar button opens the user's bookings.
 */
public class BookingCategoriesFragment extends RayBaseFragment {

    /**
     * The key under which newInstance stores the Feature and preGUI reads it back.
     */
    private static final String ARG_FEATURE = "ARG_FEATURE";

    /**
     * Null until preGUI reads the arguments, and it stays null when none were set;
     * featureCustomization then yields 0.
     */
    private Feature feature;
    /**
     * Set in GUI and cleared in onDestroyView; the asynchronous paths check it for null before
     * touching views.
     */
    private FragmentBookingRoomBinding binding;
    /**
     * Holds the pending rooms request. loadRooms clears it before adding a new one, and
     * onDestroyView clears it so no reply is handled after the views are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Backs both the pager adapter and the tab titles. showCategories changes it in place, so the
     * adapter and the mediator keep reading the same list.
     */
    private final List<Category> categories = new ArrayList<>();
    /**
     * Filled from the first reply only and then kept, so each RoomOption's selected flag carries
     * the user's choice from one load to the next; the whole list is also sent to the picker.
     */
    private final ArrayList<RoomOption> amenities = new ArrayList<>();
    /**
     * Replaced by each reply; the toolbar button passes its current value, which is empty before
     * the first reply.
     */
    private ArrayList<Booking> upcomingBookings = new ArrayList<>();
    /**
     * Taken from the latest reply; it decides whether the amenity controls show and is passed to
     * each page's BookingAdapter.
     */
    private boolean showAmenities;

    /**
     * The filter: the chosen day (null for any), start and end minutes of the day (-1 for none),
     * minimum capacity (0 for any) and amenity ids.
     */
    private Calendar filterDay;
    /**
     * -1 means unset; filterTime turns any negative value into the bound 0.
     */
    private int startMinutes = -1;
    private int endMinutes = -1;
    /**
     * 0 when cleared, and also when the typed text is empty or not all digits.
     */
    private int capacity;
    /**
     * Rebuilt from the picker result or emptied by the clear button, and sent with every request.
     */
    private final ArrayList<Integer> amenityIds = new ArrayList<>();

    /**
     * Registered in onCreate because an activity-result launcher has to be registered before the
     * fragment is created; registering later throws.
     */
    private ActivityResultLauncher<Intent> amenitiesLauncher;

    public static BookingCategoriesFragment newInstance(Feature feature) {
        BookingCategoriesFragment fragment = new BookingCategoriesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEATURE, feature);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each known amenity is marked selected when the returned list contains it, judged by its
        // equals, so returned items that are not in the list are ignored. Example: amenities [A,
        // B, C] and a result of [C, A] give ids [A, C] in list order and the label "A, C".
        amenitiesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker or a missing result leaves the current selection untouched.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
            @SuppressWarnings("unchecked")
            ArrayList<RoomOption> selected = (ArrayList<RoomOption>) result.getData().getSerializableExtra("selected_amenities_ids");
            amenityIds.clear();
            List<String> names = new ArrayList<>();
            for (RoomOption amenity : amenities) {
                // A null list from the picker clears every selection.
                boolean isSelected = selected != null && selected.contains(amenity);
                amenity.setSelected(isSelected);
                if (isSelected) {
                    amenityIds.add(amenity.getId());
                    names.add(amenity.getName());
                }
            }
            binding.layoutSubMain.textViewFilterAmenities.setText(TextUtils.join(", ", names));
            loadRooms();
        });
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            feature = (Feature) getArguments().getSerializable(ARG_FEATURE);
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_booking_room;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(feature, RayToolbar.Type.MAIN);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // rootView is the view inflated from the layout that getContentView returns.
        binding = FragmentBookingRoomBinding.bind(rootView);
        binding.viewpager.setAdapter(new CategoryPagesAdapter());
        // The tab text is read from categories at each position. By default the mediator rebuilds
        // the tabs when the adapter reports a change, so the titles follow each reply.
        new TabLayoutMediator(binding.tabLayoutCategories, binding.viewpager,
                (tab, position) -> tab.setText(categories.get(position).getTitle())).attach();

        binding.toolbar.setRightButton(R.drawable.ic_coworking_bookings, v -> {
            Intent intent = new Intent(requireContext(), MyBookingsActivity.class);
            intent.putExtra("FEATURE_CUSTOMIZATION", featureCustomization());
            // The list from the latest reply goes into the intent.
            intent.putExtra("upcoming_bookings", upcomingBookings);
            startActivity(intent);
        });

        // Runs after binding is set, because every listener it installs uses binding.
        setupFilter();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The first load has an empty filter: both bounds 0, capacity 0 and no amenity ids.
        loadRooms();
    }

    @Override
    public void onDestroyView() {
        // The pending request is disposed before binding is nulled; the callbacks also check for
        // null.
        disposables.clear();
        binding = null;
        super.onDestroyView();
    }

    private int featureCustomization() {
        return feature != null ? feature.getFeatureCustomizations() : 0;
    }

    private void setupFilter() {
        // Both time panels start hidden; tapping the start or end text opens the matching panel.
        binding.layoutStartTime.setVisibility(View.GONE);
        binding.layoutEndTime.setVisibility(View.GONE);

        binding.layoutSubMain.textViewChooseDate.setOnClickListener(v -> pickDay());
        binding.layoutSubMain.textViewDate.setOnClickListener(v -> pickDay());
        binding.layoutSubMain.dateClearButton.setOnClickListener(v -> {
            filterDay = null;
            binding.layoutSubMain.textViewDate.setText("");
            loadRooms();
        });

        // Tapping only shows the picker panel; nothing changes until Set is pressed.
        binding.layoutSubMain.textViewStartTime.setOnClickListener(v -> binding.layoutStartTime.setVisibility(View.VISIBLE));
        binding.layoutSubMain.textViewEndTime.setOnClickListener(v -> binding.layoutEndTime.setVisibility(View.VISIBLE));
        binding.btnCancelStart.setOnClickListener(v -> binding.layoutStartTime.setVisibility(View.GONE));
        binding.btnCancelEnd.setOnClickListener(v -> binding.layoutEndTime.setVisibility(View.GONE));
        // Example: with 14:30 picked, startMinutes becomes 870, the text shows "14:30" and the
        // rooms are loaded again.
        binding.btnSetStart.setOnClickListener(v -> {
            startMinutes = minutesOf(binding.timepickerStart);
            binding.layoutSubMain.textViewStartTime.setText(formatMinutes(startMinutes));
            binding.layoutStartTime.setVisibility(View.GONE);
            loadRooms();
        });
        binding.btnSetEnd.setOnClickListener(v -> {
            endMinutes = minutesOf(binding.timepickerEnd);
            binding.layoutSubMain.textViewEndTime.setText(formatMinutes(endMinutes));
            binding.layoutEndTime.setVisibility(View.GONE);
            loadRooms();
        });
        // A single clear button resets both ends of the time range.
        binding.layoutSubMain.timeClearButton.setOnClickListener(v -> {
            startMinutes = -1;
            endMinutes = -1;
            binding.layoutSubMain.textViewStartTime.setText("");
            binding.layoutSubMain.textViewEndTime.setText("");
            loadRooms();
        });

        // The capacity applies only on the keyboard's Done or Search action, and returning true
        // consumes that action. isDigitsOnly is true for empty text, hence the length check: "12"
        // gives 12, while "" or "1a" give 0.
        binding.layoutSubMain.editTextCapacity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                CharSequence text = v.getText();
                capacity = TextUtils.isDigitsOnly(text) && text.length() > 0 ? Integer.parseInt(text.toString()) : 0;
                loadRooms();
                return true;
            }
            return false;
        });
        binding.layoutSubMain.capacityClearButton.setOnClickListener(v -> {
            capacity = 0;
            binding.layoutSubMain.editTextCapacity.setText("");
            loadRooms();
        });

        // The picker receives the whole amenity list with its current selected flags.
        binding.layoutSubMain.textViewChooseAmenities.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), SelectOptionsActivity.class);
            intent.putExtra("amenities", amenities);
            amenitiesLauncher.launch(intent);
        });
        // Both the ids and the flags are cleared, so the next picker opens with nothing selected.
        binding.layoutSubMain.amenitiesClearButton.setOnClickListener(v -> {
            amenityIds.clear();
            for (RoomOption amenity : amenities) amenity.setSelected(false);
            binding.layoutSubMain.textViewFilterAmenities.setText("");
            loadRooms();
        });
    }

    private void pickDay() {
        // The dialog opens on the chosen day, or on today when none is set.
        Calendar day = filterDay != null ? filterDay : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // A fresh Calendar at local midnight of the picked date; filterTime clones it and
            // loadRooms uses it as the start of the whole day.
            filterDay = Calendar.getInstance();
            filterDay.set(year, month, dayOfMonth, 0, 0, 0);
            filterDay.set(Calendar.MILLISECOND, 0);
            binding.layoutSubMain.textViewDate.setText(S.utils.getFormattedTimeString(filterDay.getTimeInMillis(), "dd MMM, yyyy"));
            loadRooms();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Past days cannot be picked; the lower limit sits one second before the current time.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    @SuppressWarnings("deprecation")
    private static int minutesOf(TimePicker picker) {
        // Minutes since midnight from the picker's 24-hour fields, e.g. 9:05 gives 545.
        return picker.getCurrentHour() * 60 + picker.getCurrentMinute();
    }

    private static String formatMinutes(int minutes) {
        // The inverse of minutesOf: 545 gives "09:05". The US locale keeps ASCII digits on any
        // device locale.
        return String.format(java.util.Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Unix seconds of the given minute of the filter day (today when no day is chosen), or 0 when
     * the minute is not set.
     */
    private long filterTime(int minutes) {
        // 0 marks an unset bound for loadRooms.
        if (minutes < 0) return 0;
        // The clone keeps filterDay unchanged. Example: filterDay at midnight on the 10th with 870
        // minutes gives 14:30:00 local time on the 10th.
        Calendar time = filterDay != null ? (Calendar) filterDay.clone() : Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time.getTimeInMillis() / 1000L;
    }

    private void loadRooms() {
        if (binding == null) return;
        long start = filterTime(startMinutes);
        long end = filterTime(endMinutes);
        // A day alone filters the whole day.
        if (filterDay != null && start == 0) start = filterDay.getTimeInMillis() / 1000L;
        if (filterDay != null && end == 0) end = filterDay.getTimeInMillis() / 1000L + 24 * 60 * 60 - 1;

        binding.progressbarRooms.setVisibility(View.VISIBLE);
        // Disposing the previous request keeps a slower, older reply from overwriting the results
        // of the newer filter.
        disposables.clear();
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they update views.
        disposables.add(new GetRoomCategoriesApiAccess()
                .requestRoomCategories(start, end, capacity, amenityIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (binding == null) return;
                        binding.progressbarRooms.setVisibility(View.GONE);
                        showCategories((RoomCategoriesApiResponse) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding == null) return;
                        binding.progressbarRooms.setVisibility(View.GONE);
                        // The toast shows the parsed error's message, or the generic string when
                        // there is none.
                        Throwable parsed = ApiErrorHandler.getErrorResponse(e);
                        String message = parsed != null ? parsed.getMessage() : null;
                        Toast.makeText(requireContext(), message != null ? message : getString(R.string.an_error_has_occurred), Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void showCategories(RoomCategoriesApiResponse response) {
        categories.clear();
        categories.addAll(response.getCategories());
        showAmenities = response.isShowAmenities();
        upcomingBookings = response.getUpcomingBookings();
        // The upcoming bookings are also stored in prefs.
        S.prefs.setUpcomingBookings(upcomingBookings);

        // The amenities list keeps the user's choice across reloads.
        if (amenities.isEmpty()) {
            amenities.addAll(response.getAmenities());
        }
        // All three amenity controls are hidden when the server turns amenities off or none are
        // known.
        int amenitiesVisibility = showAmenities && !amenities.isEmpty() ? View.VISIBLE : View.GONE;
        binding.layoutSubMain.textViewChooseAmenities.setVisibility(amenitiesVisibility);
        binding.layoutSubMain.textViewFilterAmenities.setVisibility(amenitiesVisibility);
        binding.layoutSubMain.amenitiesClearButton.setVisibility(amenitiesVisibility);

        // Tabs appear only for two or more categories, and the no-data label only for none.
        binding.tabLayoutCategories.setVisibility(categories.size() > 1 ? View.VISIBLE : View.GONE);
        binding.textViewLabel.setText(R.string.no_data);
        binding.textViewLabel.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView.Adapter<?> adapter = binding.viewpager.getAdapter();
        // Rebinds every page, so each page rebuilds its room list from the new categories.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * One page per category, each a list of its rooms.
     */
    private class CategoryPagesAdapter extends RecyclerView.Adapter<CategoryPagesAdapter.PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is a vertical RecyclerView built in code; it has to be MATCH_PARENT
            // because ViewPager2 requires pages that fill it.
            RecyclerView list = new RecyclerView(parent.getContext());
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new PageHolder(list);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Only Booking items that have a room are listed; other items are skipped. A new
            // BookingAdapter is made on every bind.
            ArrayList<Booking> rooms = new ArrayList<>();
            for (RayBaseObject item : categories.get(position).getItems()) {
                if (item instanceof Booking && ((Booking) item).getRoom() != null) rooms.add((Booking) item);
            }
            holder.list.setAdapter(new BookingAdapter(requireContext(), rooms, showAmenities, featureCustomization()));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        class PageHolder extends RecyclerView.ViewHolder {
            final RecyclerView list;

            PageHolder(RecyclerView list) {
                super(list);
                this.list = list;
            }
        }
    }
}
