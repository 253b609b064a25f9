package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.feed.post_feed.PostFeedActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The feed tab: browsing, posting, voting. */
@RunWith(AppTestRunner.class)
public class FeedTest {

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
    public void feedTabListsThePostsButNotThoseOfBlockedPeople() {
        assertNotNull(AppDriver.waitForText(main, "Anyone up for tennis on Sunday?"));
        assertNotNull(AppDriver.waitForText(main, "Yoga on the roof every Saturday at 7:00."));
        // The seed has the tester block Nadim (user 2): his post stays out of the feed.
        View screen = main.getWindow().getDecorView();
        assertNull(AppDriver.findText(screen, "Lost keys near building B, ask at reception."));
        // The feed tab shows neither the activity section, a profile's counts nor an empty state over its posts.
        for (String hidden : new String[] {"See all", main.getString(R.string.no_new_activity), main.getString(R.string.followers), "No posts yet"}) {
            assertNull(hidden, AppDriver.findText(screen, hidden));
        }
        // A text post shows its text right under its author, with no media block or "See content" between.
        String text = "Yoga on the roof every Saturday at 7:00.";
        View post = FeedScreens.inPost(main, text, R.id.feed);
        assertNull(AppDriver.findText(post, "See content"));
        int[] top = new int[2];
        int[] name = new int[2];
        int[] body = new int[2];
        post.getLocationInWindow(top);
        FeedScreens.inPost(main, text, R.id.userName).getLocationInWindow(name);
        FeedScreens.inPost(main, text, R.id.postContent).getLocationInWindow(body);
        float dp = main.getResources().getDisplayMetrics().density;
        assertTrue(name[1] - top[1] < 40 * dp);
        assertTrue(body[1] > name[1] && body[1] - name[1] < 120 * dp);
        // "Create post" is shown floating over the list, which reaches down under it.
        View feed = HomeDriver.fragment(main, RecentsFragment.class).requireView();
        View create = feed.findViewById(R.id.fab_add_post);
        View list = feed.findViewById(R.id.swipeRefreshLayout);
        assertTrue(create.isShown());
        int[] button = new int[2];
        int[] listTop = new int[2];
        create.getLocationInWindow(button);
        list.getLocationInWindow(listTop);
        assertTrue(button[1] > listTop[1] && button[1] + create.getHeight() < listTop[1] + list.getHeight());
    }

    @Test
    public void newPostIsStoredAndShownInTheFeed() {
        AppDriver.waitForText(main, "Anyone up for tennis on Sunday?");
        AppDriver.click(main, R.id.fab_add_post);
        PostFeedActivity post = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.type(post, R.id.etContent, "Book swap in the lobby on Friday");
        AppDriver.click(post, R.id.tvPost);

        AppDriver.waitFor("the post screen to close", post::isFinishing);
        List<JsonObject> posts = backend.store().list("posts");
        JsonObject last = posts.get(posts.size() - 1);
        assertEquals("Book swap in the lobby on Friday", last.get("text").getAsString());
        assertEquals(1, last.get("user_id").getAsLong());
        assertNotNull(AppDriver.waitForText(main, "Book swap in the lobby on Friday"));
    }

    @Test
    public void emptyPostIsRefused() {
        AppDriver.click(main, R.id.fab_add_post);
        PostFeedActivity post = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.click(post, R.id.tvPost);

        assertEquals(post.getString(R.string.enter_a_description_text), ShadowToast.getTextOfLatestToast());
        assertTrue(!post.isFinishing());
        assertEquals(3, backend.store().list("posts").size());
    }

    @Test
    public void likingAPostCountsTheLikeAndListsTheLiker() {
        String text = "Anyone up for tennis on Sunday?";
        FeedScreens.<View>inPost(main, text, R.id.likeContainer).performClick();

        AppDriver.waitFor("the like stored", () -> backend.store().find("posts", 2).get("votes").getAsInt() == 1);
        assertEquals(1, backend.store().list("votes").size());
        TextView likes = FeedScreens.inPost(main, text, R.id.likesCountTextView);
        AppDriver.waitFor("one like shown", () -> main.getString(R.string.one_like).contentEquals(likes.getText()));
        likes.performClick();
        Activity likers = AppDriver.start(AppDriver.nextStarted(main));
        assertNotNull(AppDriver.waitForText(likers, "Tess Tester"));
    }
}
