package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.belreren.beitmisk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** A feed moderator locks, deletes and promotes other people's posts from the feed tab. */
@RunWith(AppTestRunner.class)
public class ModerationTest {

    private static final String POST = "Anyone up for tennis on Sunday?";

    private Backend backend;
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        MainActivity main = AppDriver.signIn("moderator@example.com", "secret123");
        AppDriver.waitFor("the moderator rights", () -> S.prefs.getUserProfile().getModeratorSettings() != null);
        // The home screen shows no tile for a feature that has a bottom tab: the feed is its tab.
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(main, R.id.bottomTabsLayout), main.getString(R.string.feed)));
        feed = main;
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void moderatorLocksSendsTrendingAndDeletesAPost() {
        FeedScreens.postMenu(feed, POST, 112);
        FeedScreens.confirm();
        AppDriver.waitFor("the post locked", () -> backend.store().find("posts", 2).has("is_locked"));

        FeedScreens.postMenu(feed, POST, 114);
        FeedScreens.confirm();
        AppDriver.waitFor("the trending notice sent", () -> backend.store().list("notifications").size() > 2);
        assertEquals(1, backend.store().find("posts", 2).get("trending_notification_sent").getAsInt());

        FeedScreens.postMenu(feed, POST, 111);
        FeedScreens.confirm();
        AppDriver.waitFor("the post deleted", () -> backend.store().find("posts", 2) == null);
        AppDriver.waitFor("the post gone from the feed",
                () -> AppDriver.findText(feed.getWindow().getDecorView(), POST) == null);
        assertNull(backend.store().find("posts", 2));
    }
}
