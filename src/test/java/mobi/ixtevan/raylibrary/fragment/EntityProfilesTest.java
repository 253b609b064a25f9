/*
 * Checks the profile screens reached from four home tiles against a stub backend that is started
 * from its default seed before each test and closed after it. A shared helper opens a tile,
 * expects exactly one profile row with a given name, clicks it and starts the profile screen from
 * the intent it fired. Each test reads fields by view id and compares them with seeded literals or
 * with the store. Some tests first edit or fill the store, or go on to members, an e-mail form or
 * a second page of mentors.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** About us, the communities, the classes and the mentors, from their home tiles, and their profiles. */
@RunWith(AppTestRunner.class)
public class EntityProfilesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Opens the first profile under the home tile and returns its screen. */
    private Activity openFirstProfile(String tile, String title) {
        Activity list = EventsTest.openTile(tile);
        // This waits for exactly one item and one laid-out row, so a tile listing more profiles
        // would fail here.
        RecyclerView profiles = EventsTest.list(list, R.id.profilesRecycler, 1);
        assertEquals(title, ((TextView) profiles.getChildAt(0).findViewById(R.id.lbl_name)).getText().toString());
        // The click goes to the inner view with id layout, not to the row itself.
        profiles.getChildAt(0).findViewById(R.id.layout).performClick();
        return AppDriver.start(AppDriver.nextStarted(list));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) AppDriver.view(activity, id)).getText().toString();
    }

    @Test
    public void showsAboutUs() {
        Activity profile = openFirstProfile("About us", "Sample Community");
        // The phone number comes from profile 1 in the store, the record behind About us.
        assertEquals(backend.store().find("entity_profiles", 1).get("phone_number").getAsString(),
                text(profile, R.id.textView_phone));
        assertEquals("https://community.example", text(profile, R.id.textView_web));
    }

    @Test
    public void showsACommunitysMembers() {
        Activity profile = openFirstProfile("Communities", "Gardening club");
        AppDriver.tapText(profile, "View members");
        Activity members = AppDriver.start(AppDriver.nextStarted(profile));
        RecyclerView contacts = AppDriver.view(members, R.id.recyclerView_contacts);
        AppDriver.waitFor("the two members", () -> contacts.getAdapter().getItemCount() == 2);
        AppDriver.waitForText(members, "Nadim Neighbor");
        assertNull(AppDriver.findText(members.getWindow().getDecorView(), "View"));
    }

    @Test
    public void showsTheNameOfAProfilesPlace() {
        JsonObject place = new JsonObject();
        place.addProperty("location_name", "Garden gate");
        JsonObject change = new JsonObject();
        change.add("entity_location", place);
        // Gives profile 2, the record the test expects behind Gardening club, an entity_location
        // whose location_name the profile screen must show as its title.
        backend.store().update("entity_profiles", 2, change);
        Activity profile = openFirstProfile("Communities", "Gardening club");
        assertEquals("Garden gate", text(profile, R.id.textView_title));
    }

    @Test
    public void showsAClassWithoutAnEmailButton() {
        Activity profile = openFirstProfile("Classes", "Yoga basics");
        assertEquals("Mondays 18:00", text(profile, R.id.textView_availability));
        // isShown is false when the button or any of its ancestors isn't visible, so the class
        // screen offers no e-mail action.
        assertFalse(profile.findViewById(R.id.fabAction).isShown());
    }

    @Test
    public void emailsAMentor() {
        Activity profile = openFirstProfile("Mentors", "Rana Haddad");
        assertEquals("Startup mentor", text(profile, R.id.textView_bio));
        AppDriver.click(profile, R.id.fabAction);
        // The form is a dialog fragment that is looked up by its tag right after the click.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) profile).getSupportFragmentManager()
                .findFragmentByTag("fragment_contact_form");
        View form = dialog.getView();
        TextView subject = form.findViewById(R.id.editText_subject);
        TextView body = form.findViewById(R.id.editText_body);
        assertEquals("Subject", String.valueOf(subject.getHint()));
        assertEquals(profile.getString(R.string.message), String.valueOf(body.getHint()));
        subject.setText("Advice");
        body.setText("Could we meet on Thursday?");
        AppDriver.tap(AppDriver.findText(form, profile.getString(R.string.send)));
        // The e-mail reaches the store only after the send, so the store is polled before the
        // first stored e-mail is checked.
        AppDriver.waitFor("the e-mail stored", () -> !backend.store().list("profile_emails").isEmpty());
        JsonObject email = backend.store().list("profile_emails").get(0);
        assertEquals("rana@example.com", email.get("to").getAsString());
        assertEquals("Could we meet on Thursday?", email.get("body").getAsString());
        // Sender 1 is the signed-in tester, the same user id the events tests check for the
        // tester's answers.
        assertEquals(1, email.get("user_id_from").getAsLong());
    }

    /** The next page of mentors, asked for at the list's end, shows under the first. */
    @Test
    public void showsTheNextPageOfMentors() {
        // Eleven copies of profile 4, titled Mentor 1 to Mentor 11 with order 101 to 111, give the
        // mentors tile enough records to need a second page.
        for (int i = 1; i <= 11; i++) {
            // deepCopy keeps the removes and adds below off the object that find returned.
            JsonObject mentor = backend.store().find("entity_profiles", 4).deepCopy();
            mentor.remove("id");
            mentor.addProperty("title", "Mentor " + i);
            mentor.addProperty("order", 100 + i);
            backend.store().insert("entity_profiles", mentor);
        }
        Activity list = EventsTest.openTile("Mentors");
        RecyclerView profiles = AppDriver.view(list, R.id.profilesRecycler);
        // Eleven items make the first page, and the observer is registered only after it, so it
        // counts only rows inserted later.
        AppDriver.waitFor("the first page", () -> profiles.getAdapter().getItemCount() == 11);
        int[] inserted = new int[1];
        profiles.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        AppDriver.waitFor("the last mentor", () -> {
            // Each poll scrolls to the current last item, which asks for the next page once
            // reached, until Mentor 11 is found.
            profiles.smoothScrollToPosition(profiles.getAdapter().getItemCount() - 1);
            return AppDriver.findText(profiles, "Mentor 11") != null;
        });
        // The second page's two rows are told to the list as inserted.
        assertEquals(2, inserted[0]);
    }
}
