/*
 * Binds a list of room bookings to the item_meeting_room row layout. For each row,
 * onBindViewHolder first resets visibility so a recycled row starts the same way. It copies the
 * booking's start and end times onto the booking's MeetingRoom, then fills the room fields from
 * that room. setChipStatus colours and labels the status chip. A row tap opens
 * MeetingRoomProfileActivity with the booking and the two flags given to the constructor.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.MeetingRoom;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.kotlin.ColorState;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;
import mobi.ixtevan.rayui.FFTextView;

public class MeetingRoomAdapter extends RecyclerView.Adapter<MeetingRoomAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held as passed in; row count, binding, getItem and click handling all read this same list by
     * position.
     */
    private final ArrayList<Booking> bookings;
    /**
     * Not used for display; only forwarded to the profile screen under the "FEATURE_CUSTOMIZATION"
     * extra.
     */
    private final int featureCustomization;
    /**
     * Only forwarded to the profile screen under the "is_history" extra.
     */
    private final boolean isHistory;

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {
        FFTextView meetingRoomTitle;
        FFTextView location;
        FFTextView status;
        private Chip approvedStatus;
        FFTextView capacity;
        RoundedImageView image;
        ConstraintLayout layoutMeetingRoom;
        FFTextView amenities;
        private AppCompatImageView arrow;
        private FFTextView date;
        private FFTextView time;

        /**
         * Looks up every row view once per inflated row, so binding only reads these fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.meetingRoomTitle = itemView.findViewById(R.id.textView_meeting_room_title);
            this.location = itemView.findViewById(R.id.textView_meeting_room_location);
            this.status = itemView.findViewById(R.id.textView_meeting_room_status);
            this.approvedStatus = itemView.findViewById(R.id.chip_approved_status);
            this.capacity = itemView.findViewById(R.id.textView_meeting_room_capacity);
            this.image = itemView.findViewById(R.id.room_image);
            this.layoutMeetingRoom = itemView.findViewById(R.id.relativeLayout_meeting_room_item);
            this.amenities = itemView.findViewById(R.id.textView_meeting_room_amenities);
            this.date = itemView.findViewById(R.id.textView_meeting_room_date);
            this.time = itemView.findViewById(R.id.textView_meeting_room_time);
            this.arrow = itemView.findViewById(R.id.arrow_right);

        }
    }

    // Pass in the array into the constructor

    public MeetingRoomAdapter(Context context, ArrayList<Booking> bookings, int featureCustomization, boolean isHistory) {
        this.mContext = context;
        this.bookings = bookings;
        this.featureCustomization = featureCustomization;
        this.isHistory = isHistory;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public MeetingRoomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_room, parent, false);

        // Return a new holder instance
        return new ViewHolder(contactView);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(MeetingRoomAdapter.ViewHolder holder, final int position) {
        // Get the data model based on position
        MeetingRoom meetingRoom = bookings.get(position).getRoom();


        FFTextView meetingRoomTitle = holder.meetingRoomTitle;
        FFTextView location = holder.location;
        FFTextView status = holder.status;
        Chip approvedStatus = holder.approvedStatus;
        FFTextView capacity = holder.capacity;
        FFTextView date = holder.date;
        FFTextView time = holder.time;
        ImageView arrow = holder.arrow;
        RoundedImageView image = holder.image;
        ConstraintLayout layoutMeetingRoom = holder.layoutMeetingRoom;
        FFTextView amenities = holder.amenities;

        // Resets each row to a known state, because a recycled holder keeps whatever the previous
        // booking left visible.
        approvedStatus.setVisibility(View.GONE);
        status.setVisibility(View.GONE);
        arrow.setVisibility(View.GONE);
        date.setVisibility(View.VISIBLE);
        time.setVisibility(View.VISIBLE);


        // Bind the data to the views
        if (meetingRoom != null) {
            // Writes the booking's times onto its room object, so the room carries them, and the
            // display below reads them back from the room.
            meetingRoom.setBookingStartTime(bookings.get(position).getStartTime());
            meetingRoom.setBookingEndTime(bookings.get(position).getEndTime());

            // Start and end times are multiplied by 1000L, treating them as seconds; 1700000000
            // becomes 1700000000000 ms before formatting.
            date.setText(S.utils.getFormattedTimeString(meetingRoom.getBookingStartTime() * 1000L, "dd MMM, yyyy"));
            time.setText(S.utils.getFormattedTimeString(meetingRoom.getBookingStartTime() * 1000L, "h:mm a"));
            // Appends the end time to the start time, giving a range such as "9:00 AM - 10:30 AM".
            time.append(" - " + S.utils.getFormattedTimeString(meetingRoom.getBookingEndTime() * 1000L, "h:mm a"));
            meetingRoomTitle.setText(meetingRoom.getName());
            location.setText(meetingRoom.getLocation());
            // Capacity is turned into a string and put into the v1_persons resource template.
            capacity.setText(mContext.getString(R.string.v1_persons, String.valueOf(meetingRoom.getCapacity())));
            String roomAmenities = meetingRoom.getFixedAmenitiesNames();
            // An empty or null amenities string hides the field; otherwise it is made visible
            // again, since a recycled row may have hidden it.
            if (TextUtils.isEmpty(roomAmenities)) {
                amenities.setVisibility(View.GONE);
            } else {
                amenities.setVisibility(View.VISIBLE);
                amenities.setText(roomAmenities);
            }
            image.setImageUrl(meetingRoom.getImageUrl());
        }
        // The chip is shown for every row, even when the booking has no room, so every row
        // displays a status.
        approvedStatus.setVisibility(View.VISIBLE);
        setChipStatus(bookings.get(position).getStatus(), approvedStatus);

        // Sets text on a view that stays hidden, since it was set to GONE above and never made
        // visible here.
        status.setText(R.string.available);

        // The listener looks up the booking by the position captured at bind time, when the tap
        // happens.
        layoutMeetingRoom.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MeetingRoomProfileActivity.class);
            intent.putExtra("bookings", bookings.get(position));
            intent.putExtra("FEATURE_CUSTOMIZATION", featureCustomization);
            intent.putExtra("is_history", isHistory);
            mContext.startActivity(intent);
        });
    }

    /**
     * Matches the status against four values, ignoring case, e.g. "APPROVED" gets SUCCESS colours.
     * The status must be non-null, because equalsIgnoreCase is called on it. Any other value
     * leaves the chip's colour and text as they were before.
     */
    private void setChipStatus(String status, Chip approvedStatus) {
        if (status.equalsIgnoreCase("approved")) {
            ExtensionFunctionsKt.setColorState(approvedStatus, ColorState.SUCCESS);
            approvedStatus.setText(R.string.approved);
        } else if (status.equalsIgnoreCase("rejected")) {
            ExtensionFunctionsKt.setColorState(approvedStatus, ColorState.ERROR);
            approvedStatus.setText(R.string.rejected);
        } else if (status.equalsIgnoreCase("pending")) {
            ExtensionFunctionsKt.setColorState(approvedStatus, ColorState.WARNING);
            approvedStatus.setText(R.string.pending);
        } else if (status.equalsIgnoreCase("canceled")) {
            ExtensionFunctionsKt.setColorState(approvedStatus, ColorState.CANCEL);
            approvedStatus.setText(R.string.canceled);
        }
    }

    // Return the totals of bookings in the list
    @Override
    public int getItemCount() {
        return bookings.size();
    }

    /**
     * Returns the room of the booking at that position, or null when the booking has none.
     */
    public MeetingRoom getItem(int position) {
        return bookings.get(position).getRoom();
    }

    /**
     * Defers to the default, so every row uses one view type and onCreateViewHolder ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


}
