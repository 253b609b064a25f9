package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.recents.ui.userposts.UserPostsFragment;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** People around the feed: blocking and unblocking, following, connecting. */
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
    public void blockingHidesTheAuthorsPostsAndUnblockingLiftsIt() {
        FeedScreens.postMenu(main, NEIGHBOUR_POST, R.id.block_menu_item);
        FeedScreens.confirm();
        AppDriver.waitFor("the block stored", () -> backend.store().list("blocks").size() == 2);
        JsonObject block = backend.store().list("blocks").get(1);
        assertEquals(5, block.get("blocked_user_id").getAsLong());
        AppDriver.waitFor("the post gone from the feed",
                () -> AppDriver.findText(main.getWindow().getDecorView(), NEIGHBOUR_POST) == null);

        Activity blocked = AppDriver.start(new Intent(main, BlockedUsersActivity.class));
        FeedScreens.tapRow(blocked, "Mona Moderator");
        FeedScreens.confirm();
        AppDriver.waitFor("the block lifted", () -> backend.store().list("blocks").size() == 1);
        AppDriver.waitFor("the row gone",
                () -> AppDriver.findText(blocked.getWindow().getDecorView(), "Mona Moderator") == null);
    }

    @Test
    public void followingANeighbourFromTheirProfile() {
        FragmentContainerActivity.openFragment(main, UserPostsFragment.Companion.newInstance("5", "Mona Moderator", ""));
        Activity profile = AppDriver.start(AppDriver.nextStarted(main));
        assertNotNull(AppDriver.waitForText(profile, NEIGHBOUR_POST));
        AppDriver.waitFor("the follow card enabled", () -> profile.findViewById(R.id.follow_card).isEnabled());
        AppDriver.click(profile, R.id.follow_card);

        AppDriver.waitFor("the follow stored", () -> backend.store().list("follows").size() == 2);
        JsonObject follow = backend.store().list("follows").get(1);
        assertEquals(1, follow.get("follower_id").getAsLong());
        assertEquals(5, follow.get("followee_id").getAsLong());
    }
}
