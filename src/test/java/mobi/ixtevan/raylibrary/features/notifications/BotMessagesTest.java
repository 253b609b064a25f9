/*
 * Robolectric tests of what the chat bot's messages do outside the conversation, run against a
 * seeded stub backend, a local XMPP server, and a second XMPP client logged in as the bot. botSays
 * sends the tester a chat message carrying a properties extension with a JSON payload, and the app
 * must already have an authenticated chat connection, which signedInWithChat waits for. For the
 * calendar tests, DeviceCalendar is registered as the calendar provider and the calendar
 * permissions are granted. An event message from the bot makes the app start UpdateEventService,
 * which runStartedService then runs by hand, and calendarTitles reads back the calendar rows.
 * Other tests read the archive the app keeps in its chat database, open it from the inbox, and
 * follow a deal link from a reply option.
 */
package mobi.ixtevan.raylibrary.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.InetAddress;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.EventDetailsActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive.NotificationsFromBotFragment;
import mobi.ixtevan.raylibrary.section.chats.ProsodyServer;
import mobi.ixtevan.raylibrary.service.UpdateEventService;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;
import stubs.backend.Backend;

/** What the chat bot's messages do outside its conversation: the device calendar, the bot archive. */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BotMessagesTest {

    private Backend backend;
    private ProsodyServer prosody;
    /**
     * The bot's own client, connected to the local server on port 5222 with security disabled.
     */
    private XMPPTCPConnection bot;

    @Before
    public void start() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // The chat server is given the backend's store, so it starts after the backend.
        prosody = ProsodyServer.start(backend.store());
        bot = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setHostAddress(InetAddress.getLoopbackAddress()).setPort(5222).setXmppDomain("belreren.com")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setUsernameAndPassword("bot", "chat-bot-1").build());
        // The bot must be logged in before any test can send as it.
        bot.connect().login();
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in reverse order of setup: the app's chat first, then the bot, the chat
        // server and finally the backend.
        ProsodyServer.stopAppChat();
        bot.disconnect();
        prosody.close();
        backend.close();
    }

    private MainActivity signedInWithChat() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        // Messages from the bot only reach the app once its chat connection is both connected and
        // authenticated.
        AppDriver.waitFor("the chat connection", () -> RayChatHandler.getInstance().isConnected()
                && RayChatHandler.getInstance().getConnection().isAuthenticated());
        return main;
    }

    /** The bot writes to the tester with this payload, as the server's bot does. */
    private void botSays(String id, String text, String services) throws Exception {
        // The text goes into the message body and also into the payload's text field.
        Message message = new Message(JidCreate.entityBareFrom("tester@messaging.example"), text);
        message.setType(Message.Type.chat);
        // The payload is assembled as raw JSON with the text inserted unescaped, so the text must
        // contain no quotes or backslashes; services is appended after the text field and must be
        // empty or start with a comma.
        message.addExtension(StandardExtensionElement.builder("properties", "customnamespace")
                .addElement("messagetype", "0").addElement("domain", "1").addElement("sender", "bot@belreren.com")
                .addElement("messageid", id).addElement("timestamp", String.valueOf(System.currentTimeMillis()))
                .addElement("payload", "{\"domain_id\":\"1\",\"text\":\"" + text + "\"" + services + "}")
                .build());
        bot.sendStanza(message);
    }

    /** The device's calendar: one calendar, and its events in an in-memory table. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Created in onCreate; SQLiteDatabase.create with null makes the database in memory, so it
         * lasts as long as this provider.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names match CalendarContract.Events, so the app's inserts and queries map
            // onto them directly.
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                    + " description TEXT, dtstart INTEGER, duration TEXT, rrule TEXT, eventLocation TEXT, eventTimezone TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A URI whose first path segment is calendars gets one fixed calendar with id 3, and
            // any other query goes to the events table.
            if (uri.getPathSegments().get(0).equals("calendars")) {
                MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME});
                calendars.addRow(new Object[]{3, "tester@example.com"});
                return calendars;
            }
            return db.query("events", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row's id appended.
            return ContentUris.withAppendedId(uri, db.insert("events", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes by the id at the end of the URI and ignores the selection and its arguments.
            return db.delete("events", "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates leave the table as it is and report zero rows changed.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The device calendar's event titles, in row order. */
    private static String calendarTitles() {
        // Each row becomes title@calendar_id, rows are joined by a bar in _id order, and an empty
        // table gives an empty string.
        StringBuilder titles = new StringBuilder();
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, new String[]{"title", "calendar_id"}, null, null, "_id")) {
            while (rows.moveToNext()) {
                titles.append(titles.length() > 0 ? "|" : "").append(rows.getString(0)).append('@').append(rows.getInt(1));
            }
        }
        return titles.toString();
    }

    @Test
    public void theBotsEventEditAndDeleteUpdateTheDeviceCalendar() throws Exception {
        // The provider must be registered and the permissions granted before the app touches the
        // calendar.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MainActivity main = signedInWithChat();

        // Events from its tile: the first event's details, added to the calendar, then left.
        AppDriver.tapText(main, "Events");
        Activity events = AppDriver.start(AppDriver.nextStarted(main));
        RecyclerView list = AppDriver.view(events, R.id.recyclerView_main_list);
        AppDriver.waitFor("the events", () -> list.getChildCount() > 0);
        // The details activity is built through a controller so it can later be paused and
        // stopped.
        list.getChildAt(0).performClick();
        ActivityController<EventDetailsActivity> details =
                Robolectric.buildActivity(EventDetailsActivity.class, AppDriver.nextStarted(events)).setup();
        TextView attendees = AppDriver.view(details.get(), R.id.textView_event_attendees);
        // Waits until the attendee count has loaded before the event is added to the calendar.
        AppDriver.waitFor("the event", () -> attendees.getText().toString().contains("1"));
        AppDriver.click(details.get(), R.id.fabAddToCalendar);
        // One entry in calendar 3, the only calendar the provider reports.
        assertEquals("Rooftop barbecue@3", calendarTitles());
        // The details screen is paused and stopped, as when the user leaves it.
        details.pause().stop();

        // The event is renamed on the server, and the bot says so.
        JsonObject renamed = new JsonObject();
        renamed.addProperty("title", "Indoor barbecue");
        // The server renames the event first, so the service started by the bot's message fetches
        // the new title.
        backend.store().update("events", 1, renamed);
        botSays("e-1", "The barbecue moved indoors.", ",\"services\":[{\"name\":\"events\",\"flags\":{\"status\":\"updated\",\"event_id\":\"1\"}}]");
        // The updated status makes the app start UpdateEventService, which is run here.
        runStartedService();
        AppDriver.waitFor("the calendar entry renamed", () -> calendarTitles().equals("Indoor barbecue@3"));

        // A deleted status must remove the calendar entry and leave no rows.
        botSays("e-2", "The barbecue is cancelled.", ",\"services\":[{\"name\":\"events\",\"flags\":{\"status\":\"deleted\",\"event_id\":\"1\"}}]");
        runStartedService();
        AppDriver.waitFor("the calendar entry deleted", () -> calendarTitles().isEmpty());
    }

    @Test
    public void theBotsEventEditKeepsTheMinutesOfAnOccurrence() throws Exception {
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // The barbecue now lasts an hour and a half.
        JsonObject event = backend.store().find("events", 1);
        JsonObject occurrence = event.getAsJsonArray("occurrences").get(0).getAsJsonObject();
        // Times are in seconds: the end is start plus 5400, which is an hour and a half.
        occurrence.addProperty("end_time", occurrence.get("start_time").getAsLong() + 5400);
        JsonObject shorter = new JsonObject();
        // Only the occurrences are sent as the update, carrying the new end time.
        shorter.add("occurrences", event.get("occurrences"));
        backend.store().update("events", 1, shorter);
        signedInWithChat();

        botSays("e-1", "The barbecue is shorter.", ",\"services\":[{\"name\":\"events\",\"flags\":{\"status\":\"updated\",\"event_id\":\"1\"}}]");
        runStartedService();
        AppDriver.waitFor("the calendar entry", () -> calendarTitles().equals("Rooftop barbecue@3"));
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, new String[]{"duration"}, null, null, "_id")) {
            assertTrue(rows.moveToFirst());
            // The duration keeps all 5400 seconds, including the half hour.
            assertEquals("PT5400S", rows.getString(0));
        }
    }

    @Test
    public void keepsTheBotsMessageWhenItsServiceHasNoFlags() throws Exception {
        MainActivity main = signedInWithChat();
        // A service entry with no flags; the message must still be archived.
        botSays("v-1", "The valet desk opens at eight.", ",\"services\":[{\"name\":\"valet\"}]");
        AppDriver.waitFor("the bot's message stored", () -> newestArchived(main).equals("The valet desk opens at eight."));
    }

    /** Waits until the app starts UpdateEventService, and runs it as the system would. */
    private static void runStartedService() {
        // A one-element array lets the lambda pass out the intent it finds.
        Intent[] next = new Intent[1];
        AppDriver.waitFor("a started service", () -> {
            // getNextStartedService consumes each intent it returns, so while waiting, intents for
            // other services are passed over and dropped.
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return next[0] != null && next[0].getComponent().getClassName().equals(UpdateEventService.class.getName());
        });
        // Created and then started with flags 0 and start id 1, as the system would start it.
        Robolectric.buildService(UpdateEventService.class, next[0]).create().startCommand(0, 1);
    }

    @Test
    public void theInboxOpensTheBotsArchive() throws Exception {
        MainActivity first = signedInWithChat();
        botSays("a-1", "The lobby is being cleaned today.", "");
        AppDriver.waitFor("the bot's message stored", () -> newestArchived(first).equals("The lobby is being cleaned today."));

        // The inbox reads the archive when it is first shown: the user comes back to the app later.
        MainActivity main = AppDriver.start(new Intent(first, MainActivity.class));

        // The tab is selected through MainActivity's static method, not by a view in the activity.
        MainActivity.selectBottomTab(NotificationsTest.NOTIFICATIONS_TAB);
        AppDriver.waitFor("the inbox", () -> inbox(main) != null);
        ((RayToolbar) inbox(main).requireView().findViewById(R.id.toolbar)).getRightButton().performClick();
        // The toolbar's right button opens a popup menu, whose archive item must be visible and is
        // clicked through the menu's listener.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem archive = menu.getMenu().findItem(R.id.archive_menu_item);
        assertTrue(archive.isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(archive);

        Activity opened = AppDriver.start(AppDriver.nextStarted(main));
        // The container activity holds its fragment in a static field, and that fragment must be
        // the bot archive.
        assertTrue(FragmentContainerActivity.fragment instanceof NotificationsFromBotFragment);
        RecyclerView rows = ((RecyclerWithLoaderView) opened.findViewById(R.id.recycler)).getRecyclerView();
        AppDriver.waitFor("the archived messages", () -> rows.getChildCount() > 0);
        assertEquals("The lobby is being cleaned today.",
                ((TextView) rows.getChildAt(0).findViewById(R.id.description_text)).getText().toString());
    }

    @Test
    public void theBotsDealLinkOpensTheDeal() throws Exception {
        MainActivity main = signedInWithChat();
        // Tab 2, then the new button, then talk-to-us opens the chat with the bot.
        MainActivity.selectBottomTab(2);
        AppDriver.click(main, R.id.fabNew);
        AppDriver.click(main, R.id.fabTalkToUs);
        Activity chat = AppDriver.start(AppDriver.nextStarted(main));
        // The single reply option links to deal 3 of domain 1.
        botSays("d-1", "A new deal at the gym.", ",\"replies\":{\"options\":[{\"id\":\"1\",\"text\":\"See the deal\","
                + "\"redirect_to\":\"deals\",\"url\":\"Deals/GetDeal\",\"verb\":\"get\",\"params\":{\"domain_id\":1,\"deal_id\":3}}]}");

        // Tapping the message opens its answers; the link is the one answer.
        View row = AppDriver.waitForText(chat, "A new deal at the gym.");
        // Climbs from the text view up to the row that is a direct child of the message list, so
        // that the click lands on the row.
        while (row.getParent() != chat.findViewById(R.id.messageList)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(chat, R.id.answersView), "See the deal"));
        Activity deal = AppDriver.start(AppDriver.nextStarted(chat));
        // The deal screen shows the store title of deal 3.
        AppDriver.waitForText(deal, backend.store().find("deals", 3).get("title").getAsString());
    }

    /** The newest of the bot's text messages the app stored for domain 1. */
    private static String newestArchived(Activity activity) {
        // The first row is taken as the newest message, and an empty result gives an empty string.
        try (Cursor rows = DB.getInstance(activity).getBotTextMessages(1, "1")) {
            return rows.moveToFirst() ? rows.getString(rows.getColumnIndex("MESSAGE")) : "";
        }
    }

    /**
     * Returns the first NotificationsFragment that has a view, or null while no such fragment
     * exists.
     */
    private static Fragment inbox(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationsFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
