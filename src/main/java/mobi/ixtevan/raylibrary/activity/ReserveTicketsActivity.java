/*
 * Lets the user pick one ticket type for an event and RSVP "yes" with it. preGUI reads the event
 * id, the title and a JSON array of tickets from the Intent. GUI parses the tickets into
 * EventTicket objects, shows them and keeps a single selection. Confirming sends eventRsvp. On
 * success, the updated attendee counts are broadcast locally, returned through setResult, and the
 * screen finishes. The close button finishes without setting a result.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.TicketsAdapter;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.EventTicket;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ReserveTicketsActivity extends RayBaseActivity implements View.OnClickListener {
    private String eventID;
    private String eventName;
    private String tickets;
    private TicketsAdapter ticketsAdapter;
    /**
     * Backs the adapter, and its order matches list positions, so a click position indexes it
     * directly.
     */
    private ArrayList<EventTicket> ticketsArrayList = new ArrayList<>();
    /**
     * This alias lets the anonymous PetitionListener receive the activity, since "this" inside
     * that class would mean the listener itself.
     */
    private ReserveTicketsActivity activity = this;
    /**
     * -1 means no ticket has been chosen yet, and confirm does nothing until it changes.
     */
    private int reservedTicketId = -1;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        eventID = getIntent().getStringExtra("event_id");
        eventName = getIntent().getStringExtra("title");
        tickets = getIntent().getStringExtra("tickets");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        ListView listView = (ListView) findViewById(R.id.listView_tickets);
        FFButton btnConfirm = (FFButton) findViewById(R.id.btn_confirm);
        FFButton button_x = (FFButton) findViewById(R.id.button_x);

        FFTextView titleTextView = (FFTextView) findViewById(R.id.textView_title);
        titleTextView.setText(eventName);

        button_x.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // Keeps a single selection: every flag is cleared, the tapped ticket is marked and its id
        // recorded, and then the adapter redraws.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            for (EventTicket ticket : ticketsArrayList) {
                ticket.setSelected(false);
            }
            ticketsArrayList.get(position).setSelected(true);
            reservedTicketId = ticketsArrayList.get(position).getId();
            ticketsAdapter.notifyDataSetChanged();
        });
        // Each array element is cast to org.json JSONObject, so every element must be an object. A
        // JSONException stops parsing and skips setAdapter, so the list shows nothing.
        try {
            JSONArray jsonArray = new JSONArray(tickets);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ticketsArrayList.add(new EventTicket(jsonObject));
            }
            ticketsAdapter = new TicketsAdapter(mContext, ticketsArrayList);
            listView.setAdapter(ticketsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.reserve_tickets), RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_reserve_tickets;
    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            if (reservedTicketId > -1) {
                // The chosen ticket id is sent as a string, built by concatenating it with "".
                Petition.eventRsvp(mContext, DomainManager.getActiveDomainId(), eventID, "yes", "" + reservedTicketId)
                        .setPetitionListener(new PetitionListener(activity) {
                            @Override
                            public void onSuccessful(Object result, boolean isCached) {

                                // The result is cast to MockBaseHandler, and its "data" object is
                                // parsed into an Event that carries the new counts.
                                MockBaseHandler response = (MockBaseHandler) result;
                                try {
                                    JSONObject jsonObject = response.response.getJSONObject("data");
                                    Event e = new Event(jsonObject);

                                    // LocalBroadcastManager delivers this only to receivers
                                    // registered for the action inside this app's process.
                                    Intent intent = new Intent("mobi.ixtevan.foochat.action.ACTION_RSVP");
                                    intent.putExtra("status", "yes");
                                    intent.putExtra("event_id", ReserveTicketsActivity.this.eventID);
                                    intent.putExtra("result_attendees", e.getAttendees());
                                    intent.putExtra("result_interested", e.getInterested());
                                    intent.putExtra("result_not_interested", e.getNotInterested());
                                    LocalBroadcastManager.getInstance(ReserveTicketsActivity.this.mContext).sendBroadcast(intent);

                                    // The same three counts go back to a caller that started this
                                    // screen for a result.
                                    Intent finishIntent = new Intent();
                                    finishIntent.putExtra("result_attendees", e.getAttendees());
                                    finishIntent.putExtra("result_interested", e.getInterested());
                                    finishIntent.putExtra("result_not_interested", e.getNotInterested());
                                    ReserveTicketsActivity.this.setResult(Activity.RESULT_OK, finishIntent);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // finish runs even when parsing fails. In that case no result was
                                // set, so the caller gets RESULT_CANCELED.
                                ReserveTicketsActivity.this.finish();
                            }
                        })
                        .run();
            }
        } else if (view.getId() == R.id.button_x) {
            // Closes without setting a result, so the caller receives RESULT_CANCELED.
            finish();
        }
    }
}
