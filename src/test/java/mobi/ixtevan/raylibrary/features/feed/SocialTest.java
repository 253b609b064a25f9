package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.ProfileViewMode;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** People around the feed: blocking and following. */
@RunWith(AppTestRunner.class)
public class SocialTest {

    private static final String NEIGHBOUR_POST = "Yoga on the roof every Saturday at 7:00.";

    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        MainActivity.selectBottomTab(1);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void blockingHidesTheAuthorsPosts() {
        FeedScreens.postMenu(main, NEIGHBOUR_POST, R.id.block_menu_item);
        FeedScreens.confirm();
        AppDriver.waitFor("the block stored", () -> backend.store().list("blocks").size() == 2);
        JsonObject block = backend.store().list("blocks").get(1);
        assertEquals(5, block.get("blocked_user_id").getAsLong());
        AppDriver.waitFor("the post gone from the feed",
                () -> AppDriver.findText(main.getWindow().getDecorView(), NEIGHBOUR_POST) == null);
    }

    @Test
    public void followingANeighbourFromTheirPostsPutsThemInTheFollowingTab() {
        // The author's name opens their posts screen where the settings' profile_view_mode is 2.
        AppConfig.profileViewMode = ProfileViewMode.FEED_POSTS;
        FeedScreens.<View>inPost(main, NEIGHBOUR_POST, R.id.userName).performClick();
        Activity profile = AppDriver.start(AppDriver.nextStarted(main));
        assertNotNull(AppDriver.waitForText(profile, NEIGHBOUR_POST));
        AppDriver.waitFor("the follow card enabled", () -> profile.findViewById(R.id.follow_card).isEnabled());
        AppDriver.click(profile, R.id.follow_card);

        AppDriver.waitFor("the follow stored", () -> backend.store().list("follows").size() == 2);
        JsonObject follow = backend.store().list("follows").get(1);
        assertEquals(1, follow.get("follower_id").getAsLong());
        assertEquals(5, follow.get("followee_id").getAsLong());

        profile.finish();
        View feed = HomeDriver.fragment(main, RecentsFragment.class).requireView();
        AppDriver.tap(AppDriver.waitForText(feed.findViewById(R.id.tabs_layout), main.getString(R.string.following)));
        AppDriver.waitFor("only the followed neighbour's post", () -> AppDriver.findText(feed, NEIGHBOUR_POST) != null
                && AppDriver.findText(feed, "Anyone up for tennis on Sunday?") == null);
    }
}
