/*
 * Checks the directory, contacts, links and numbers screens against a stub backend started from
 * its default seed before each test and closed after it. Each test opens a home tile through the
 * events test's helpers, waits for a list to load and reads rows by view id. It then follows a tap
 * to a further screen, an outgoing intent or a dialog. Some tests edit the backend store first, so
 * the screens must cope with the changed records.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.adapter.ContactsAdapter;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The directory, all contacts, the frequent contacts and the useful links, from their home tiles. */
@RunWith(AppTestRunner.class)
public class DirectoryTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * The row must already be laid out, which the shared list helper ensures by waiting for the
     * child count.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void opensAContactAndListsTheContactsWithOneOfItsTags() {
        Activity directory = EventsTest.openTile("Directory");
        RecyclerView list = EventsTest.list(directory, R.id.recyclerView_contacts, 3);
        assertEquals("Facility Co", text(list, 0, R.id.textView_company));

        // The click goes to the row's inner corporate contact layout, not the row itself, and the
        // intent it fires is kept so its result can be handed back below.
        list.getChildAt(0).findViewById(R.id.relativeLayout_corporate_contact).performClick();
        Intent open = AppDriver.nextStarted(directory);
        Activity contact = AppDriver.start(open);
        RecyclerView tags = EventsTest.list(contact, R.id.recyclerView_tags, 2);
        assertEquals("Maintenance", text(tags, 0, R.id.textView_tag));
        AppDriver.tapText(contact, "Maintenance");
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());

        // receiveResult gives the directory the contact's result intent as the answer to the open
        // intent, as if the contact screen had closed after the tag was tapped.
        shadowOf(directory).receiveResult(open, Activity.RESULT_OK, shadowOf(contact).getResultIntent());
        // The three rows shrink to the two contacts with the Maintenance tag; the list call below
        // then waits for both rows to be laid out before row 1 is read.
        AppDriver.waitFor("the two maintenance contacts", () -> list.getAdapter().getItemCount() == 2);
        EventsTest.list(directory, R.id.recyclerView_contacts, 2);
        assertEquals("Electrician", text(list, 1, R.id.textView_position));
    }

    @Test
    public void listsAContactGivenWithoutCompanyOrSector() {
        // Contact 3 serves as a template: with its id, company and sector removed and a new first
        // name, the insert adds a fourth contact that lacks both fields.
        JsonObject contact = backend.store().find("directory_contacts", 3);
        contact.remove("id");
        contact.remove("company");
        contact.remove("sector");
        contact.addProperty("first_name", "Omar");
        backend.store().insert("directory_contacts", contact);

        Activity directory = EventsTest.openTile("Directory");
        RecyclerView list = EventsTest.list(directory, R.id.recyclerView_contacts, 4);
        assertEquals("Omar Mansour", text(list, 3, R.id.textView_name));
        assertEquals("", text(list, 3, R.id.textView_company));
    }

    @Test
    public void listsTheUsefulLinksAndOpensOne() {
        Activity links = EventsTest.openTile("Useful links");
        RecyclerView list = EventsTest.list(links, R.id.listView_community_apps, 2);
        assertEquals("Parking app", text(list, 1, R.id.lbl_name));
        // findText searches only the second row, so that row's own Get button is tapped, not the
        // first link's.
        AppDriver.tap(AppDriver.findText(list.getChildAt(1), "Get"));
        Intent view = AppDriver.nextStarted(links);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data must equal the android_url stored for link 2, the record behind
        // the second row.
        assertEquals(backend.store().find("external_apps", 2).get("android_url").getAsString(), view.getDataString());
    }

    @Test
    public void listsTheCommunityContacts() {
        Activity contacts = EventsTest.openTile("All contacts");
        RecyclerView list = AppDriver.view(contacts, R.id.recyclerView_contacts);
        ContactsAdapter adapter = (ContactsAdapter) list.getAdapter();
        // Null items are skipped before the nickname is read; once the front desk is found, the
        // list scrolls to it so that a row gets bound for it.
        AppDriver.waitFor("the front desk listed", () -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) != null && "Reception".equals(adapter.getItem(i).getNickname().trim())) {
                    list.scrollToPosition(i);
                    return true;
                }
            }
            return false;
        });
        View[] row = new View[1];
        AppDriver.waitFor("its row shown", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.participantName);
                if (name != null && name.getText().toString().trim().equals("Reception")) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });

        // A tap on the row (the list reads touches) opens the profile, its number under its label,
        // which offers to call it.
        float x = row[0].getLeft() + row[0].getWidth() / 2f;
        // getLeft and getTop are relative to the list, the view that receives the events, so x and
        // y aim at the row's centre in the list's coordinates.
        float y = row[0].getTop() + row[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Activity profile = AppDriver.start(AppDriver.nextStarted(contacts));
        AppDriver.waitForText(profile, profile.getString(R.string.mobile_number));
        AppDriver.tapText(profile, "+961 1 000100");
        // The call offer shows in a dialog, so its text is looked for in the latest dialog's
        // window rather than in the profile screen.
        AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.call));
    }

    @Test
    public void listsTheCommunitysServiceAndEmergencyNumbersAndDialsOne() {
        Activity numbers = EventsTest.openTile("Useful numbers");
        RecyclerView list = EventsTest.list(numbers, R.id.listView_numbers, 2);
        assertEquals("Front desk", text(list, 0, R.id.lbl_name));
        assertEquals("Parking", text(list, 1, R.id.lbl_name));

        AppDriver.tapText(numbers, numbers.getString(R.string.emergency));
        RecyclerView emergency = EventsTest.list(numbers, R.id.listView_numbers, 1);
        assertEquals("Fire brigade", text(emergency, 0, R.id.lbl_name));
        AppDriver.tapText(numbers, "Fire brigade");
        Intent dial = AppDriver.nextStarted(numbers);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Fire brigade is expected to be frequent number 3, and the dial intent carries that
        // number as a tel: URI.
        assertEquals("tel:" + backend.store().find("frequent_numbers", 3).get("number").getAsString(), dial.getDataString());
    }
}
