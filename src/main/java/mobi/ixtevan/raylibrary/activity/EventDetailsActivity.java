/*
 * Shows one event's details and lets the user send an RSVP and copy the event's occurrences into
 * the device calendar. The event comes either as a serialized Event in the launch intent or is
 * fetched by id through a Petition. Either way fillUiFromEvent copies it into fields that the
 * click, alert and calendar methods read later. RSVP answers go through sendRsvp, which updates
 * the counters, broadcasts the result and may offer a calendar prompt. Calendar inserts go through
 * addEvent and queryCalendars, and the inserted row ids are kept per event id in the static
 * eventsIDs map so that deleteEvent can remove them later.
 */
package mobi.ixtevan.raylibrary.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.OccurrencesAdapter;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.DardashaActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.EventsHandler;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.object.Event;
import mobi.ixtevan.raylibrary.object.EventOccurrence;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.DownloadingInterface;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailsActivity extends DardashaActivity
		implements View.OnClickListener, DownloadingInterface {
	/**
	 * Outer-instance reference handed to each PetitionListener this class creates.
	 */
	private final RayBaseActivity activity = EventDetailsActivity.this;

	/**
	 * Intent extra keys used by openEvent; preGUI reads ARG_EVENT first and falls back to
	 * ARG_EVENT_ID.
	 */
	public static final String ARG_EVENT_ID = "ARG_EVENT_ID";
	public static final String ARG_EVENT = "ARG_EVENT";
	/**
	 * Event id as a string, set from the intent or from the loaded event; it is also the key into
	 * eventsIDs.
	 */
	private String eventID;
	private String eventName;
	private int attendees;
	private int interested;
	private int notInterested;
	private String eventDescription;
	/**
	 * RSVP deadline in seconds; every comparison multiplies it by 1000 before checking it against
	 * System.currentTimeMillis().
	 */
	private long rsvpBefore;
	private boolean allowRsvp;
	private boolean showRsvp;
	private String eventUrl;
	private String phoneNumber;
	private String imageUrl;
	private boolean isWithTickets;
	private boolean containsDiscussion;
	private String nodeName;
	private boolean hasRegistrationLink;
	private boolean hideNumbers;
	private String registrationLink;
	/**
	 * Current answer, compared against "yes", "maybe" and "no"; sendRsvp replaces it after a
	 * successful response.
	 */
	private String eventStatus;
	private FFTextView eventAttendeesField;
	private FFTextView eventInterestedField;
	private FFTextView eventNotInterestedField;
	private JSONArray occurrencesJSON;
	private JSONArray ticketsJSON;
	/**
	 * Occurrences parsed in fillUiFromEvent; addEvent inserts one calendar row for each of them.
	 */
	private final ArrayList<EventOccurrence> occurrences = new ArrayList<>();
	/**
	 * Calendar row ids collected by addEvent; the same list object is then stored in eventsIDs
	 * under eventID.
	 */
	private final ArrayList<Long> occurrencesIDs = new ArrayList<>();
	private FloatingActionButton fabAddToCalendar;
	/**
	 * Prompt texts chosen by setUpRsvpLogic. An empty text disables its prompt, because addEvent
	 * and sendRsvp check length() > 0.
	 */
	private String addToCalendarAlertText = "";
	private String yesOrMaybeAlertText = "";
	private String noAlertText = "";
	private String removeFromCalendarAlertText = "";
	private FFTextView interestedBtn;
	private FFTextView attendingBtn;
	private FFTextView deadlineTextView;
	private FFTextView notInterestedBtn;
	private LinearLayout rsvpLayout, rsvpBeforeLayout, rsvpCountLayout;
	private Event event;

	private static final int REQUEST_CODE_RESERVE_TICKET = 108;
	/**
	 * Static map from event id to inserted calendar row ids, loaded once with the class and shared
	 * by every instance; onPause and deleteEvent write it back through S.prefs.setEventsIDs.
	 */
	public static HashMap<String, ArrayList<Long>> eventsIDs = S.prefs.getEventsIDs();

	/**
	 * Request codes that onRequestPermissionsResult uses to resume the flow that asked for access.
	 */
	private static final int REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS = 105;
	private static final int REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS = 107;
	private static final int REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS_FROM_ALERT = 106;

	private FFTextView rsvpField;
	private FFTextView rsvpBeforeField;
	private View contentContainer;

	/**
	 * Calendar ids filled by queryCalendars; addEvent writes each row into the first one.
	 */
	private int[] calIds;
	private Cursor cursor;
	/**
	 * Columns for the calendar query, set in addEvent just before queryCalendars; index 0 is the
	 * id and index 1 the account name.
	 */
	private String[] projection;

	/**
	 * Passes the numeric id as a string so preGUI can read it with getStringExtra; a null context
	 * does nothing.
	 */
	public static void openEvent(Context context, int eventID) {
		if (context == null)
			return;

		Intent intent = new Intent(context, EventDetailsActivity.class);
		intent.putExtra(ARG_EVENT_ID, String.valueOf(eventID));
		context.startActivity(intent);
	}

	/**
	 * Passes the whole Event as a Serializable extra, so no fetch is needed; a null context does
	 * nothing.
	 */
	public static void openEvent(Context context, Event event) {
		if (context == null)
			return;

		Intent intent = new Intent(context, EventDetailsActivity.class);
		intent.putExtra(ARG_EVENT, event);
		context.startActivity(intent);
	}

	@Override
	protected ToolbarConfig toolbarConfig() {
		return new ToolbarConfig(Feature.getDisplayNameByName("events"), RayToolbar.Type.SUB, true);
	}

	@Override
	public void preGUI(Bundle savedInstanceState) {
		super.preGUI(savedInstanceState);

		// When both extras are present, the Event object wins and the id extra is ignored.
		if (getIntent().hasExtra(ARG_EVENT)) {
			event = (Event) getIntent().getSerializableExtra(ARG_EVENT);
		} else if (getIntent().hasExtra(ARG_EVENT_ID)) {
			eventID = getIntent().getStringExtra(ARG_EVENT_ID);
		}
	}

	@Override
	public void GUI(Bundle savedInstanceState) {
		super.GUI(savedInstanceState);
		contentContainer = findViewById(R.id.layout);

		// A passed-in event fills the screen at once; otherwise the content stays hidden until the
		// fetch succeeds, and the activity closes if the fetch fails.
		if (event != null) {
			fillUiFromEvent();
		} else {
			contentContainer.setVisibility(View.GONE);
			Petition mPetition = Petition.getEvents(mContext, DomainManager.getActiveDomainId(), eventID, -1);
			mPetition.setPetitionListener(new PetitionListener(activity) {
				@Override
				public void onSuccessful(Object data, boolean isFromCache) {
					// The response object is expected to be an EventsHandler carrying the fetched
					// event.
					event = ((EventsHandler) data).getEvent();
					EventDetailsActivity.this.fillUiFromEvent();
				}

				@Override
				public void onFailed() {
					super.onFailed();
					finish();
				}
			});
			mPetition.run();
		}

	}

	private void fillUiFromEvent() {
		// Makes the content visible again after it was hidden for the fetch.
		contentContainer.setVisibility(View.VISIBLE);
		if (event != null) {
			this.eventID = String.valueOf(event.getId());
			this.eventName = event.getTitle();
			this.attendees = event.getAttendees();
			this.interested = event.getInterested();
			this.notInterested = event.getNotInterested();
			this.eventDescription = event.getDescription();
			this.rsvpBefore = event.getRsvpDeadline();
			this.allowRsvp = event.isAllowRsvp();
			this.showRsvp = event.isShowRsvp();
			this.eventUrl = event.getUrl();
			this.phoneNumber = event.getPhoneNumber();
			this.imageUrl = event.getImage();
			this.isWithTickets = event.isWithTickets();
			this.containsDiscussion = event.isContainsDiscussion();
			this.hasRegistrationLink = event.isRegistrationLink();
			this.registrationLink = event.getRegistrationLink();
			this.hideNumbers = event.isHideNumbers();
			this.eventStatus = event.getStatus();

			// Only node_name is read from the discussion thread JSON; if parsing fails, nodeName
			// stays null.
			if (containsDiscussion) {
				try {
					JSONObject discussionThreadJson = new JSONObject(event.getDiscussionThread());
					this.nodeName = discussionThreadJson.optString("node_name");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// Tickets are parsed only when the event has them, so ticketsJSON may stay null for
			// events without tickets.
			try {
				occurrencesJSON = new JSONArray(event.getOccurrences());
				if (event.getTickets() != null)
					ticketsJSON = new JSONArray(event.getTickets());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		AttachmentsView attachmentsView = findViewById(R.id.attachmentsView);
		FFTextView eventNameField = findViewById(R.id.textField_event_name);
		eventAttendeesField = findViewById(R.id.textView_event_attendees);
		eventInterestedField = findViewById(R.id.textView_event_interested);
		eventNotInterestedField = findViewById(R.id.textView_event_not_interested);
		FFTextView descriptionField = findViewById(R.id.textView_event_description);
		rsvpField = findViewById(R.id.textView_rsvp);
		rsvpBeforeField = findViewById(R.id.textView_rsvp_before);
		FFTextView ticketsPriceField = findViewById(R.id.textView_tickets_price);
		FFTextView ticketsField = findViewById(R.id.textView_tickets);

		FFTextView linkField = findViewById(R.id.textView_event_link);

		FFTextView phoneField = findViewById(R.id.textView_phone);
		CustomImageView headerImage = findViewById(R.id.imageView_header);
		fabAddToCalendar = findViewById(R.id.fabAddToCalendar);
		rsvpLayout = findViewById(R.id.layout_rsvp);
		rsvpBeforeLayout = findViewById(R.id.layout_rsvp_before);
		LinearLayout registerButton = findViewById(R.id.register_button);
		rsvpCountLayout = findViewById(R.id.layout_rsvp_count);
		interestedBtn = findViewById(R.id.btn_interested);
		attendingBtn = findViewById(R.id.btn_attending);
		deadlineTextView = findViewById(R.id.textView_deadline);
		notInterestedBtn = findViewById(R.id.btn_not_interested);
		RecyclerView occurrencesList = findViewById(R.id.listView_occurences);
		// Each occurrence item is parsed on its own; an item that throws JSONException is skipped
		// and the rest are still added.
		int occurencesCount = occurrencesJSON.length();
		fabAddToCalendar.setVisibility(View.VISIBLE);
		for (int i = 0; i < occurencesCount; i++) {
			try {
				occurrences.add(new EventOccurrence((JSONObject) occurrencesJSON.get(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		occurrencesList.setLayoutManager(new LinearLayoutManager(EventDetailsActivity.this));
		OccurrencesAdapter occurrencesAdapter = new OccurrencesAdapter(mContext, occurrences);
		occurrencesList.setAdapter(occurrencesAdapter);

		headerImage.setImageUrl(imageUrl);
		eventNameField.setText(eventName);

		// Writes the three counters as they came with the event, before any RSVP is sent.
		updateStatusText();

		// The deadline is shown in milliseconds, so a value of 100 seconds becomes 100000 ms
		// before formatting.
		rsvpBeforeField.setText(
				getString(
						R.string.before_v1,
						S.utils.getFormattedTimeString(
								Long.parseLong(String.valueOf(rsvpBefore)) * 1000, "dd MMM, yyyy h:mm a")
				)
		);

		linkField.setText(eventUrl);

		// Empty strings hide the link and phone rows; tapping the phone opens the dialer with a
		// tel: URI through ACTION_DIAL.
		if (eventUrl.equals(""))
			linkField.setVisibility(View.GONE);

		if (phoneNumber.equals(""))
			phoneField.setVisibility(View.GONE);
		else {
			phoneField.setText(phoneNumber);
			phoneField.setOnClickListener(v -> {
				Uri number = Uri.parse("tel:" + phoneNumber);
				Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
				startActivity(callIntent);
			});
		}

		// A null result from htmlToString hides the description view.
		Spanned descriptionSpanned = HtmlUtils.htmlToString(eventDescription);
		if (descriptionSpanned == null) {
			descriptionField.setVisibility(View.GONE);
		} else {
			descriptionField.setVisibility(View.VISIBLE);
			descriptionField.setText(descriptionSpanned);
		}

		// Each ticket appends a line to the text already in the price field. Starting from "X",
		// tickets Standard/USD/10 and Child/USD/5 give "X- Standard USD 10\n" and then "X-
		// Standard USD 10\n- Child USD 5\n".
		if (event.getTickets() != null) {
			int ticketsCount = ticketsJSON.length();
			if (ticketsCount > 0) {
				for (int i = 0; i < ticketsCount; i++) {
					try {
						JSONObject ticketJSON = (JSONObject) ticketsJSON.get(i);
						String ticketText = String.format("%s- %s %s %s\n",
								ticketsPriceField.getText().toString(),
								ticketJSON.optString("type"),
								ticketJSON.optString("payment_currency"),
								ticketJSON.optString("payment_amount"));
						ticketsPriceField.setText(ticketText);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}

		// Events without tickets hide both ticket views whatever text was built above.
		if (isWithTickets == false) {
			ticketsField.setVisibility(View.GONE);
			ticketsPriceField.setVisibility(View.GONE);
		}

		fabAddToCalendar.setOnClickListener(this);
		// Exactly one button is selected when eventStatus is one of the three known answers.
		attendingBtn.setSelected(eventStatus.equals("yes"));
		interestedBtn.setSelected(eventStatus.equals("maybe"));
		notInterestedBtn.setSelected(eventStatus.equals("no"));


		// An event already present in eventsIDs starts with the remove-from-calendar styling on
		// the button.
		if (eventsIDs.containsKey(eventID))
			showRemoveCalendar();

		// Runs before the registration branch below, which can hide views that setUpRsvpLogic left
		// visible.
		setUpRsvpLogic();

		// A registration link replaces the RSVP area with a button that opens WebViewActivity with
		// TITLE and LINK extras; hideNumbers instead hides the register button, the deadline and
		// the counts.
		if (hasRegistrationLink) {
			deadlineTextView.setVisibility(View.GONE);
			registerButton.setVisibility(View.VISIBLE);
			rsvpLayout.setVisibility(View.GONE);
			rsvpBeforeLayout.setVisibility(View.GONE);
			rsvpCountLayout.setVisibility(View.GONE);

			registerButton.setOnClickListener(v -> {
				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("TITLE", getString(R.string.register));
				intent.putExtra("LINK", registrationLink);
				startActivity(intent);
			});
		} else if (hideNumbers) {
			registerButton.setVisibility(View.GONE);
			rsvpBeforeLayout.setVisibility(View.GONE);
			rsvpCountLayout.setVisibility(View.GONE);
		}

		// Passes this activity as the DownloadingInterface, so attachment downloads toggle the
		// loader through downloading and doneDownloading.
		attachmentsView.setAttachments(activity, event.getAttachments(), false, this);

		headerImage.setOnClickListener(view -> ImageZoomInOutActivity.openImage(mContext, Feature.getDisplayNameByName("events"), imageUrl));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Writes the map back on every pause, so calendar ids added in this session are stored.
		if (eventsIDs != null)
			S.prefs.setEventsIDs(eventsIDs);
	}

	/**
	 * Picks visibility and prompt texts from two flags. With neither flag, all RSVP views are
	 * hidden and plain calendar prompts are set. With showRsvp alone, only the past-deadline
	 * notice can appear and the prompts stay empty. With allowRsvp alone, the views are hidden and
	 * plain prompts are set. With both, the buttons react only before the deadline and the prompts
	 * tie RSVP and calendar together.
	 */
	private void setUpRsvpLogic() {
		if (!allowRsvp && !showRsvp) {
			rsvpField.setVisibility(View.GONE);
			rsvpBeforeField.setVisibility(View.GONE);
			deadlineTextView.setVisibility(View.GONE);
			rsvpLayout.setVisibility(View.GONE);
			rsvpBeforeLayout.setVisibility(View.GONE);
			rsvpCountLayout.setVisibility(View.GONE);
			addToCalendarAlertText = getResources().getString(R.string.events__do_you_want_to_add);
			removeFromCalendarAlertText = getResources().getString(R.string.events__do_you_want_to_remove);
		} else if (!allowRsvp) {
			if (rsvpBefore * 1000 < System.currentTimeMillis()) {
				deadlineTextView.setVisibility(View.VISIBLE);
			}
		} else if (!showRsvp) {
			addToCalendarAlertText = getResources().getString(R.string.events__do_you_want_to_add);
			removeFromCalendarAlertText = getResources().getString(R.string.events__do_you_want_to_remove);
			rsvpField.setVisibility(View.GONE);
			rsvpBeforeField.setVisibility(View.GONE);
			rsvpLayout.setVisibility(View.GONE);
			rsvpBeforeLayout.setVisibility(View.GONE);
			rsvpCountLayout.setVisibility(View.GONE);
		} else {
			// Listeners are attached only while the deadline is in the future, so after it the
			// buttons stay inert.
			if (rsvpBefore * 1000 > System.currentTimeMillis()) {
				attendingBtn.setOnClickListener(this);
				interestedBtn.setOnClickListener(this);
				notInterestedBtn.setOnClickListener(this);
			}

			yesOrMaybeAlertText = getResources().getString(R.string.entity__ask_calendar_add);
			noAlertText = getResources().getString(R.string.entity__ask_calendar_remove);
			addToCalendarAlertText = getResources().getString(R.string.entity__ask_for_attend);
			removeFromCalendarAlertText = getResources().getString(R.string.entity__ask_stop_attending);
		}

	}

	@Override
	public int getContentView(Bundle savedInstanceState) {
		return R.layout.activity_event_details;
	}

	@Override
	public void onClick(View view) {
		// The calendar button first needs WRITE_CALENDAR on API 23+. The RSVP buttons do nothing
		// when their answer is already selected, and attending with tickets goes through
		// ReserveTicketsActivity instead of a direct RSVP.
		int viewId = view.getId();
		if (viewId == R.id.fabAddToCalendar) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (ActivityCompat.checkSelfPermission(EventDetailsActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(
							new String[]{Manifest.permission.WRITE_CALENDAR},
							REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS);
				} else
					addEvent(false);
			} else
				addEvent(false);
		} else if (viewId == R.id.btn_interested) {
			if (!interestedBtn.isSelected())
				sendRsvp("maybe", false);
		} else if (viewId == R.id.btn_attending) {
			if (!attendingBtn.isSelected()) {
				if (isWithTickets) {
					Intent intent = new Intent(EventDetailsActivity.this, ReserveTicketsActivity.class);
					intent.putExtra("event_id", eventID);
					intent.putExtra("title", eventName);
					// ticketsJSON is set only when the event has tickets, and the reservation
					// screen receives it as a JSON string.
					intent.putExtra("tickets", ticketsJSON.toString());
					startActivityForResult(intent, REQUEST_CODE_RESERVE_TICKET);
				} else
					sendRsvp("yes", false);
			}
		} else if (viewId == R.id.btn_not_interested) {
			if (!notInterestedBtn.isSelected())
				sendRsvp("no", false);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Each request code continues the flow that asked for the permission. The write calls run
		// whether or not access was granted, and the target method checks access again. The read
		// case continues only when access was granted.
		switch (requestCode) {
			case REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS:
				addEvent(false);
				break;
			case REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS_FROM_ALERT:
				addEvent(true);
				break;
			case REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
					addEvent(true);
				break;
			// Request codes this class does not own go to the base class.
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	/**
	 * Toggles calendar membership. An event already stored is removed, and an event not yet stored
	 * gets one recurring row per occurrence. isFromAlert is true when the call comes from a
	 * dialog, and it suppresses the RSVP prompt so dialogs do not chain.
	 */
	private void addEvent(boolean isFromAlert) {
		if (eventsIDs.containsKey(eventID)) {
			//Remove event
			if (allowRsvp && removeFromCalendarAlertText.length() > 0 && eventStatus.equals("yes") && !isFromAlert) {
				//Show alert
				showRsvpAlert(removeFromCalendarAlertText, "no");
			}
			// Removal happens whatever the user answers in the alert above; the alert only offers
			// to change the RSVP to "no".
			deleteEvent(eventID);
		} else {
			// The attend prompt appears only when RSVP is allowed, a text is set, the user has not
			// already said yes, the call is not from an alert, and the deadline is still ahead.
			if (allowRsvp && addToCalendarAlertText.length() > 0 && !eventStatus.equals("yes") && !isFromAlert && rsvpBefore * 1000 > System.currentTimeMillis())
				showRsvpAlert(addToCalendarAlertText, "yes");

			//Add to calendar event
			projection = new String[]{
					CalendarContract.Calendars._ID,
					CalendarContract.Calendars.ACCOUNT_NAME};
			// When READ_CALENDAR is requested here, the method returns and runs again from the
			// permission result once access is granted.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (ActivityCompat.checkSelfPermission(EventDetailsActivity.this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, REQUEST_CODE_ASK_READ_CALENDAR_PERMISSIONS);
					return;
				} else
					queryCalendars();
			} else
				queryCalendars();

			// Clears the cursor reference that queryCalendars closed.
			cursor = null;
			ContentResolver cr = mContext.getContentResolver();

			try {
				//Add event to calendar
				for (int i = 0; i < occurrences.size(); i++) {

					ContentValues values = new ContentValues();
					long startTime = occurrences.get(i).getStartTime();
					long endTime = occurrences.get(i).getEndTime();

					// Splits the span into whole days and a remainder. From start 0 to end 183600,
					// count is 2, so the RRULE "FREQ=DAILY;COUNT=3" repeats the remainder three
					// days in a row; a span under a day gives count 0 and a single instance.
					long durationInSeconds = endTime - startTime;
					int count = (int) (durationInSeconds / 86400);
					// A location that is not valid JSON throws here and lands in the catch below,
					// which shows an error toast and stores no ids for this event.
					String locationName = new JSONObject(occurrences.get(i).getLocation()).optString("location_name");
					String rrule = "FREQ=DAILY;COUNT=" + (count + 1);
					// Each instance lasts the seconds left after the whole days. 183600 seconds
					// minus 172800 gives PT10800S.
					String duration = "PT" + (durationInSeconds - (count * 86400L)) + "S";

					values.put(CalendarContract.Events.DTSTART, (startTime * 1000)); // long (starting time in milliseconds)
					values.put(CalendarContract.Events.DURATION, duration);
					values.put(CalendarContract.Events.RRULE, rrule);

					// Uses the occurrence title unless it is null, empty or the literal text
					// "null", and falls back to the event name.
					if (occurrences.get(i).getTitle() != null && !occurrences.get(i).getTitle().equals("") && !occurrences.get(i).getTitle().equals("null"))
						values.put(CalendarContract.Events.TITLE, occurrences.get(i).getTitle());
					else
						values.put(CalendarContract.Events.TITLE, eventName);


					values.put(CalendarContract.Events.DESCRIPTION, eventDescription);
					values.put(CalendarContract.Events.CALENDAR_ID, calIds[0]);
					values.put(CalendarContract.Events.EVENT_LOCATION, locationName);
					values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
					// Without WRITE_CALENDAR the method stops silently, so no toast is shown and
					// nothing is recorded in eventsIDs.
					if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
					// The new row id is the last path segment of the returned URI, or 0 when the
					// insert returns no URI; this local shadows the eventID field only inside the
					// loop.
					long eventID = 0;
					if (uri != null && uri.getLastPathSegment() != null)
						eventID = Long.parseLong(uri.getLastPathSegment());

					occurrencesIDs.add(eventID);

				}

				Toast.makeText(mContext, getResources().getString(R.string.event_added_successfully), Toast.LENGTH_SHORT).show();
				// Keyed by the string eventID field, which deleteEvent and the containsKey checks
				// also use.
				eventsIDs.put(eventID, occurrencesIDs);
				showRemoveCalendar();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(mContext, R.string.an_error_has_occurred, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Answering yes sends the RSVP with isFromAlert true, so sendRsvp does not open a calendar
	 * prompt in return; answering no only closes the dialog.
	 */
	private void showRsvpAlert(String message, final String rsvpStatus) {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
		} else {
			builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
		}
		builder.setMessage(message)
				.setPositiveButton(android.R.string.yes, (dialog, which) -> sendRsvp(rsvpStatus, true))
				.setNegativeButton(android.R.string.no, (dialog, which) -> {
				})
				.setIcon(android.R.drawable.ic_dialog_alert);

		AlertDialog alert = builder.create();
		// Must be requested before show() for the dialog to appear without a title bar.
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.show();
	}

	/**
	 * "add" goes through addEventToCalendar, which asks permission before inserting; "remove"
	 * deletes the stored rows directly; any other action does nothing.
	 */
	private void showCalendarAlert(String message, final String action) {
		AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
		} else {
			builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
		}
		builder.setMessage(message)
				.setPositiveButton(android.R.string.yes, (dialog, which) -> {
					if (action.equals("add"))
						addEventToCalendar();
					else if (action.equals("remove"))
						deleteEvent(eventID);
				})
				.setNegativeButton(android.R.string.no, (dialog, which) -> {
				})
				.setIcon(android.R.drawable.ic_dialog_alert);

		AlertDialog alert = builder.create();
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.show();
	}

	/**
	 * Calls addEvent with isFromAlert true, or routes through the _FROM_ALERT request code, so the
	 * RSVP prompt inside addEvent is skipped.
	 */
	private void addEventToCalendar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(EventDetailsActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(
						new String[]{Manifest.permission.WRITE_CALENDAR},
						REQUEST_CODE_ASK_WRITE_CALENDAR_PERMISSIONS_FROM_ALERT);
			} else
				addEvent(true);
		} else
			addEvent(true);
	}

	/**
	 * Switches the button to error-container colors, and showAddToCalendar switches it back to
	 * primary-container colors; tooltips are set only on API 26 and later.
	 */
	private void showRemoveCalendar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			fabAddToCalendar.setTooltipText(getResources().getString(R.string.remove_from_calendar));
		}
		fabAddToCalendar.setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColor(fabAddToCalendar, R.attr.colorErrorContainer)));
		fabAddToCalendar.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(fabAddToCalendar, R.attr.colorOnErrorContainer)));
	}

	private void showAddToCalendar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			fabAddToCalendar.setTooltipText(getResources().getString(R.string.add_to_calendar));
		}
		fabAddToCalendar.setBackgroundTintList(ColorStateList.valueOf(MaterialColors.getColor(fabAddToCalendar, R.attr.colorPrimaryContainer)));
		fabAddToCalendar.setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(fabAddToCalendar, R.attr.colorOnPrimaryContainer)));
	}

	/**
	 * Deletes every stored calendar row for the id through its content URI, then drops the map
	 * entry, writes the map back and restores the add styling. An unknown id changes nothing and
	 * shows no toast.
	 */
	private void deleteEvent(String id) {
		if (eventsIDs.containsKey(id)) {
			ArrayList<Long> occIDs = eventsIDs.get(id);

			if (occIDs != null) {
				for (int i = 0; i < occIDs.size(); i++) {
					Uri deleteUri = null;
					deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, occIDs.get(i));
					EventDetailsActivity.this.getContentResolver().delete(deleteUri, null, null);
				}
			}

			Toast.makeText(mContext, getResources().getString(R.string.event_removed_successfully), Toast.LENGTH_LONG).show();
			eventsIDs.remove(id);
			S.prefs.setEventsIDs(eventsIDs);
			showAddToCalendar();
		}
	}

	private void queryCalendars() {

		// Without READ_CALENDAR it returns and leaves calIds as it was.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		cursor = mContext.getContentResolver()
				.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);

		// Reads every calendar row in cursor order, so calIds[0] is whichever calendar the
		// provider returns first.
		if (cursor != null &&
				cursor.moveToFirst()) {
			String[] calNames = new String[cursor.getCount()];
			calIds = new int[cursor.getCount()];

			for (int i = 0; i < calNames.length; i++) {
				calIds[i] = cursor.getInt(0);
				calNames[i] = cursor.getString(1);
				cursor.moveToNext();
			}
		}
		if (cursor != null)
			cursor.close();
	}

	/**
	 * Posts the answer and, on success, refreshes counts and selection from the server response,
	 * broadcasts the result and may offer the matching calendar action.
	 */
	private void sendRsvp(final String status, final boolean isFromAlert) {
		Petition mPetition = Petition.eventRsvp(mContext, DomainManager.getActiveDomainId(), eventID, status, "-1");
		mPetition.setPetitionListener(new PetitionListener(activity) {
			@Override
			public void onSuccessful(Object data, boolean isFromCache) {
				MockBaseHandler mockData = (MockBaseHandler) data;
				try {
					// A new local Event built from the response "data" object, used only for its
					// three counts; the field event is left unchanged.
					Event event = new Event(mockData.response.getJSONObject("data"));
					attendees = event.getAttendees();
					interested = event.getInterested();
					notInterested = event.getNotInterested();

					// Any status other than "maybe" or "no" is shown as attending.
					if (status.equalsIgnoreCase("maybe")) {
						interestedBtn.setSelected(true);
						notInterestedBtn.setSelected(false);
						attendingBtn.setSelected(false);
					} else if (status.equalsIgnoreCase("no")) {
						notInterestedBtn.setSelected(true);
						interestedBtn.setSelected(false);
						attendingBtn.setSelected(false);
					} else {
						attendingBtn.setSelected(true);
						interestedBtn.setSelected(false);
						notInterestedBtn.setSelected(false);
					}

					// Sent through LocalBroadcastManager, so only receivers registered in this app
					// process get the new status and counts.
					Intent rsvpResult = new Intent("mobi.ixtevan.foochat.action.ACTION_RSVP");
					rsvpResult.putExtra("status", status);
					rsvpResult.putExtra("event_id", eventID);
					rsvpResult.putExtra("result_attendees", attendees);
					rsvpResult.putExtra("result_interested", interested);
					rsvpResult.putExtra("result_not_interested", notInterested);
					LocalBroadcastManager.getInstance(mContext).sendBroadcast(rsvpResult);

					updateStatusText();

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// A yes or maybe for an event not in the calendar offers to add it; a no for an
				// event in the calendar offers to remove it; answers from a dialog offer neither.
				if ((status.equals("yes") || status.equals("maybe")) && yesOrMaybeAlertText.length() > 0 && !isFromAlert && !eventsIDs.containsKey(eventID)) {
					showCalendarAlert(yesOrMaybeAlertText, "add");
				} else if (status.equals("no") && noAlertText.length() > 0 && eventsIDs.containsKey(eventID) && !isFromAlert && eventsIDs.containsKey(eventID)) {
					showCalendarAlert(noAlertText, "remove");
				}

				// Set even when the response body failed to parse, because it sits outside the try
				// block.
				eventStatus = status;
			}
		});
		mPetition.run();
	}

	/**
	 * Only the ticket reservation result is handled; on RESULT_OK the counts come from its extras
	 * with 0 as the default, and the attending button is selected.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_RESERVE_TICKET:
				if (resultCode == Activity.RESULT_OK) {
					attendees = data.getIntExtra("result_attendees", 0);
					interested = data.getIntExtra("result_interested", 0);
					notInterested = data.getIntExtra("result_not_interested", 0);

					attendingBtn.setSelected(true);
					interestedBtn.setSelected(false);
					notInterestedBtn.setSelected(false);
					updateStatusText();
				}
				break;
		}
	}

	/**
	 * Formats the three counters from the fields, so callers update those fields first.
	 */
	private void updateStatusText() {
		eventAttendeesField.setText(getString(R.string.v1_attending, String.valueOf(attendees)));
		eventInterestedField.setText(getString(R.string.v1_maybe, String.valueOf(interested)));
		eventNotInterestedField.setText(getString(R.string.v1_not_interested, String.valueOf(notInterested)));
	}

	@Override
	public void downloading() {
		showLoader();
	}

	@Override
	public void doneDownloading() {
		hideLoader();
	}

	/**
	 * Shows the same message for any denied permission and request code, with the app name
	 * inserted.
	 */
	@Override
	public void onPermissionsDenied(List<RayDeniedPermission> permissions, int requestCode) {
		Toast.makeText(mContext,
				getString(R.string.permission__to_save_files, AppConfig.appName),
				Toast.LENGTH_LONG).show();
	}
}
