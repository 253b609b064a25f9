/*
 * Drives the pending connection requests screen end to end against a stub backend that each test
 * starts fresh and closes afterwards. Each test reaches the screen through connections(), which
 * configures the tab, signs in, opens the connections list and waits for the pending banner. It
 * then calls pendingRequests(), which taps that banner and starts the activity the tap launched.
 * The tests act on rows by their shown names and then poll both the backend's stored connections
 * and the screen, because answers come back asynchronously.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * Chat connections. Only the chats tab of the chat_with_connect variant (not configured in this
 * app's tab bar) opens them, so the test gives the settings that tab in place of the plain chats tab.
 */
@RunWith(AppTestRunner.class)
public class ConnectTest {

    /**
     * Started in setUp and closed in tearDown, so each test gets its own default-seeded store,
     * which the tests read connections from directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The connections tab of the chats, with its pending requests banner. */
    private static MainActivity connections() {
        // Configured before signing in, so the activity that signIn returns already has the
        // chat_with_connect tab in position 2.
        AppDriver.setTab(2, "chat_with_connect");
        MainActivity chats = AppDriver.signIn("tester@example.com", "secret123");
        // The chats label is searched for only inside the bottom tab bar, so matching text
        // elsewhere on the screen is not tapped instead.
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(chats, R.id.bottomTabsLayout), chats.getString(R.string.chats)));
        AppDriver.tapText(chats, chats.getString(R.string.my_connections));
        // Polled because the banner may not exist yet; findViewById can return null until then,
        // hence the null check before isShown.
        AppDriver.waitFor("the pending banner", () -> {
            android.view.View banner = chats.findViewById(R.id.pending_banner_view);
            return banner != null && banner.isShown();
        });
        return chats;
    }

    /**
     * The banner click makes chats launch another activity; nextStarted takes that intent and
     * start builds the activity from it, so the returned screen is the pending list.
     */
    private static Activity pendingRequests(MainActivity chats) {
        AppDriver.click(chats, R.id.pending_banner_view);
        return AppDriver.start(AppDriver.nextStarted(chats));
    }

    @Test
    public void acceptingAPendingRequestMakesAConnection() {
        Activity pending = pendingRequests(connections());
        AppDriver.waitForText(pending, "Nadim Neighbor");
        AppDriver.tapText(pending, pending.getString(R.string.approve));

        // The first stored connection is the seeded request; it is polled rather than read once,
        // since the approve call completes asynchronously and only then does connection_state read
        // 4.
        AppDriver.waitFor("the request accepted",
                () -> backend.store().list("connections").get(0).get("connection_state").getAsInt() == 4);
        // Checked separately from the store, because a changed backend row does not by itself
        // prove that the screen dropped the request.
        AppDriver.waitFor("the request gone",
                () -> AppDriver.findText(pending.getWindow().getDecorView(), "Nadim Neighbor") == null);
    }

    @Test
    public void anIgnoredRequestDoesNotComeBack() {
        MainActivity chats = connections();
        Activity pending = pendingRequests(chats);
        AppDriver.waitForText(pending, "Nadim Neighbor");
        AppDriver.tapText(pending, pending.getString(R.string.ignore));
        AppDriver.waitFor("the request gone",
                () -> AppDriver.findText(pending.getWindow().getDecorView(), "Nadim Neighbor") == null);

        // A second pending screen is opened from the same chats activity; waiting for the
        // empty-list text first means assertNull checks a loaded list, not one still fetching.
        Activity reopened = pendingRequests(chats);
        AppDriver.waitForText(reopened, reopened.getString(R.string.no_items_found));
        assertNull(AppDriver.findText(reopened.getWindow().getDecorView(), "Nadim Neighbor"));
    }

    /** The list's view rebuilt, as on coming back to it from the back stack: approving still reaches the server. */
    @Test
    public void approvingWorksAfterTheListViewIsRebuilt() {
        // The cast gives access to getSupportFragmentManager, which the detach and attach below
        // need.
        androidx.fragment.app.FragmentActivity pending = (androidx.fragment.app.FragmentActivity) pendingRequests(connections());
        AppDriver.waitForText(pending, "Nadim Neighbor");
        ConnectPendingFragment list = HomeDriver.fragment(pending, ConnectPendingFragment.class);
        // Detach then attach, each with commitNow, tears down and rebuilds the fragment's view
        // while keeping the same fragment instance, so the approve tap lands on a rebuilt row.
        pending.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        pending.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        AppDriver.tapText(pending, pending.getString(R.string.approve));

        AppDriver.waitFor("the request accepted",
                () -> backend.store().list("connections").get(0).get("connection_state").getAsInt() == 4);
    }

    /** Two requests answered one right after the other, before either answer is back: both rows leave. */
    @Test
    public void answeringTwoRequestsInARowRemovesBothRows() {
        // A second request, from user 3 to user 1, is stored before the screen opens so that both
        // rows load together.
        JsonObject second = new JsonObject();
        second.addProperty("domain_id", 1);
        second.addProperty("connecting_user_id", 3);
        second.addProperty("connected_user_id", 1);
        second.addProperty("connection_state", 1);
        backend.store().insert("connections", second);
        Activity pending = pendingRequests(connections());
        View nadim = FeedScreens.row(AppDriver.waitForText(pending, "Nadim Neighbor"));
        View ines = FeedScreens.row(AppDriver.waitForText(pending, "Ines Invitee"));
        // The two cards are clicked with no wait between them, so the ignore is sent while the
        // approve is still unanswered.
        nadim.findViewById(R.id.approve_card).performClick();
        ines.findViewById(R.id.ignore_card).performClick();

        View screen = pending.getWindow().getDecorView();
        AppDriver.waitFor("both rows gone", () -> AppDriver.findText(screen, "Nadim Neighbor") == null
                && AppDriver.findText(screen, "Ines Invitee") == null);
        // Index 0 is the seeded request that got approve and index 1 is the one inserted here that
        // got ignore, so the two answers leave different states, 4 and 3.
        assertEquals(4, backend.store().list("connections").get(0).get("connection_state").getAsInt());
        assertEquals(3, backend.store().list("connections").get(1).get("connection_state").getAsInt());
    }
}
