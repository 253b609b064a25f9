/*
 * Lists events in a RecyclerView with title, place and date, image, attendee count and the user's
 * RSVP status. Each bind reads the status to show an interested or attending mark, keeps
 * attendingEvents in step, and writes that list to preferences. While attached, a local broadcast
 * receiver listens for RSVP results, updates the matching event's status and counts in place, and
 * redraws the list so the next bind shows the new status.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * events is the caller's list and is changed in place by the receiver; attendingEvents
     * collects events whose status was maybe or yes when bound, so it only covers rows already
     * bound.
     */
    private ArrayList<Event> events,attendingEvents;
    /**
     * Kept as a field rather than a local; it is cleared before each parse, so a parse failure
     * leaves the date blank.
     */
    private String eventDate;
    public EventsAdapter(Context mContext, ArrayList<Event> events) {
        this.attendingEvents=new ArrayList<>();
        this.mContext = mContext;
        this.events = events;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FFTextView eventTitle;
        FFTextView locationDate;
        FFTextView attendanceStatus;
        RoundedImageView eventImage;
        AppCompatImageView interestedCheck;
        AppCompatImageView attendingCheck;

        public ViewHolder(View v) {
            super(v);
            eventTitle = (FFTextView) v.findViewById(R.id.textView_event_title);
            locationDate = (FFTextView) v.findViewById(R.id.textView_location_date);
            attendanceStatus = (FFTextView) v.findViewById(R.id.attendance_status);
            eventImage = (RoundedImageView) v.findViewById(R.id.event_image);
            interestedCheck = (AppCompatImageView) v.findViewById(R.id.imageView_interested);
            attendingCheck = (AppCompatImageView) v.findViewById(R.id.imageView_attending);
        }
    }

    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_event, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("mobi.ixtevan.foochat.action.ACTION_RSVP");
        // The receiver is registered while the adapter is attached and unregistered on detach.
        LocalBroadcastManager.getInstance(recyclerView.getContext()).registerReceiver(mReceiver,filter);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        LocalBroadcastManager.getInstance(recyclerView.getContext()).unregisterReceiver(mReceiver);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(EventsAdapter.ViewHolder viewHolder, int position) {
        final Event event = events.get(position);

        FFTextView eventTitle = viewHolder.eventTitle;
        FFTextView locationDate = viewHolder.locationDate;
        FFTextView attendanceStatus = viewHolder.attendanceStatus;
        RoundedImageView eventImage = viewHolder.eventImage;
        final ImageView interestedCheck = viewHolder.interestedCheck;
        final ImageView attendingCheck = viewHolder.attendingCheck;

        // A null entry skips all binding for that row.
        if (event != null) {
            eventTitle.setText(event.getTitle());
            eventDate = "";
            try {
                // Only the first occurrence's start_time is used; it is read as seconds and scaled
                // to milliseconds, e.g. 1500 becomes 1500000.
                JSONArray jsonArray = new JSONArray(event.getOccurrences());
                String created_time = jsonArray.getJSONObject(0).optString("start_time");
                // A blank or non-numeric start_time throws NumberFormatException, which this catch
                // also handles.
                long dateInMillis = Long.parseLong(created_time) * 1000;
                eventDate = S.utils.getDate(dateInMillis);
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            // After a failed parse the text ends in a dash and a blank date, e.g. "Hall - ".
            locationDate.setText(String.format("%s - %s", event.getLocationName(), eventDate));

            eventImage.setImageUrl(event.getImage(), R.drawable.item_news_banners_placeholder);
            // The attendee count goes through the event's own number formatting before the
            // Attending label.
            attendanceStatus.setText(String.format("%s Attending", event.IntegerToDecimalConversion(event.getAttendees())));
            String status = event.getStatus();

            // Maybe is matched against the localized string while yes is matched literally; any
            // other status clears both marks and drops the event from attendingEvents.
            if (status.equalsIgnoreCase(mContext.getString(R.string.maybe))) {
                interestedCheck.setVisibility(View.VISIBLE);
                attendingCheck.setVisibility(View.GONE);
                attendanceStatus.append(" - "+mContext.getString(R.string.you_are_interested));
                // The contains check keeps an event from being added twice when its row is bound
                // again.
                if(!attendingEvents.contains(event)) {
                attendingEvents.add(event);
        }
                // The saved list is rewritten on every bind, whatever the status.
                S.prefs.setMyEvents(attendingEvents);
            } else if (status.equalsIgnoreCase("yes")) {
                attendingCheck.setVisibility(View.VISIBLE);
                interestedCheck.setVisibility(View.GONE);
                if(!attendingEvents.contains(event)) {
                attendingEvents.add(event);
    }
                attendanceStatus.append(" - "+mContext.getString(R.string.you_are_attending));
                S.prefs.setMyEvents(attendingEvents);
            } else {
                attendingCheck.setVisibility(View.GONE);
                interestedCheck.setVisibility(View.GONE);
                attendingEvents.remove(event);
                S.prefs.setMyEvents(attendingEvents);
            }

            viewHolder.itemView.setOnClickListener(view -> EventDetailsActivity.openEvent(mContext, event));
        }



    }

    @Override
    public int getItemCount() {
        return events.size();
    }



    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id is not tied to a particular event.
        return position;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every event whose id as text equals the event_id extra is updated; missing count
            // extras become 0.
            if("mobi.ixtevan.foochat.action.ACTION_RSVP".equals(intent.getAction())) {

                for (int i=0;i<events.size();i++) {

                    if(("" + events.get(i).getId()).equals(intent.getStringExtra("event_id"))) {
                        events.get(i).setStatus(intent.getStringExtra("status"));
                        events.get(i).setAttendees(intent.getIntExtra("result_attendees",0));
                        events.get(i).setInterested(intent.getIntExtra("result_interested",0));
                        events.get(i).setNotInterested(intent.getIntExtra("result_not_interested",0));
                    }
                }
                // Redraws all rows even when no event matched.
                notifyDataSetChanged();
            }
        }
    };
}
