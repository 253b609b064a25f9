package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.EventOccurrence;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists event occurrences grouped by day; a date header appears on the first occurrence of each
 * new date.
 */
public class MyEventsAdapter extends RecyclerView.Adapter<MyEventsAdapter.ViewHolder> {

    private ArrayList<EventOccurrence> myOccurrencesArrayList;
    private Context mContext;
    private boolean isArchived;


    // Provide direct access to each of the views within a data item using the view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FFTextView startingHourTextView;
        public FFTextView endingHourTextView;
        public RoundedImageView iconImageView;
        public FFTextView titleTextView;
        public FFTextView locationTextView;
        public FFTextView dateBarTextView;
        private View divider;
        private ConstraintLayout mainLayout;
        private ColorStateList dateBarDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);

            this.startingHourTextView = itemView.findViewById(R.id.textView_starting_hour);
            this.endingHourTextView = itemView.findViewById(R.id.textView_ending_hour);
            this.iconImageView = itemView.findViewById(R.id.imageView_event_icon);
            this.titleTextView = itemView.findViewById(R.id.textView_event_title);
            this.locationTextView = itemView.findViewById(R.id.textView_event_location);
            this.dateBarTextView = itemView.findViewById(R.id.textView_date_bar);
            this.mainLayout = itemView.findViewById(R.id.layout_main);
            divider = itemView.findViewById(R.id.divider);
            this.dateBarDefaultColors = this.dateBarTextView.getTextColors();
        }
    }

    // Pass in the event array into the constructor
    public MyEventsAdapter(Context context, ArrayList<EventOccurrence> items, boolean isArchived) {
        this.mContext = context;
        myOccurrencesArrayList = items;
        this.isArchived = isArchived;
    }

    @Override
    public MyEventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View eventView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_event, parent, false);

        // Return a new holder instance
        return new MyEventsAdapter.ViewHolder(eventView);
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(MyEventsAdapter.ViewHolder viewHolder, int position) {
        // Get the data model based on position
        final EventOccurrence item = myOccurrencesArrayList.get(position);

        FFTextView startingHourTextView = viewHolder.startingHourTextView;
        FFTextView endingHourTextView = viewHolder.endingHourTextView;
        RoundedImageView iconImageView = viewHolder.iconImageView;
        FFTextView titleTextView = viewHolder.titleTextView;
        View divider = viewHolder.divider;
        FFTextView dateBarTextView = viewHolder.dateBarTextView;
        FFTextView locationTextView = viewHolder.locationTextView;
        ConstraintLayout mainLayout = viewHolder.mainLayout;

        // Set item views based on the data model
        iconImageView.setImageUrl(item.getUrl());
        titleTextView.setText(item.getTitle());
        // The location is a JSON string; a parse failure logs and clears the text.
        try {
            // When there is no location the text view is cleared.
            if (item.getLocation() != null)
                locationTextView.setText(new JSONObject(item.getLocation()).optString("location_name"));
            else
                locationTextView.setText("");
        } catch (JSONException e) {
            e.printStackTrace();
            locationTextView.setText("");
        }

        // The screens hand over start and end times already in milliseconds.
        startingHourTextView.setText(S.utils.getFormattedTimeString(item.getStartTime(), "h:mm a"));
        endingHourTextView.setText(S.utils.getFormattedTimeString(item.getEndTime(), "h:mm a"));


        // Only occurrences flagged as a new date get a header; the others show a divider instead,
        // and the two are always set together.
        if (item.isNewDate()) {
            // Times are in milliseconds; "today" means the start is later than now and under 24 *
            // 60 * 60 * 1000 ms away, so an event that already began gets a date instead.
            if (item.getStartTime() - System.currentTimeMillis() < 24 * 60 * 60 * 1000L && (item.getStartTime() - System.currentTimeMillis()) > 0) {
                dateBarTextView.setText(mContext.getResources().getString(R.string.today));
                // The "today" branch uses the primary colour; other dates restore the default.
                dateBarTextView.setTextColor(MaterialColors.getColor(dateBarTextView, R.attr.colorPrimary));
            } else {
                dateBarTextView.setText(S.utils.getFormattedTimeString(item.getStartTime(), "dd MMM, yyyy"));
                dateBarTextView.setTextColor(viewHolder.dateBarDefaultColors);
            }


            dateBarTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        } else {
            dateBarTextView.setVisibility(View.GONE);
            divider.setVisibility(View.VISIBLE);
        }


        mainLayout.setOnClickListener(view -> {
            // The event is looked up when clicked; if none is found the click does nothing.
            Event event = S.prefs.getEventByID(item.getEventId(), isArchived);
            if (event != null)
                EventDetailsActivity.openEvent(mContext, event);
        });
    }

    // Return the totals of events in the list
    @Override
    public int getItemCount() {
        return myOccurrencesArrayList.size();
    }
}
