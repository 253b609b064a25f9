/*
 * Shows a list of Leave rows in a vertical RecyclerView with divider lines. The constructors
 * inflate nothing, so setLeaveRequestLayout must be called before any child view exists. It
 * inflates the layout, then configures the recycler view, its adapter and its divider. Leave is a
 * plain row model whose type constant marks it as a title, carry-over or leave-request row.
 */
package mobi.ixtevan.raylibrary.leave_request.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.leave_request.adapter.LeaveRequestListAdapter;
import mobi.ixtevan.raylibrary.object.EntitlementCarryOver;
import mobi.ixtevan.raylibrary.object.LeaveRequest;

public class LeaveRequestLayout extends RelativeLayout {
    public LeaveRequestLayout(Context context) {
        super(context);
    }

    public LeaveRequestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeaveRequestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call inflates the layout into this view again, so a second call adds another copy of
     * the child views.
     */
    public void setLeaveRequestLayout(List<Leave> leaveList, boolean showPersonalInfo, boolean showType, boolean isArchive) {
        inflate(getContext(), R.layout.relative_layout_leave_request, this);
        createRecyclerViewAdapter(getContext(), leaveList, showPersonalInfo, showType, isArchive);
    }

    private void createRecyclerViewAdapter(Context mContext, List<Leave> leaveList, boolean showPersonalInfo, boolean showType, boolean isArchive) {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list does not join nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        LeaveRequestListAdapter leaveRequestListAdapter = new LeaveRequestListAdapter(mContext, leaveList, showPersonalInfo, showType, isArchive);
        recyclerView.setAdapter(leaveRequestListAdapter);
        leaveRequestListAdapter.notifyDataSetChanged();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.separator_view);
        // requireNonNull throws NullPointerException if the separator drawable cannot be loaded,
        // instead of passing null to setDrawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * The constructor does not check that type is one of the three constants, or which of title,
     * carryOver and leaveRequest are set.
     */
    public static class Leave {
        public static final int TITLE_TYPE = 0;
        public static final int CARRY_OVER_TYPE = 1;
        public static final int LEAVE_REQUEST_TYPE = 2;
        private int type;
        private String title;
        private EntitlementCarryOver carryOver;
        private LeaveRequest leaveRequest;

        public Leave(int type, String title, EntitlementCarryOver carryOver, LeaveRequest leaveRequest) {
            this.type = type;
            this.title = title;
            this.carryOver = carryOver;
            this.leaveRequest = leaveRequest;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public EntitlementCarryOver getCarryOver() {
            return carryOver;
        }

        public LeaveRequest getLeaveRequest() {
            return leaveRequest;
        }
    }
}
