package mobi.ixtevan.raylibrary.common.ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mobi.ixtevan.raylibrary.databinding.BottomSheetDateRangeBinding;
import mobi.ixtevan.raylibrary.databinding.BottomSheetSortPostsByBinding;

/**
 * Holds how a posts list (feed, discussions) is sorted and lets the user change it through two
 * bottom sheets: the sort type (newest, most upvoted, most commented) and, for the two ranked
 * types, the period the ranking covers. The list reads sortingMode and selectedDateRange when it
 * loads a page and is told through Callback when they change.
 */
public class PostsSorter {

    /**
     * Sort modes as the repositories read them: 101 asks the server to sort by upvotes and 102 by
     * comment count; any other value keeps the server's default, newest first.
     */
    public static final int SORT_NEWEST = 100;
    public static final int SORT_MOST_UPVOTED = 101;
    public static final int SORT_MOST_COMMENTED = 102;

    /**
     * Periods sent as date_range, in days back from now; null means all time.
     */
    public static final int RANGE_PAST_DAY = 1;
    public static final int RANGE_PAST_WEEK = 7;
    public static final int RANGE_PAST_MONTH = 30;
    public static final int RANGE_PAST_3_MONTHS = 90;
    public static final int RANGE_PAST_6_MONTHS = 180;
    public static final int RANGE_PAST_YEAR = 365;

    public interface Callback {
        void onSortingChanged();
    }

    private final Fragment fragment;
    private final Callback callback;
    private int sortingMode = SORT_NEWEST;
    private Integer selectedDateRange = null;
    private BottomSheetDialog dialog;

    /**
     * Built while the fragment is being constructed: nothing here touches its context until a
     * sheet is opened.
     */
    public PostsSorter(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public int getSortingMode() {
        return sortingMode;
    }

    @Nullable
    public Integer getSelectedDateRange() {
        return selectedDateRange;
    }

    public void openSortByDialog() {
        if (fragment.getContext() == null) return;
        dismissDialog();
        BottomSheetSortPostsByBinding binding = BottomSheetSortPostsByBinding.inflate(LayoutInflater.from(fragment.getContext()));
        dialog = new BottomSheetDialog(fragment.requireContext());
        dialog.setContentView(binding.getRoot());
        binding.newest.setOnClickListener(v -> {
            dismissDialog();
            applySorting(SORT_NEWEST, null);
        });
        binding.mostUpvoted.setOnClickListener(v -> {
            dismissDialog();
            openDateRangeDialog(SORT_MOST_UPVOTED, binding.mostUpvoted.getText());
        });
        binding.mostCommented.setOnClickListener(v -> {
            dismissDialog();
            openDateRangeDialog(SORT_MOST_COMMENTED, binding.mostCommented.getText());
        });
        binding.cancel.setOnClickListener(v -> dismissDialog());
        dialog.show();
    }

    /**
     * Second step for the ranked sort types: the sheet's title repeats the chosen type.
     */
    private void openDateRangeDialog(int newSortingMode, CharSequence sortTypeTitle) {
        if (fragment.getContext() == null) return;
        BottomSheetDateRangeBinding binding = BottomSheetDateRangeBinding.inflate(LayoutInflater.from(fragment.getContext()));
        dialog = new BottomSheetDialog(fragment.requireContext());
        dialog.setContentView(binding.getRoot());
        binding.sortByType.setText(sortTypeTitle);
        setRangeOption(binding.allTime, newSortingMode, null);
        setRangeOption(binding.pastDay, newSortingMode, RANGE_PAST_DAY);
        setRangeOption(binding.pastWeek, newSortingMode, RANGE_PAST_WEEK);
        setRangeOption(binding.pastMonth, newSortingMode, RANGE_PAST_MONTH);
        setRangeOption(binding.past3Months, newSortingMode, RANGE_PAST_3_MONTHS);
        setRangeOption(binding.past6Months, newSortingMode, RANGE_PAST_6_MONTHS);
        setRangeOption(binding.pastYear, newSortingMode, RANGE_PAST_YEAR);
        dialog.show();
    }

    private void setRangeOption(TextView option, int newSortingMode, @Nullable Integer dateRange) {
        option.setOnClickListener(v -> {
            dismissDialog();
            applySorting(newSortingMode, dateRange);
        });
    }

    /**
     * The list is told only when something actually changed.
     */
    private void applySorting(int newSortingMode, @Nullable Integer dateRange) {
        boolean changed = newSortingMode != sortingMode
                || (dateRange == null ? selectedDateRange != null : !dateRange.equals(selectedDateRange));
        sortingMode = newSortingMode;
        selectedDateRange = dateRange;
        if (changed && callback != null) {
            callback.onSortingChanged();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void onDestroy() {
        dismissDialog();
    }
}
