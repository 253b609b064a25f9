/*
 * Binds approval entries to rows, each showing the approver's photo, an HTML line and the date of
 * the decision. The HTML line holds the approver's name, a "(you)" tag for the signed-in user and
 * the status in its state colour. getInfo builds that line from LeaveRequestStatus and the profile
 * in S.prefs. When a row belongs to the signed-in user, getInfo also calls back into the hosting
 * LeaveRequestDetailsActivity, so the context passed in must be that activity.
 */
package mobi.ixtevan.raylibrary.leave_request.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.leave_request.activity.LeaveRequestDetailsActivity;
import mobi.ixtevan.raylibrary.leave_request.object.LeaveRequestStatus;
import mobi.ixtevan.raylibrary.object.RequestApproval;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

public class ApprovalAdapter extends RecyclerView.Adapter<ApprovalAdapter.ViewHolder> {

    private List<RequestApproval> requestApprovalList;
    private Context context;

    public ApprovalAdapter(Context context, ArrayList<RequestApproval> requestsApproval) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes to it appear once
        // the adapter is notified.
        requestApprovalList = requestsApproval;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_request_approval, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final RequestApproval approval = requestApprovalList.get(position);
        String image = approval.getApprovalProfile().getImage();
        // With no image URL the recycled view is cleared of the image it showed before.
        if (image != null && !image.isEmpty()) {
            viewHolder.profileImageView.setImageUrl(image);
        } else {
            viewHolder.profileImageView.recycle();
        }

        String info = getInfo(approval);

        viewHolder.approvedByTextView.setText(Html.fromHtml(info));
        // State 5: no decision yet, so no date to show
        if (approval.getState() == LeaveRequestStatus.NO_RESPONSE) {
            viewHolder.approvedDateTextView.setVisibility(View.GONE);
        } else {
            viewHolder.approvedDateTextView.setVisibility(View.VISIBLE);
            // changeStateOn is reformatted as a weekday, day, short month and year.
            viewHolder.approvedDateTextView.setText(S.changeDateFormat(approval.getChangeStateOn(), "EEE, dd MMM, yyyy"));
        }
    }

    /**
     * Maps the state code through LeaveRequestStatus once for its name and once for its colour.
     * For someone other than the signed-in user, isYou stays empty and the line is just the bold
     * name followed by the coloured status.
     */
    private String getInfo(RequestApproval requestsApproval) {
        String requestStatus = LeaveRequestStatus.getState(requestsApproval.getState()).getName();
        int preparedColor = LeaveRequestStatus.getState(requestsApproval.getState()).getColor();
        String name = requestsApproval.getApprovalProfile().getFullName();
        String isYou = "";
        boolean isActiveUser = requestsApproval.getApprovalProfile().getUserId() == (S.prefs.getUserProfile().getId());
        // The activity callback runs on every bind of the signed-in user's row, including rebinds
        // after scrolling, and is given that row's state each time.
        if (isActiveUser) {
            isYou = "(" + context.getString(R.string.you) + ") ";
            ((LeaveRequestDetailsActivity) context).checkIfWeShouldShowButtons(requestsApproval.getState());
        }
        return "<b><font color='#000000'>" + name + "</font></b> "
                + isYou
                + "<b><font color='" +
                preparedColor + "'>" +
                requestStatus + "</font><b/>";
    }

    @Override
    public int getItemCount() {
        return requestApprovalList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView profileImageView;

        private FFTextView approvedByTextView, approvedDateTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            profileImageView = itemView.findViewById(R.id.imageView_profile);
            approvedByTextView = itemView.findViewById(R.id.textView_approved_by);
            approvedDateTextView = itemView.findViewById(R.id.textView_approved_date);
        }
    }
}
