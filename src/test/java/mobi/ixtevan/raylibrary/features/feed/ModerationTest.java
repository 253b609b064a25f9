/*
 * Drives the app as a signed-in moderator against a local backend started with its default seed,
 * and checks that post and discussion menu actions reach the backend store. setUp starts the
 * backend, makes bottom tab 2 a discussions tab, signs in, waits until the saved profile has
 * moderator settings, and opens the feed tab. tearDown closes the backend so that the next test
 * can start one on the same port. The first test runs three menu actions on one post in turn,
 * confirming each and then polling the store for its effect. The second sends a trending notice
 * from a discussion, then signs out and signs in as a member who opens the notice from the
 * notifications tab.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.discussions.ui.customviews.DiscussionView;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** A feed moderator locks, deletes and promotes other people's posts from the feed tab. */
@RunWith(AppTestRunner.class)
public class ModerationTest {

    /**
     * Text of the seeded post the first test acts on; the assertions expect the store to keep it
     * as post 2.
     */
    private static final String POST = "Anyone up for tennis on Sunday?";

    private Backend backend;
    private Activity feed;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own backend on the fixed default port, and tearDown closes it
        // before the next test starts another.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // Discussions open only from a tab of their own (see DiscussionsTest): here in place of the chats tab.
        AppDriver.setTab(2, "discussions");
        MainActivity main = AppDriver.signIn("moderator@example.com", "secret123");
        // Moderator menu items depend on the profile's moderator settings, which may not be loaded
        // when sign-in returns, so the saved profile is polled until they are set.
        AppDriver.waitFor("the moderator rights", () -> S.prefs.getUserProfile().getModeratorSettings() != null);
        // The home screen shows no tile for a feature that has a bottom tab: the feed is its tab.
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(main, R.id.bottomTabsLayout), main.getString(R.string.feed)));
        // The feed is a tab inside the main activity, so that one instance serves as the feed
        // screen for menu and text lookups.
        feed = main;
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void moderatorLocksSendsTrendingAndDeletesAPost() {
        // Each step opens the post's menu, picks an item by its numeric id and confirms the
        // dialog; its effect is then awaited in the backend store, not assumed right after the
        // tap.
        FeedScreens.postMenu(feed, POST, 112);
        FeedScreens.confirm();
        // has() is enough here, because the check is only that the field now exists on post 2.
        AppDriver.waitFor("the post locked", () -> backend.store().find("posts", 2).has("is_locked"));

        FeedScreens.postMenu(feed, POST, 114);
        FeedScreens.confirm();
        // The notifications table growing past two rows signals that the new notice was stored;
        // only after that is the post's trending_notification_sent flag read and expected to be 1.
        AppDriver.waitFor("the trending notice sent", () -> backend.store().list("notifications").size() > 2);
        assertEquals(1, backend.store().find("posts", 2).get("trending_notification_sent").getAsInt());

        FeedScreens.postMenu(feed, POST, 111);
        FeedScreens.confirm();
        // The deletion is checked in two places: first the record leaving the store, then the row
        // leaving the feed once the screen has caught up.
        AppDriver.waitFor("the post deleted", () -> backend.store().find("posts", 2) == null);
        AppDriver.waitFor("the post gone from the feed",
                () -> AppDriver.findText(feed.getWindow().getDecorView(), POST) == null);
        assertNull(backend.store().find("posts", 2));
    }

    @Test
    public void aDiscussionsTrendingNoticeReadsItsTitleAndOpensItForAMember() {
        // The discussions tab sits in the bottom bar, so it is found by its label text inside
        // bottomTabsLayout.
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(feed, R.id.bottomTabsLayout), feed.getString(R.string.discussions)));
        // waitForText returns the inner text view, so the loop below climbs parents until it
        // reaches the DiscussionView row that owns the actions button.
        View row = AppDriver.waitForText(feed, "Quiet hours");
        while (!(row instanceof DiscussionView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.discussion_actions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric's shadow exposes the popup's click listener, which is called directly with
        // the item of id 114, as a tap on the shown menu would do.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(114));
        // The count is taken before confirming, so in the oldest-first list the new notice is at
        // index seeded.
        int seeded = tessNotices().size();
        FeedScreens.confirm();
        AppDriver.waitFor("the trending notice sent", () -> tessNotices().size() > seeded);
        JsonObject stored = tessNotices().get(seeded);
        assertEquals("Quiet hours", stored.get("body").getAsString());
        // String.valueOf on a JsonElement keeps the JSON quotes, so the expected value includes
        // them.
        assertEquals("\"discussions\"", String.valueOf(stored.get("feature_key")));

        // The member signs in and finds it in the notifications tab.
        Dialog trending = ShadowDialog.getLatestDialog();
        // Tab 4 holds My Profile, whose logout link starts the sign-out.
        MainActivity.selectBottomTab(4);
        HomeDriver.view(HomeDriver.fragment((MainActivity) feed, MyProfileFragment.class), R.id.text_view_logout).performClick();
        // The trending dialog was saved above so that this wait can tell the sign-out confirmation
        // apart from it when it becomes the latest dialog.
        AppDriver.waitFor("the sign-out confirmation", () -> ShadowDialog.getLatestDialog() != trending);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.nextStarted(feed);
        MainActivity member = AppDriver.signIn("tester@example.com", "secret123");
        // For the member, tab 3 is the notifications list; the notice row reads "Trending
        // discussion" followed by the title that was stored as its body.
        MainActivity.selectBottomTab(3);
        AppDriver.tap(AppDriver.waitForText(HomeDriver.fragment(member, NotificationsFragment.class).requireView(), "Trending discussion Quiet hours"));
        // The notice opens the discussion with its comments.
        Activity comments = AppDriver.start(AppDriver.nextStarted(member));
        // Tapping the notice must start CommentsActivity, which then shows the discussion's title.
        assertTrue(comments instanceof CommentsActivity);
        AppDriver.waitForText(comments, "Quiet hours");
    }

    /** The stored notifications of the member Tess (user 1), oldest first. */
    private List<JsonObject> tessNotices() {
        // Keeps the store's order and filters on user_id 1, so callers can index the newest notice
        // by the count taken before it was sent.
        return backend.store().where("notifications", n -> n.get("user_id").getAsLong() == 1);
    }
}
