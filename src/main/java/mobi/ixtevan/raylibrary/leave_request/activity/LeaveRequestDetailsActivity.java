/*
 * Shows one LeaveRequest from the intent and, in the right case, lets the signed-in approver
 * answer it. GUI hides the approve and decline buttons; postGUI fills every field and hands the
 * approvals to an ApprovalAdapter together with this activity. checkIfWeShouldShowButtons is the
 * only place that can make the buttons visible again. answer sends the chosen state and, once it
 * succeeds, returns RESULT_OK and closes; on failure it re-enables the buttons so the user can
 * retry.
 */
package mobi.ixtevan.raylibrary.leave_request.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.leave_request.adapter.ApprovalAdapter;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.object.LeaveRequest;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One leave request: its type, state, the day it was asked, first and last day (with the half
 * day when there is one), the days off it counts, the reason when it was canceled or declined,
 * and the approvers with their answers. A team member's request that waits for the signed-in
 * approver's answer also shows approve and decline.
 * Extras: "LEAVE_REQUEST", "SHOW_APPROVE_AND_DECLINE" (opened from the team's requests) and
 * "ARCHIVE" (opened from the archive, where nothing can be answered).
 */
public class LeaveRequestDetailsActivity extends RayBaseActivity {

    /**
     * Display pattern handed to S.changeDateFormat for every date here: short weekday, two-digit
     * day, short month, four-digit year.
     */
    private static final String DATE_FORMAT = "EEE, dd MMM, yyyy";

    private LeaveRequest leaveRequest;
    private boolean showApproveAndDecline;
    private boolean isArchive;

    private FFButton approveButton;
    private FFButton declineButton;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // When the extra is missing this stays null and postGUI closes the activity.
        leaveRequest = (LeaveRequest) getIntent().getSerializableExtra("LEAVE_REQUEST");
        showApproveAndDecline = getIntent().getBooleanExtra("SHOW_APPROVE_AND_DECLINE", false);
        isArchive = getIntent().getBooleanExtra("ARCHIVE", false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_leave_details_request;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        approveButton = findViewById(R.id.button_leave_request_approve);
        declineButton = findViewById(R.id.button_leave_request_decline);
        // Shown only once the approvers list finds the signed-in user still to answer.
        approveButton.setVisibility(View.GONE);
        declineButton.setVisibility(View.GONE);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Closes before any field is filled, since each one below reads leaveRequest.
        if (leaveRequest == null) {
            finish();
            return;
        }

        FFTextView typeTextView = findViewById(R.id.textView_absence_type);
        FFTextView statusTextView = findViewById(R.id.textView_status);
        FFTextView dateRequestedTextView = findViewById(R.id.textView_date_requested);
        FFTextView fromTitleTextView = findViewById(R.id.textView_from_title);
        FFTextView fromTextView = findViewById(R.id.textView_from);
        FFTextView toTitleTextView = findViewById(R.id.textView_to_title);
        FFTextView toTextView = findViewById(R.id.textView_to);
        FFTextView totalDaysTextView = findViewById(R.id.textView_total_days_off);
        FFTextView cancellationTitleTextView = findViewById(R.id.textView_cancellation_title);
        FFTextView cancellationTextView = findViewById(R.id.textView_cancellation);
        RecyclerView approvalsRecyclerView = findViewById(R.id.recyclerView_approval);

        typeTextView.setText(leaveRequest.getType() != null ? leaveRequest.getType().getName() : "");

        // When getState returns null for the request's state number, the status is left blank and
        // keeps its layout colour.
        LeaveRequestStatus.State state = LeaveRequestStatus.getState(leaveRequest.getState());
        if (state != null) {
            statusTextView.setText(state.getName());
            statusTextView.setTextColor(resolveColor(state.getColor()));
        } else {
            statusTextView.setText("");
        }

        dateRequestedTextView.setText(S.changeDateFormat(leaveRequest.getSubmissionDate(), DATE_FORMAT));
        fromTitleTextView.setText(R.string.first_day);
        toTitleTextView.setText(R.string.last_day);
        // A half first day is its afternoon, a half last day its morning.
        fromTextView.setText(withHalfDay(S.changeDateFormat(leaveRequest.getStartDate(), DATE_FORMAT),
                leaveRequest.getHalfDayStart() == 1, getString(R.string.pm)));
        // Only a flag equal to 1 adds the half; any other value shows the plain date. With a
        // last-day flag of 1 the text becomes the date followed by the am string in brackets.
        toTextView.setText(withHalfDay(S.changeDateFormat(leaveRequest.getEndDate(), DATE_FORMAT),
                leaveRequest.getHalfDayEnd() == 1, getString(R.string.am)));

        // A NaN count hides the line. String.valueOf keeps the decimal part, so 2 prints as "2.0";
        // only exactly 1 picks the singular string, which shows "1.0".
        double days = leaveRequest.getNbOfDate();
        if (Double.isNaN(days)) {
            totalDaysTextView.setVisibility(View.GONE);
        } else {
            String count = String.valueOf(days);
            totalDaysTextView.setText(days == 1 ? getString(R.string.v1_day_off, count) : getString(R.string.v1_days_off, count));
        }

        // The reason is shown only for canceled or declined requests, and an empty reason or the
        // literal text "null" counts as no reason.
        boolean endedEarly = leaveRequest.getState() == LeaveRequestStatus.CANCELED
                || leaveRequest.getState() == LeaveRequestStatus.DECLINE;
        if (endedEarly && !TextUtils.isEmpty(leaveRequest.getReason()) && !"null".equals(leaveRequest.getReason())) {
            cancellationTitleTextView.setText(R.string.reason_for_cancellation);
            cancellationTextView.setText(leaveRequest.getReason());
            cancellationTitleTextView.setVisibility(View.VISIBLE);
            cancellationTextView.setVisibility(View.VISIBLE);
        } else {
            cancellationTitleTextView.setVisibility(View.GONE);
            cancellationTextView.setVisibility(View.GONE);
        }

        approvalsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        approvalsRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets this activity so it can report the signed-in user's own approval; until
        // it does, the buttons stay hidden.
        approvalsRecyclerView.setAdapter(new ApprovalAdapter(this, leaveRequest.getRequestsApproval()));

        approveButton.setText(R.string.approve);
        declineButton.setText(R.string.decline);
        approveButton.setOnClickListener(v -> answer(LeaveRequestStatus.APPROVED));
        declineButton.setOnClickListener(v -> answer(LeaveRequestStatus.DECLINE));
    }

    /**
     * Told by the approvers list the state of the signed-in user's own approval: approve and
     * decline show while that answer is still pending on a team member's request.
     */
    public void checkIfWeShouldShowButtons(int approvalState) {
        // All four must hold. Opened from the team's requests, outside the archive, with my
        // approval PENDING and the request PENDING, the buttons show; if the request as a whole
        // has already left PENDING, they stay hidden even while my own approval is still pending.
        boolean show = showApproveAndDecline && !isArchive
                && approvalState == LeaveRequestStatus.PENDING
                && leaveRequest != null && leaveRequest.getState() == LeaveRequestStatus.PENDING;
        int visibility = show ? View.VISIBLE : View.GONE;
        // A call made before GUI has found the buttons does nothing; both buttons are set together
        // in GUI, so checking one covers the other.
        if (approveButton != null) {
            approveButton.setVisibility(visibility);
            declineButton.setVisibility(visibility);
        }
    }

    private void answer(final int newState) {
        // Both buttons are disabled so a second tap cannot send another change while the first is
        // pending; only a failure enables them again.
        approveButton.setEnabled(false);
        declineButton.setEnabled(false);
        ServicesPetition.changeLeaveRequestState(mContext, DomainManager.getActiveDomainId(), leaveRequest.getId(), newState)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        Toast.makeText(mContext, R.string.successfully_submitted, Toast.LENGTH_SHORT).show();
                        // Lets a caller that started this activity for a result see that an answer
                        // was sent.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        approveButton.setEnabled(true);
                        declineButton.setEnabled(true);
                    }
                }).run();
    }

    /**
     * Appends the half in brackets, e.g. the date followed by " (pm)".
     */
    private String withHalfDay(String date, boolean halfDay, String half) {
        return halfDay ? date + " (" + half + ")" : date;
    }

    /**
     * The states hold either a colour resource or a colour already resolved from the theme.
     */
    private int resolveColor(int color) {
        // ContextCompat.getColor throws Resources.NotFoundException when the int is not a colour
        // resource; the value is then used directly as the colour.
        try {
            return ContextCompat.getColor(mContext, color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Falls back to the generic leave request title when the request or its type is missing.
        String title = leaveRequest != null && leaveRequest.getType() != null
                ? leaveRequest.getType().getName() : getString(R.string.leave_request);
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }
}
