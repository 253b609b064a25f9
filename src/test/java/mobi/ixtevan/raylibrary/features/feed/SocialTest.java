/*
 * Signs in as the tester on the feed tab and checks blocking and following from a post's menu, the
 * author's posts screen, a post's follow card, and the search screen. Each action is confirmed in
 * the UI and then polled for in the backend store. The store already holds one block and one
 * follow, so the new record is the one at index 1. The assertions expect the neighbour's post to
 * be by user 5 and the tester to be user 1.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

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

    /**
     * A seeded post by another user; blocking or following its author is what these tests
     * exercise.
     */
    private static final String NEIGHBOUR_POST = "Yoga on the roof every Saturday at 7:00.";

    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        // Tab 1 is the feed, where every test here starts.
        MainActivity.selectBottomTab(1);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void blockingHidesTheAuthorsPosts() {
        // Picks the block item from the post's menu; confirm then accepts the dialog that follows.
        FeedScreens.postMenu(main, NEIGHBOUR_POST, R.id.block_menu_item);
        FeedScreens.confirm();
        AppDriver.waitFor("the block stored", () -> backend.store().list("blocks").size() == 2);
        JsonObject block = backend.store().list("blocks").get(1);
        assertEquals(5, block.get("blocked_user_id").getAsLong());
        // Once the author is blocked, the post must also leave the feed on screen.
        AppDriver.waitFor("the post gone from the feed",
                () -> AppDriver.findText(main.getWindow().getDecorView(), NEIGHBOUR_POST) == null);
    }

    @Test
    public void followingANeighbourFromTheirPostsPutsThemInTheFollowingTab() {
        // The author's name opens their posts screen where the settings' profile_view_mode is 2.
        AppConfig.profileViewMode = ProfileViewMode.FEED_POSTS;
        // Tapping the author's name opens the posts screen only because the mode was set just
        // above, so the setting must come before the tap.
        FeedScreens.<View>inPost(main, NEIGHBOUR_POST, R.id.userName).performClick();
        Activity profile = AppDriver.start(AppDriver.nextStarted(main));
        assertNotNull(AppDriver.waitForText(profile, NEIGHBOUR_POST));
        // Waiting for the card to be enabled keeps the click from landing before the card accepts
        // it.
        AppDriver.waitFor("the follow card enabled", () -> profile.findViewById(R.id.follow_card).isEnabled());
        AppDriver.click(profile, R.id.follow_card);

        AppDriver.waitFor("the follow stored", () -> backend.store().list("follows").size() == 2);
        JsonObject follow = backend.store().list("follows").get(1);
        assertEquals(1, follow.get("follower_id").getAsLong());
        assertEquals(5, follow.get("followee_id").getAsLong());

        // Finishing the posts screen returns to the feed, whose Following tab should now list only
        // the followed author's posts.
        profile.finish();
        View feed = HomeDriver.fragment(main, RecentsFragment.class).requireView();
        AppDriver.tap(AppDriver.waitForText(feed.findViewById(R.id.tabs_layout), main.getString(R.string.following)));
        // The tester's own post must be absent, which shows that the tab filters by follows.
        AppDriver.waitFor("only the followed neighbour's post", () -> AppDriver.findText(feed, NEIGHBOUR_POST) != null
                && AppDriver.findText(feed, "Anyone up for tennis on Sunday?") == null);

        // Their posts screen also offers to block them, by its words.
        FeedScreens.<View>inPost(main, NEIGHBOUR_POST, R.id.userName).performClick();
        Activity again = AppDriver.start(AppDriver.nextStarted(main));
        // user_actions shows only after the screen loads; the popup it opens is read as
        // Robolectric's latest popup.
        AppDriver.waitFor("the neighbour's actions", () -> again.findViewById(R.id.user_actions).isShown());
        HomeDriver.touch(again.findViewById(R.id.user_actions));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem block = menu.getMenu().getItem(0);
        // The first item must be titled Block.
        assertEquals(main.getString(R.string.block), block.getTitle().toString());
        // The listener is called directly, as a tap on the shown item would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(block);
        FeedScreens.confirm();
        AppDriver.waitFor("the block stored", () -> backend.store().list("blocks").size() == 2);
        // After the block, the same screen stays open and shows the blocked notice.
        assertNotNull(AppDriver.waitForText(again, "You blocked this user"));
    }

    @Test
    public void followingANeighbourFromTheirPostInTheFeed() {
        // The card is looked up inside the post's row in the feed; the last wait expects it to
        // hide once the follow is stored.
        View follow = FeedScreens.inPost(main, NEIGHBOUR_POST, R.id.follow_card);
        AppDriver.waitFor("the follow card on the post", follow::isShown);
        AppDriver.tap(follow);

        AppDriver.waitFor("the follow stored", () -> backend.store().list("follows").size() == 2);
        JsonObject stored = backend.store().list("follows").get(1);
        assertEquals(1, stored.get("follower_id").getAsLong());
        assertEquals(5, stored.get("followee_id").getAsLong());
        AppDriver.waitFor("the follow card gone",
                () -> !FeedScreens.<View>inPost(main, NEIGHBOUR_POST, R.id.follow_card).isShown());
    }

    @Test
    public void searchListsANeighbourInPlaceOfTheRecentSearchesNotice() {
        AppDriver.waitForText(main, NEIGHBOUR_POST);
        // button_extra on the feed opens the search activity.
        HomeDriver.touch(HomeDriver.fragment(main, RecentsFragment.class).requireView().findViewById(R.id.button_extra));
        Activity search = AppDriver.start(AppDriver.nextStarted(main));
        String none = search.getString(R.string.no_recent_searches);
        // With no recent searches the screen shows this notice, and typing a name must replace it
        // with a matching person.
        AppDriver.waitForText(search, none);
        AppDriver.type(search, R.id.searchEditText, "Mona");
        AppDriver.waitForText(search, "Mona Moderator");
        assertNull(AppDriver.findText(search.getWindow().getDecorView(), none));
    }
}
