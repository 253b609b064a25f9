package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;


import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentView;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Comments on a feed post: add, reply, report. */
@RunWith(AppTestRunner.class)
public class CommentsTest {

    private static final String POST = "Yoga on the roof every Saturday at 7:00.";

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
    public void commentIsStoredAndListedUnderThePost() {
        FeedScreens.<View>inPost(main, POST, R.id.commentContainer).performClick();
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(main));
        HomeDriver.touch(AppDriver.waitForText(comments, comments.getString(R.string.add_comment)));
        AppDriver.type(comments, R.id.comment_edit_text, "Count me in");
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();

        AppDriver.waitFor("the comment stored", () -> backend.store().list("comments").size() == 2);
        JsonObject stored = backend.store().list("comments").get(1);
        assertEquals(3, stored.get("post_id").getAsLong());
        assertEquals(1, stored.get("user_id").getAsLong());
        assertNotNull(AppDriver.waitForText(comments, "Count me in"));
    }

    @Test
    public void reportingAPostStoresTheReason() {
        FeedScreens.postMenu(main, POST, R.id.report_menu_item);
        CommentsActivity report = AppDriver.start(AppDriver.nextStarted(main));
        ViewGroup reasons = AppDriver.view(report, R.id.reasons_container);
        RadioButton first = (RadioButton) reasons.getChildAt(0);
        first.setChecked(true);
        AppDriver.click(report, R.id.button_report);

        AppDriver.waitFor("the report stored", () -> backend.store().list("reports").size() == 1);
        JsonObject stored = backend.store().list("reports").get(0);
        assertEquals(3, stored.get("item_id").getAsLong());
        assertEquals(first.getText().toString(), stored.get("reason").getAsString());
    }

    @Test
    public void replyIsStoredUnderItsComment() {
        FeedScreens.<View>inPost(main, POST, R.id.commentContainer).performClick();
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(main));
        View row = AppDriver.waitForText(comments, "Bring your own mat.");
        while (!(row instanceof CommentView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.icon_comment).performClick();
        AppDriver.type(comments, R.id.comment_edit_text, "I will bring a spare one");
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();

        AppDriver.waitFor("the reply stored", () -> backend.store().list("comments").size() == 2);
        JsonObject reply = backend.store().list("comments").get(1);
        assertEquals(1, reply.get("parent_id").getAsLong());
        assertNotNull(AppDriver.waitForText(comments, "I will bring a spare one"));
    }
}
