package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.EventOccurrence;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;

/**
 * Lists event occurrences with date and time ranges, location, an optional map link and
 * directions.
 */
public class OccurrencesAdapter extends RecyclerView.Adapter<OccurrencesAdapter.ViewHolder> {

    private static final String DATE_FORMAT = "h:mm a";

    private final Context mContext;
    private final ArrayList<EventOccurrence> occurrences;

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FFTextView date;
        public FFTextView time;
        public FFTextView locationEditText;
        public AppCompatImageView locationIcon;
        public FFTextView direction;
        private ConstraintLayout locationLayout;

        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);
            this.date = itemView.findViewById(R.id.textView_date);
            this.time = itemView.findViewById(R.id.textView_time);
            this.locationEditText = itemView.findViewById(R.id.editText_location);
            this.locationLayout = itemView.findViewById(R.id.layout_location);
            this.locationIcon = itemView.findViewById(R.id.imageView_location);
            this.direction = itemView.findViewById(R.id.textView_direction);
        }
    }

    // Pass in the array into the constructor

    public OccurrencesAdapter(Context context, ArrayList<EventOccurrence> items) {
        mContext = context;
        occurrences = items;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public OccurrencesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_occurrence, parent, false);

        // Return a new holder instance
        return new OccurrencesAdapter.ViewHolder(contactView);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(OccurrencesAdapter.ViewHolder holder, int position) {
        // Get the data model based on position
        final EventOccurrence item = occurrences.get(position);

        FFTextView date = holder.date;
        FFTextView time = holder.time;
        FFTextView locationEditText = holder.locationEditText;
        FFTextView direction = holder.direction;

        // Occurrence times are in seconds; they are scaled to milliseconds, for example 1700000000
        // becomes 1700000000000.
        final long startTime = Long.parseLong(String.valueOf(item.getStartTime())) * 1000L;
        final String occurrenceStartDate = S.utils.getDate(startTime + "");
        final long endTime = Long.parseLong(String.valueOf(item.getEndTime())) * 1000L;
        final String occurrenceEndDate = S.utils.getDate(endTime + "");
        String occurrenceStartTime = S.utils.getFormattedTimeString(Long.parseLong(String.valueOf(item.getStartTime())) * 1000 + "", DATE_FORMAT);
        String occurrenceEndTime = S.utils.getFormattedTimeString(Long.parseLong(String.valueOf(item.getEndTime())) * 1000 + "", DATE_FORMAT);
        String latitude = "";
        String longitude = "";
        boolean jsonNotNull = false;

        try {
            if (item.getLocation() != null) {

                JSONObject locationObject = new JSONObject(item.getLocation());
                latitude = locationObject.optString("latitude");
                longitude = locationObject.optString("longitude");
                // A map link is offered only when "map_available" is non-zero; a missing key reads
                // as 0.
                jsonNotNull = locationObject.optInt("map_available") != 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click listener is set only when a map exists; a row without a map has it cleared.
        if (jsonNotNull) {
            final String finalLatitude = latitude;
            final String finalLongitude = longitude;
            // The coordinates are joined as "latitude,longitude" into the map query, for example
            // q=33.89,35.50.
            holder.locationLayout.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=" + finalLatitude + "," + finalLongitude));
                mContext.startActivity(intent);
            });
        } else {
            holder.locationLayout.setOnClickListener(null);
        }

        // Same-day occurrences show one date; otherwise a "from - to" range is shown.
        if (occurrenceStartDate.equals(occurrenceEndDate))// start and end date are the same
            date.setText(occurrenceStartDate);
        else {
            date.setText(mContext.getString(R.string.date_from_v1_to_v2, occurrenceStartDate, occurrenceEndDate));
        }
        time.setText(mContext.getString(R.string.time_from_v1_to_v2, occurrenceStartTime, occurrenceEndTime));
        String directionUrl = "";
        try {
            if (item.getLocation() != null) {
                // The location JSON is parsed again here, so a bad string logs twice and leaves
                // the earlier location text.
                locationEditText.setText(new JSONObject(item.getLocation()).optString("location_name"));
                directionUrl = new JSONObject(item.getLocation()).optString("directions");
            } else {
                locationEditText.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Directions show only when the "directions" value is non-empty; a missing key gives an
        // empty string and hides the view.
        if (!TextUtils.isEmpty(directionUrl)) {
            direction.setText(directionUrl);
            direction.setVisibility(View.VISIBLE);
        } else {
            direction.setVisibility(View.GONE);
        }
    }

    // Return the totals of occurrences in the list
    @Override
    public int getItemCount() {
        return occurrences.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }
}
