/*
 * Tests the feed tab against a stub backend that each test starts fresh. The tests cover which
 * posts are listed and how they are laid out, posting with a photo, refusing an empty post, and
 * liking a post. setUp signs in and then selects bottom tab 1 through MainActivity, so the tests
 * find posts by their text on the main activity and reach controls inside a post through
 * FeedScreens. Results are checked in both the backend store and on screen, polling where the app
 * answers asynchronously. The photo check draws the whole window into a bitmap and samples the
 * photo's centre.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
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
    /**
     * The signed-in main activity, switched to the feed tab in setUp.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        // Called on the MainActivity class, not on the main instance, and only after signIn has
        // returned that activity.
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
        // Checked only after the other posts have shown, so a missing text means the post was left
        // out, not that it is still loading.
        assertNull(AppDriver.findText(screen, "Lost keys near building B, ask at reception."));
        // The feed tab shows neither the activity section, a profile's counts nor an empty state over its posts.
        for (String hidden : new String[] {"See all", main.getString(R.string.no_new_activity), main.getString(R.string.followers), "No posts yet"}) {
            assertNull(hidden, AppDriver.findText(screen, hidden));
        }
        // A text post shows its text right under its author, with no media block or "See content" between.
        String text = "Yoga on the roof every Saturday at 7:00.";
        // The post's feed view marks its top edge, from which the distances to the author name and
        // the body are measured.
        View post = FeedScreens.inPost(main, text, R.id.feed);
        assertNull(AppDriver.findText(post, "See content"));
        int[] top = new int[2];
        int[] name = new int[2];
        int[] body = new int[2];
        post.getLocationInWindow(top);
        FeedScreens.inPost(main, text, R.id.userName).getLocationInWindow(name);
        FeedScreens.inPost(main, text, R.id.postContent).getLocationInWindow(body);
        // Multiplying dp by the density gives pixels; for example, at density 2 the name must
        // start within 80 pixels of the post's top.
        float dp = main.getResources().getDisplayMetrics().density;
        assertTrue(name[1] - top[1] < 40 * dp);
        // The body must start below the name and no more than 120 dp under it.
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
        // The button's top lies below the list's top and its bottom lies above the list's bottom,
        // so the button sits entirely over the list.
        assertTrue(button[1] > listTop[1] && button[1] + create.getHeight() < listTop[1] + list.getHeight());
    }

    /** The photo shown in the post with this text: the picture's own colour where it lies on the screen. */
    private static void assertShowsThePhoto(Activity activity, String postText) {
        View photo = FeedScreens.inPost(activity, postText, R.id.imageView);
        // Each poll advances the main looper by 50 ms so that the image load can progress until
        // the view is shown.
        AppDriver.waitFor("the photo shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return photo.isShown();
        });
        // A further 500 ms lets the image finish loading and drawing before the window is
        // captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = activity.getWindow().getDecorView();
        // The window is drawn into an ARGB bitmap so a pixel can be read at the window coordinates
        // that getLocationInWindow gives.
        Bitmap shown = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shown));
        int[] at = new int[2];
        photo.getLocationInWindow(at);
        // Samples the centre of the photo view; for example, a view at (0, 300) sized 360 by 200
        // is read at (180, 400).
        int pixel = shown.getPixel(at[0] + photo.getWidth() / 2, at[1] + photo.getHeight() / 2);
        // Each channel must be within 11 of the colour the test wrote into the photo, which allows
        // for small shifts from JPEG compression; the pixel's hex is the failure message.
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - 0x15) < 12
                && Math.abs(Color.green(pixel) - 0x65) < 12 && Math.abs(Color.blue(pixel) - 0xC0) < 12);
    }

    /**
     * Native graphics make draw() produce real pixels, which assertShowsThePhoto reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newPostIsStoredAndShownInTheFeed() throws Exception {
        AppDriver.waitForText(main, "Anyone up for tennis on Sunday?");
        AppDriver.click(main, R.id.fab_add_post);
        PostFeedActivity post = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.type(post, R.id.etContent, "Book swap in the lobby on Friday");
        // The gallery hands back a blue photo.
        File photo = new File(post.getCacheDir(), "books.jpg");
        // A 64 by 48 image filled with a single colour, so any point of it sampled on screen
        // should show that colour.
        BufferedImage pixels = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                pixels.setRGB(x, y, 0x1565C0);
            }
        }
        ImageIO.write(pixels, "jpg", photo);
        AppDriver.click(post, R.id.add_image);
        // The picker's result is delivered by hand to the post screen for the intent that the
        // add_image click started, carrying the type and path extras the screen reads.
        shadowOf(post).receiveResult(AppDriver.nextStarted(post), Activity.RESULT_OK, new Intent()
                .putExtra("type", RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue())
                .putExtra("path", photo.getAbsolutePath()));
        AppDriver.click(post, R.id.tvPost);

        AppDriver.waitFor("the post screen to close", post::isFinishing);
        // The new post is the last one stored; it should hold the typed text, user_id 1 and one
        // media entry.
        List<JsonObject> posts = backend.store().list("posts");
        JsonObject last = posts.get(posts.size() - 1);
        assertEquals("Book swap in the lobby on Friday", last.get("text").getAsString());
        assertEquals(1, last.get("user_id").getAsLong());
        assertEquals(1, last.getAsJsonArray("medias").size());
        assertNotNull(AppDriver.waitForText(main, "Book swap in the lobby on Friday"));
        // The post's photo shows in the feed, and on the post opened with its comments.
        assertShowsThePhoto(main, "Book swap in the lobby on Friday");
        // Tapping the comment area opens the post with its comments in a new activity, which is
        // checked for the same photo.
        FeedScreens.<View>inPost(main, "Book swap in the lobby on Friday", R.id.commentContainer).performClick();
        assertShowsThePhoto(AppDriver.start(AppDriver.nextStarted(main)), "Book swap in the lobby on Friday");
    }

    @Test
    public void emptyPostIsRefused() {
        AppDriver.click(main, R.id.fab_add_post);
        PostFeedActivity post = AppDriver.start(AppDriver.nextStarted(main));
        AppDriver.click(post, R.id.tvPost);

        assertEquals(post.getString(R.string.enter_a_description_text), ShadowToast.getTextOfLatestToast());
        assertTrue(!post.isFinishing());
        // Three stored posts means the seeded ones only, so the empty post was not sent.
        assertEquals(3, backend.store().list("posts").size());
    }

    @Test
    public void likingAPostCountsTheLikeAndListsTheLiker() {
        String text = "Anyone up for tennis on Sunday?";
        FeedScreens.<View>inPost(main, text, R.id.likeContainer).performClick();

        // Post 2 is the one liked above; its votes are polled because the like is stored
        // asynchronously, and exactly one vote row should exist.
        AppDriver.waitFor("the like stored", () -> backend.store().find("posts", 2).get("votes").getAsInt() == 1);
        assertEquals(1, backend.store().list("votes").size());
        TextView likes = FeedScreens.inPost(main, text, R.id.likesCountTextView);
        // The count text is polled until it matches the one_like string.
        AppDriver.waitFor("one like shown", () -> main.getString(R.string.one_like).contentEquals(likes.getText()));
        // Tapping the count opens the likers list, which should name the signed-in user.
        likes.performClick();
        Activity likers = AppDriver.start(AppDriver.nextStarted(main));
        assertNotNull(AppDriver.waitForText(likers, "Tess Tester"));
    }
}
