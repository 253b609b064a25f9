/*
 * Lists booked meeting rooms, one card per Booking, showing the room's image, name, location,
 * capacity, fixed amenities and, for rooms bookable by credits, an hourly credit rate. The
 * bookings are copied into the adapter's own list at construction. Tapping a card opens
 * MeetingRoomProfileActivity with the Booking, the showAmenities flag and featureCustomization as
 * extras. That putExtra call only compiles if Booking is Serializable or Parcelable.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.MeetingRoom;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Own copy of the caller's list, so later changes to that list are not seen without a new
     * adapter.
     */
    private final ArrayList<Booking> bookings = new ArrayList<>();
    private final Boolean showAmenities;
    private final int featureCustomization;

    public BookingAdapter(Context mContext, ArrayList<Booking> bookings, Boolean showAmenities, int featureCustomization) {
        this.mContext = mContext;
        this.bookings.addAll(bookings);

        this.showAmenities = showAmenities;
        this.featureCustomization = featureCustomization;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Booking booking = bookings.get(position);
        // Null bookings, and bookings without a room, are skipped: the holder's views and click
        // listener are left as they were.
        if (booking == null) {
            return;
        }

        MeetingRoom room = booking.getRoom();
        if (room == null) {
            return;
        }

        // The listener is replaced on every bind, so a reused card always opens the booking it
        // currently shows.
        holder.meetingRoomLayout.setOnClickListener(v ->  {
            Intent i = new Intent(mContext, MeetingRoomProfileActivity.class);
            i.putExtra("bookings", booking);
            i.putExtra("is_amenities",showAmenities);
            i.putExtra("FEATURE_CUSTOMIZATION", featureCustomization);
            mContext.startActivity(i);
        });

        holder.roomImage.setImageUrl(room.getImageUrl());
        holder.roomTitleTextView.setText(room.getName());
        holder.roomLocationTextView.setText(room.getLocation());
        // Capacity is turned into a string and filled into the v1_persons format resource.
        holder.roomCapacityTextView.setText(mContext.getString(R.string.v1_persons, String.valueOf(room.getCapacity())));

        String amenities = room.getFixedAmenitiesNames();
        // Both null and empty amenity text hide the line, so no blank row is left on the card.
        if (amenities == null || amenities.equals("")) {
            holder.roomAmenitiesTextView.setVisibility(View.GONE);
        } else {
            holder.roomAmenitiesTextView.setVisibility(View.VISIBLE);
            holder.roomAmenitiesTextView.setText(amenities);
        }

        if (room.isBookableByCredits() ) {
            // Credits are priced per fifteen minutes, so the hourly figure is four times that: 2.5
            // per quarter-hour passes 10.0 to the format.
            holder.creditsPerHourTextView.setText(mContext.getString(R.string.v1_credits_per_hour, room.getCreditsPerFifteenMinutes() * 4.0));
            holder.creditsPerHourTextView.setVisibility(View.VISIBLE);
        } else {
            holder.creditsPerHourTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout meetingRoomLayout;
        RoundedImageView roomImage;
        FFTextView roomTitleTextView;
        FFTextView roomLocationTextView;
        FFTextView roomCapacityTextView;
        FFTextView roomAmenitiesTextView;
        FFTextView creditsPerHourTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            meetingRoomLayout = itemView.findViewById(R.id.relativeLayout_meeting_room_item);
            roomImage = itemView.findViewById(R.id.room_image);
            roomTitleTextView = itemView.findViewById(R.id.textView_meeting_room_title);
            roomLocationTextView = itemView.findViewById(R.id.textView_meeting_room_location);
            roomCapacityTextView = itemView.findViewById(R.id.textView_meeting_room_capacity);
            roomAmenitiesTextView = itemView.findViewById(R.id.textView_meeting_room_amenities);
            roomAmenitiesTextView = itemView.findViewById(R.id.textView_meeting_room_amenities);
            creditsPerHourTextView = itemView.findViewById(R.id.textView_credits_per_hour);
        }
    }
}
