/*
 * Signs in as the tester, switches the feed style to threaded, and opens My posts from the profile
 * tab, then checks what the post lists show against the backend store. setUp has to select the
 * profile tab and wait until MyProfileFragment has a view, because the my-posts link is inside
 * that view. Tests either change store data or change the sort through the sort button's two
 * dialogs, then poll the screen, because list contents arrive only after the backend answers. A
 * recursive check walks a view tree and compares each visible post's initials with its author
 * name. Two small helpers find a post on the feed tab by its text and report its position or
 * whether its initials card is shown.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.FeedStyle;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** My posts (from My Profile) and my followers and following, reached from there. */
@RunWith(AppTestRunner.class)
public class MyFeedTest {

    /**
     * Two seeded posts by different authors; the re-sort test needs both, so that reordering binds
     * each row to the other author's post.
     */
    private static final String MY_POST = "Anyone up for tennis on Sunday?";
    private static final String YOGA = "Yoga on the roof every Saturday at 7:00.";

    private Backend backend;
    private MainActivity main;
    private Activity myPosts;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // The settings' feed_style "threaded" gives the posts lists (the feed tab's, my posts) their sort button.
        AppConfig.feedStyle = FeedStyle.THREADED;
        main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(4).select();
        // The link is looked up in the fragment's view, so the wait is for a MyProfileFragment
        // whose view exists and not just for any attached fragment.
        AppDriver.waitFor("my profile", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MyProfileFragment && f.getView() != null));
        AppDriver.click(main, R.id.my_posts_text);
        // My posts opens as a separate activity, which start brings up and the tests keep as
        // myPosts.
        myPosts = AppDriver.start(AppDriver.nextStarted(main));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void myPostsListsOnlyMyOwnPosts() {
        // The store holds exactly one post by user 1, so seeing that post while another author's
        // seeded text is absent shows that the list is filtered by owner.
        assertNotNull(AppDriver.waitForText(myPosts, MY_POST));
        assertNull(AppDriver.findText(myPosts.getWindow().getDecorView(), "Lost keys near building B, ask at reception."));
        assertEquals(1, backend.store().where("posts", p -> p.get("user_id").getAsLong() == 1).size());
    }

    @Test
    public void pastWeekLeavesTheOlderPostsOut() {
        // Beside the tester's post of 2023, one of an hour ago.
        JsonObject recent = new JsonObject();
        recent.addProperty("domain_id", 1);
        recent.addProperty("user_id", 1);
        recent.addProperty("text", "Padel on Thursday?");
        // created_at is in seconds since the epoch; 3600 seconds back puts the new post inside the
        // past week, while the tester's seeded post falls outside it.
        recent.addProperty("created_at", System.currentTimeMillis() / 1000 - 3600);
        backend.store().insert("posts", recent);
        // Waiting for the tester's post makes sure the first load has finished before the sort is
        // changed, so the new post is expected to appear only after the reload that the sort
        // triggers.
        AppDriver.waitForText(myPosts, MY_POST);

        View list = HomeDriver.fragment((FragmentActivity) myPosts, RecentsFragment.class).requireView();
        // button_right opens the sort dialog; choosing a sort opens a second dialog for the
        // period, so each choice is read from whichever dialog is latest.
        HomeDriver.touch(list.findViewById(R.id.button_right));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Most upvoted"));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Past week"));
        AppDriver.waitForText(myPosts, "Padel on Thursday?");
        // Sorted by most upvoted over the past week, only the hour-old post remains and the older
        // one must be gone.
        assertNull(AppDriver.findText(myPosts.getWindow().getDecorView(), MY_POST));
    }

    /** Each post shown under root whose author has no photo shows that author's initials in its round card. */
    private static void assertEachPostShowsItsAuthorsInitials(View root) {
        // Only shown FeedPostViews are checked, and the walk stops at a post view. A hidden post
        // falls through to the ViewGroup branch, where its children are hidden too and are
        // therefore never checked.
        if (root instanceof FeedPostView && root.isShown()) {
            // The name must have at least two space-separated words, or name[1] throws; for "First
            // Last" the expected initials are "FL".
            String[] name = ((TextView) root.findViewById(R.id.userName)).getText().toString().split(" ");
            assertTrue(root.findViewById(R.id.initials_card).isShown());
            // The full name is used as the assertion message, so a failure shows whose card was
            // wrong.
            assertEquals(String.join(" ", name), "" + name[0].charAt(0) + name[1].charAt(0),
                    ((TextView) root.findViewById(R.id.initials_text)).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                assertEachPostShowsItsAuthorsInitials(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Where the feed post that shows this text starts down the window. */
    private int top(String postText) {
        int[] at = new int[2];
        // getLocationInWindow fills x then y, and index 1 (the y) orders posts from top to bottom.
        FeedScreens.<View>inPost(main, postText, R.id.userName).getLocationInWindow(at);
        return at[1];
    }

    private boolean initialsShown(String postText) {
        // The initials card is looked up inside the post that shows this text on the main
        // activity's feed.
        return FeedScreens.<View>inPost(main, postText, R.id.initials_card).isShown();
    }

    @Test
    public void reSortedFeedShowsEachAuthorsOwnInitials() {
        // Mona's yoga post, older than the tester's tennis post, has more upvotes.
        JsonObject votes = new JsonObject();
        votes.addProperty("votes", 3);
        // Post 3 gets three votes, so most upvoted places it above the tester's post even though
        // it is older.
        backend.store().update("posts", 3, votes);
        // Tab 1 is the feed; its RecentsFragment view is kept for both the wait and the tree
        // walks.
        MainActivity.selectBottomTab(1);
        View feed = HomeDriver.fragment(main, RecentsFragment.class).requireView();
        // Initials are drawn when the rows bind, so both cards are awaited before the tree is
        // walked.
        AppDriver.waitFor("the initials", () -> initialsShown(MY_POST) && initialsShown(YOGA));
        assertEachPostShowsItsAuthorsInitials(feed);

        // Sorted by most upvoted, each row is bound again to the other author's post.
        HomeDriver.touch(feed.findViewById(R.id.button_right));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Most upvoted"));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "All time"));
        // Compares window y positions: the yoga post must now be above, which shows that the rows
        // were rebound to the other post.
        AppDriver.waitFor("the most upvoted first", () -> top(YOGA) < top(MY_POST));
        AppDriver.waitFor("the initials", () -> initialsShown(MY_POST) && initialsShown(YOGA));
        // A second walk catches any row that kept the previous author's initials after it was
        // rebound.
        assertEachPostShowsItsAuthorsInitials(feed);
    }

    @Test
    public void removingAFollowerFromMyFollowers() {
        AppDriver.waitForText(myPosts, MY_POST);
        // The followers count opens a separate followers activity.
        AppDriver.click(myPosts, R.id.followers_count_text);
        Activity followers = AppDriver.start(AppDriver.nextStarted(myPosts));
        AppDriver.waitForText(followers, "Nadim Neighbor");
        // findViewById returns the first followership_state_text in the list, which belongs to the
        // only seeded follower; tapping it asks for confirmation.
        AppDriver.click(followers, R.id.followership_state_text);
        FeedScreens.confirm();
        // The store holds a single follow, so an empty table means that follow was removed.
        AppDriver.waitFor("the follow removed", () -> backend.store().list("follows").isEmpty());
        // The row must also leave the followers screen, not only the store.
        AppDriver.waitFor("the row gone",
                () -> AppDriver.findText(followers.getWindow().getDecorView(), "Nadim Neighbor") == null);
    }
}
