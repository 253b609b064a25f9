package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import stubs.backend.Backend;

/** Events from the home tile: the upcoming events, one event's details, answering it. */
@RunWith(AppTestRunner.class)
public class EventsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Opens a feature the way its home tile does and returns the screen it starts. */
    static Activity openFeature(String name) {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        FeatureActionHelper.openFeature(main, DomainManager.getActiveDomain().getFeatureByName(name));
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = AppDriver.view(activity, id);
        AppDriver.waitFor(rows + " items", () -> list.getAdapter().getItemCount() == rows);
        AppDriver.waitFor(rows + " rows", () -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void listsUpcomingEventsAndAnswersOneWithYes() {
        Activity events = openFeature("events");
        RecyclerView list = list(events, R.id.recyclerView_main_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.textView_event_title);
        assertEquals("Rooftop barbecue", title.getText().toString());

        list.getChildAt(0).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted(events));
        TextView attendees = AppDriver.view(details, R.id.textView_event_attendees);
        AppDriver.waitFor("one attending", () -> attendees.getText().toString().contains("1"));

        AppDriver.click(details, R.id.btn_attending);
        AppDriver.waitFor("two attending", () -> attendees.getText().toString().contains("2"));
        List<JsonObject> rsvps = backend.store().where("event_rsvps", r -> r.get("user_id").getAsLong() == 1);
        assertEquals(1, rsvps.size());
        assertEquals("yes", rsvps.get(0).get("status").getAsString());
        assertEquals(1, rsvps.get(0).get("event_id").getAsLong());
    }
}
