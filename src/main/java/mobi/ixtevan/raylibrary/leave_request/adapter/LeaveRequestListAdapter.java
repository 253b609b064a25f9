/*
 * Renders a mixed list of LeaveRequestLayout.Leave entries, each tagged as a title, a carry-over
 * entitlement or a leave request. getItemViewType returns each entry's own type, so
 * onCreateViewHolder inflates the matching layout and onBindViewHolder can cast the holder to the
 * same kind. Leave-request rows show or hide the type, the requester and the status according to
 * three flags fixed in the constructor. Tapping a row opens LeaveRequestDetailsActivity with the
 * request and values derived from those flags.
 */
package mobi.ixtevan.raylibrary.leave_request.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.leave_request.activity.LeaveRequestDetailsActivity;
import mobi.ixtevan.raylibrary.leave_request.custom_view.LeaveRequestLayout;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.object.EntitlementCarryOver;
import mobi.ixtevan.raylibrary.object.LeaveRequest;
import mobi.ixtevan.raylibrary.object.LeaveRequestType;
import mobi.ixtevan.raylibrary.object.RequestProfile;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class LeaveRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<LeaveRequestLayout.Leave> leaveList;
    private Context mContext;
    /**
     * showType and showPersonalInfo together decide the SHOW_APPROVE_AND_DECLINE extra. isArchive
     * decides whether the status is shown and is passed on as the ARCHIVE extra.
     */
    private boolean showPersonalInfo, showType, isArchive;

    public LeaveRequestListAdapter(Context mContext, List<LeaveRequestLayout.Leave> leaveList, boolean showPersonalInfo, boolean showType, boolean isArchive) {
        this.mContext = mContext;
        this.leaveList = leaveList;
        this.showPersonalInfo = showPersonalInfo;
        this.showType = showType;
        this.isArchive = isArchive;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case LeaveRequestLayout.Leave.TITLE_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_request_header, parent, false);
                return new TitleViewHolder(view);
            case LeaveRequestLayout.Leave.CARRY_OVER_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carry_over_request, parent, false);
                return new CarryOverViewHolder(view);
            case LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_request_item, parent, false);
                return new LeaveRequestViewHolder(view);
            // Types with no case here get item_title_field inside a TitleViewHolder.
            // onBindViewHolder has no case for them either, so such rows stay exactly as inflated.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_field, parent, false);
                return new TitleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final LeaveRequestLayout.Leave leave = leaveList.get(position);
        // This switches on the same value getItemViewType returned for the position, so each cast
        // below matches the holder created for it.
        switch (leave.getType()) {
            case LeaveRequestLayout.Leave.TITLE_TYPE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                titleViewHolder.titleTextView.setText(leave.getTitle());
                break;
            case LeaveRequestLayout.Leave.CARRY_OVER_TYPE:
                final EntitlementCarryOver entitlementCarryOver = leave.getCarryOver();
                CarryOverViewHolder carryOverViewHolder = (CarryOverViewHolder) viewHolder;
                // countAvailable fills the placeholder in v1_days_carry_over, and the expiry date
                // is reformatted before it goes into expire_on_v1.
                carryOverViewHolder.carryOverTextView.setText(String.format(mContext.getString(R.string.v1_days_carry_over), entitlementCarryOver.getEntitlementCount().getCountAvailable()));
                carryOverViewHolder.expireDateTextView.setText(String.format(mContext.getString(R.string.expire_on_v1), S.changeDateFormat(entitlementCarryOver.getExpiryDate(), "EEE, dd MMM, yyyy")));
                break;
            case LeaveRequestLayout.Leave.LEAVE_REQUEST_TYPE:
                final LeaveRequest leaveRequest = leave.getLeaveRequest();
                final LeaveRequestViewHolder leaveRequestViewHolder = (LeaveRequestViewHolder) viewHolder;
                // Each helper sets visibility in both branches, so a recycled holder never keeps
                // views that were shown for a previous row.
                showType(leaveRequestViewHolder, leaveRequest.getType());
                showPersonalInfo(leaveRequestViewHolder, leaveRequest.getRequestProfile());
                setStatus(leaveRequestViewHolder, leaveRequest);
                leaveRequestViewHolder.fromToDateTextView.setText(String.format("%s - %s", S.changeDateFormat(leaveRequest.getStartDate(), "dd MMM, yyyy") , S.changeDateFormat(leaveRequest.getEndDate(), "dd MMM, yyyy")));
                double nbOfDate = leaveRequest.getNbOfDate();
                // Only exactly 1 picks the singular string; any other value, such as 0.5 or 2.0,
                // picks the plural. String.valueOf on a double keeps the decimal part, so a single
                // day is passed as "1.0".
                String nbOfDays = nbOfDate == 1 ? getString(R.string.v1_day_off, String.valueOf(nbOfDate)) : getString(R.string.v1_days_off, String.valueOf(nbOfDate));
                leaveRequestViewHolder.nbOfDaysTextView.setText(nbOfDays);
                // Each bind replaces the previous listener with one that captures this row's
                // request.
                leaveRequestViewHolder.leaveLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, LeaveRequestDetailsActivity.class);
                    // Example: with showType true and showPersonalInfo false, the extra is false;
                    // it is true only when both flags are set.
                    intent.putExtra("SHOW_APPROVE_AND_DECLINE", showType && showPersonalInfo);
                    intent.putExtra("ARCHIVE", isArchive);
                    // LeaveRequest must be Parcelable or Serializable for this putExtra call to
                    // compile.
                    intent.putExtra("LEAVE_REQUEST", leaveRequest);
                    mContext.startActivity(intent);
                });
                break;
        }
    }

    /**
     * Formats the resource string with value as its single argument.
     */
    private String getString(int id, String value) {
        return mContext.getResources().getString(id, value);
    }

    /**
     * In archive mode the state code is mapped through LeaveRequestStatus to a name and a text
     * colour. Otherwise the status view is hidden.
     */
    private void setStatus(LeaveRequestViewHolder leaveRequestViewHolder, LeaveRequest leaveRequest) {
        if (isArchive) {
            LeaveRequestStatus.State state = LeaveRequestStatus.getState(leaveRequest.getState());
            leaveRequestViewHolder.statusTextView.setText(state.getName());
            int color = state.getColor();
            leaveRequestViewHolder.statusTextView.setTextColor(color);
            leaveRequestViewHolder.statusTextView.setVisibility(View.VISIBLE);
        } else {
            leaveRequestViewHolder.statusTextView.setVisibility(View.GONE);
        }
    }

    private void showType(LeaveRequestViewHolder leaveRequestViewHolder, LeaveRequestType type) {
        FFTextView leaveTypeTextView = leaveRequestViewHolder.leaveTypeTextView;
        if (showType) {
            leaveTypeTextView.setVisibility(View.VISIBLE);
            // type is read only when showType is set, so it must be non-null in that case.
            leaveTypeTextView.setText(type.getName());
        } else {
            leaveTypeTextView.setVisibility(View.GONE);
        }
    }

    private void showPersonalInfo(final LeaveRequestViewHolder leaveRequestViewHolder, final RequestProfile requestProfile) {
        CustomImageView profileImageView = leaveRequestViewHolder.profileImageView;
        FFTextView nameTextView = leaveRequestViewHolder.nameTextView;
        if (showPersonalInfo) {
            profileImageView.setVisibility(View.VISIBLE);
            nameTextView.setVisibility(View.VISIBLE);
            // requestProfile is read only when showPersonalInfo is set, so it must be non-null in
            // that case.
            nameTextView.setText(requestProfile.getFullName());
            // With no image URL the recycled view is cleared of the photo it showed before.
            if (requestProfile.getImage() != null && !requestProfile.getImage().isEmpty()) {
                profileImageView.setImageUrl(requestProfile.getImage());
            } else {
                profileImageView.recycle();
            }
        } else {
            profileImageView.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. With zero items, RecyclerView never calls getItemViewType
        // or onBindViewHolder, which both read the list without a null check.
        return leaveList == null ? 0 : leaveList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return leaveList.get(position).getType();
    }


    /**
     * Holds the two text views of a carry-over row: the available day count and the expiry date.
     */
    private static class CarryOverViewHolder extends RecyclerView.ViewHolder {

        private FFTextView carryOverTextView, expireDateTextView;

        CarryOverViewHolder(@NonNull View itemView) {
            super(itemView);

            carryOverTextView = itemView.findViewById(R.id.textView_carry_over_days);
            expireDateTextView = itemView.findViewById(R.id.textView_expire_date);
        }
    }

    public static class LeaveRequestViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout leaveLayout;

        private CustomImageView profileImageView;

        private FFTextView nameTextView, leaveTypeTextView, fromToDateTextView, nbOfDaysTextView, statusTextView;

        LeaveRequestViewHolder(@NonNull View itemView) {
            super(itemView);

            leaveLayout = itemView.findViewById(R.id.leave_layout);
            profileImageView = itemView.findViewById(R.id.imageView_profile);
            nameTextView = itemView.findViewById(R.id.textView_name);
            leaveTypeTextView = itemView.findViewById(R.id.textView_leave_type);
            fromToDateTextView = itemView.findViewById(R.id.textView_from_to_date);
            nbOfDaysTextView = itemView.findViewById(R.id.textView_nb_of_days);
            statusTextView = itemView.findViewById(R.id.textView_status);
        }
    }

    /**
     * Used both for real title rows and for the fallback layout of unknown types.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        private FFTextView titleTextView;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.textView_title);
        }
    }
}
