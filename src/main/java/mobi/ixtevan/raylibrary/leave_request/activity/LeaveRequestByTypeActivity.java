/*
 * Shows one leave type taken from the Entitlement in the intent: postGUI puts its card into the
 * scroll column built in GUI, wires the archive button, then asks the server for the user's
 * requests of that single type. showRequests turns the entitlement's carry-overs and the reply's
 * requests into rows and swaps out the previous request block, so a refresh from onResume rebuilds
 * that block instead of stacking a new one. The code needs preGUI, GUI and postGUI in that order,
 * because entitlement and contentLayout must both be set before postGUI uses them.
 */
package mobi.ixtevan.raylibrary.leave_request.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.UserRequestHandler;
import mobi.ixtevan.raylibrary.leave_request.custom_view.EntitlementItemView;
import mobi.ixtevan.raylibrary.leave_request.custom_view.LeaveRequestLayout;
import mobi.ixtevan.raylibrary.leave_request.fragment.LeaveRequestFragment;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.object.Entitlement;
import mobi.ixtevan.raylibrary.object.EntitlementCarryOver;
import mobi.ixtevan.raylibrary.object.LeaveRequest;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * One leave type of the user's entitlement: its card (days left, pending days, carry-over, and
 * the button that starts a request), the days carried over with their expiry, and the user's
 * pending and upcoming requests of this type. The toolbar opens the archive of this type.
 * Extra "ENTITLEMENT_REQUEST": the Entitlement.
 */
public class LeaveRequestByTypeActivity extends RayBaseActivity {

    private Entitlement entitlement;
    private LinearLayout contentLayout;
    private LeaveRequestLayout requestsLayout;
    /**
     * postGUI already asks for the requests, so the first resume is skipped and only later resumes
     * fetch again.
     */
    private boolean firstResume = true;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        entitlement = (Entitlement) getIntent().getSerializableExtra("ENTITLEMENT_REQUEST");
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_annual_leave;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Everything this screen adds goes into contentLayout, a vertical column inside a scroll
        // view that fills the layout's entitlement_item container, so the card and the lists
        // scroll together.
        RelativeLayout container = findViewById(R.id.entitlement_item);
        ScrollView scrollView = new ScrollView(mContext);
        scrollView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout = new LinearLayout(mContext);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(scrollView);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Without the extra there is nothing to show, and the steps below all dereference
        // entitlement, so the activity closes first.
        if (entitlement == null) {
            finish();
            return;
        }
        // The card is not clickable here: this is already its type's screen.
        EntitlementItemView entitlementItemView = new EntitlementItemView(mContext);
        entitlementItemView.setEntitlement(entitlement, false);
        contentLayout.addView(entitlementItemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The archive gets a one-element list holding this type's id, plus the name of the list
        // kind it opens with.
        toolbar.setRightButton(R.drawable.ic_archive_outlined, view -> {
            Intent intent = new Intent(mContext, RequestArchiveActivity.class);
            intent.putIntegerArrayListExtra("TYPES", typeIds());
            intent.putExtra(LeaveRequestFragment.LEAVE_REQUEST_TYPE, "MyRequestsFragment");
            startActivity(intent);
        });

        getRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from asking for days, the new request shows among the pending ones.
        if (firstResume) {
            firstResume = false;
        } else if (entitlement != null && contentLayout != null) {
            getRequests();
        }
    }

    /**
     * Always a new list holding just this entitlement's leave type id, e.g. [7] for type 7; it
     * serves as both the request filter and the archive extra.
     */
    private ArrayList<Integer> typeIds() {
        ArrayList<Integer> types = new ArrayList<>();
        types.add(entitlement.getLeaveTypeId());
        return types;
    }

    private void getRequests() {
        // On success the handler's leaves are shown; on a request error the rows are still rebuilt
        // with no leaves, so the carry-over days stay on screen.
        Petition.getUserRequests(DomainManager.getActiveDomainId(), typeIds(), null, false, false, null, null)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        showRequests(((UserRequestHandler) result).getLeaves());
                    }

                    @Override
                    public void onRequestError(Inquiry<String> inquiry) {
                        super.onRequestError(inquiry);
                        showRequests(null);
                    }
                }).setSilent(true).run();
    }

    /**
     * Carry-over days first, then pending requests, then upcoming ones, each under its title.
     */
    private void showRequests(ArrayList<LeaveRequest> leaves) {
        List<LeaveRequestLayout.Leave> rows = new ArrayList<>();

        // Carry-overs come from the intent's entitlement, not from the reply, so every refresh
        // shows the same ones.
        ArrayList<EntitlementCarryOver> carryOvers = entitlement.getCarryOvers();
        if (carryOvers != null && !carryOvers.isEmpty()) {
            rows.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, getString(R.string.entitlement), null, null));
            for (EntitlementCarryOver carryOver : carryOvers) {
                rows.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.CARRY_OVER_TYPE, null, carryOver, null));
            }
        }

        List<LeaveRequest> pending = new ArrayList<>();
        List<LeaveRequest> upcoming = new ArrayList<>();
        if (leaves != null) {
            for (LeaveRequest leave : leaves) {
                // The reply is filtered again by type, and only PENDING and APPROVED requests are
                // kept. Example for type 3: [type 3 PENDING, type 3 APPROVED, type 3 CANCELED,
                // type 5 PENDING] gives one pending row and one upcoming row.
                if (leave.getLeaveTypeId() != entitlement.getLeaveTypeId()) {
                    continue;
                }
                if (leave.getState() == LeaveRequestStatus.PENDING) {
                    pending.add(leave);
                } else if (leave.getState() == LeaveRequestStatus.APPROVED) {
                    upcoming.add(leave);
                }
            }
        }
        addGroup(rows, getString(R.string.pending), pending);
        addGroup(rows, getString(R.string.upcoming), upcoming);

        // The old block is removed and a fresh one appended below the card, so repeated refreshes
        // never leave two request lists on screen.
        if (requestsLayout != null) {
            contentLayout.removeView(requestsLayout);
        }
        requestsLayout = new LeaveRequestLayout(mContext);
        contentLayout.addView(requestsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        requestsLayout.setLeaveRequestLayout(rows, false, false, false);
    }

    private void addGroup(List<LeaveRequestLayout.Leave> rows, String title, List<LeaveRequest> requests) {
        // An empty group adds nothing, not even its title, so a type with no pending requests
        // shows no pending heading.
        if (requests.isEmpty()) {
            return;
        }
        rows.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.TITLE_TYPE, title, null, null));
        for (LeaveRequest request : requests) {
            rows.add(new LeaveRequestLayout.Leave(LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE, null, null, request));
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Falls back to the generic leave request title when the entitlement or its type is
        // missing.
        String title = entitlement != null && entitlement.getType() != null
                ? entitlement.getType().getName() : getString(R.string.leave_request);
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }
}
