/*
 * Exercises the discussions tab against a fresh default-seeded stub backend. It covers creating,
 * sorting, editing, deleting and topic-filtering a discussion, refusing one without a topic,
 * keeping a picked topic across a rebuilt screen, upvoting and commenting, and reporting a
 * comment. setUp configures the tab at position 3, signs in, opens the tab and waits for the
 * seeded "Quiet hours" discussion, so every test starts on a loaded list held in the discussions
 * field. Rows are found by their visible titles through the row, top and menu helpers, and checks
 * poll the store or the screen because requests complete asynchronously.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belreren.beitmisk.R;
import com.google.android.material.color.MaterialColors;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.common.pagination.PaginationAdapter;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentView;
import mobi.ixtevan.raylibrary.features.discussions.ui.customviews.DiscussionView;
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * Topic discussions. Nothing in the app opens them but a "discussions" bottom tab, which this app's
 * tab bar does not configure, so the test gives the settings that tab and opens it. On the default
 * small screen the header above the list leaves it no room beside the bottom tab bar: a phone-sized one.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@RunWith(AppTestRunner.class)
public class DiscussionsTest {

    private Backend backend;
    /**
     * The signed-in main activity showing the discussions tab; tests reach its screen and its
     * DiscussionsFragment through this field.
     */
    private Activity discussions;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        AppDriver.setTab(3, "discussions");
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tap(AppDriver.waitForText(AppDriver.view(main, R.id.bottomTabsLayout), main.getString(R.string.discussions)));
        discussions = main;
        // Waiting for a seeded title makes sure the first page has loaded before any test taps the
        // list.
        AppDriver.waitForText(discussions, "Quiet hours");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void createEditAndDeleteADiscussion() {
        // The click goes to the add_text_view child inside the add_discussion header, not to the
        // header itself.
        discussions.findViewById(R.id.add_discussion).findViewById(R.id.add_text_view).performClick();
        Activity add = AppDriver.start(AppDriver.nextStarted(discussions));
        AppDriver.click(add, R.id.selected_topic_container);
        // Picking Sports is what leads to the topic_id of 2 asserted below.
        FeedScreens.tapRow(add, "Sports");
        AppDriver.type(add, R.id.discussion_title, "Padel league");
        AppDriver.type(add, R.id.discussion_body, "Who joins on Tuesdays?");
        AppDriver.waitForText(add, add.getString(R.string.post)).performClick();
        AppDriver.waitFor("the add screen to close", add::isFinishing);
        // The new discussion is the last one stored, and stored.size() is kept so the later edit
        // and delete checks can find it by position.
        List<JsonObject> stored = backend.store().list("discussions");
        JsonObject created = stored.get(stored.size() - 1);
        assertEquals("Padel league", created.get("title").getAsString());
        assertEquals(2, created.get("topic_id").getAsLong());
        // Posts and discussions share one id sequence: a comment's item_id names one of them only.
        assertNull(backend.store().find("posts", created.get("id").getAsLong()));

        // Neighbours upvoted "Quiet hours": sorted by most upvoted it moves above the newer discussion.
        JsonObject votes = new JsonObject();
        votes.addProperty("votes", 2);
        // Discussion 4 is the seeded "Quiet hours", the same id the upvote test reads back after
        // voting on that row.
        backend.store().update("discussions", 4, votes);
        // top gives a smaller y for rows nearer the top of the window, and Integer.MAX_VALUE for a
        // row not shown, so this waits until both rows are laid out in newest-first order.
        AppDriver.waitFor("the newest first", () -> top("Padel league") < top("Quiet hours"));
        // button_right opens the sort dialog; the next two touches pick the sort order and then
        // the time range, each in whichever dialog is latest.
        HomeDriver.touch(HomeDriver.fragment((MainActivity) discussions, DiscussionsFragment.class).requireView().findViewById(R.id.button_right));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Most upvoted"));
        HomeDriver.touch(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "All time"));
        AppDriver.waitFor("the most upvoted first", () -> top("Quiet hours") < top("Padel league"));

        menu("Padel league", R.id.edit_menu_item);
        Activity edit = AppDriver.start(AppDriver.nextStarted(discussions));
        ((EditText) AppDriver.view(edit, R.id.discussion_body)).setText("Tuesdays and Thursdays");
        // On the edit screen the save button carries the edit label.
        AppDriver.waitForText(edit, edit.getString(R.string.edit)).performClick();
        // stored.size() - 1 still indexes the new discussion, since nothing has been added or
        // removed since it was posted.
        AppDriver.waitFor("the body changed", () -> "Tuesdays and Thursdays".equals(
                backend.store().list("discussions").get(stored.size() - 1).get("body").getAsString()));
        AppDriver.waitForText(discussions, "Tuesdays and Thursdays");

        menu("Padel league", R.id.delete_menu_item);
        FeedScreens.confirm();
        // The count returns to one less than the size read right after posting, which is the size
        // before posting.
        AppDriver.waitFor("the discussion deleted", () -> backend.store().list("discussions").size() == stored.size() - 1);
        AppDriver.waitFor("the row gone",
                () -> AppDriver.findText(discussions.getWindow().getDecorView(), "Padel league") == null);

        // Filtered by a topic and back: each topic's name is drawn in the colour for text on the surface.
        View topics = HomeDriver.fragment((MainActivity) discussions, DiscussionsFragment.class).requireView().findViewById(R.id.topics_container);
        AppDriver.tap(AppDriver.waitForText(topics, "Sports"));
        AppDriver.waitFor("the topic's discussions", () -> AppDriver.findText(discussions.getWindow().getDecorView(), "Quiet hours") == null);
        // Tapping the selected topic a second time clears the filter and reloads the whole list.
        AppDriver.tap(AppDriver.waitForText(topics, "Sports"));
        // The whole list is back before the test ends, so no answer is still on its way when the backend stops.
        AppDriver.waitForText(discussions, "Quiet hours");
        // The colour is checked both on a topic that was never selected and on the one just
        // toggled on and off.
        for (String topic : new String[] {"Building life", "Sports"}) {
            TextView name = AppDriver.waitForText(topics, topic);
            assertEquals(MaterialColors.getColor(name, R.attr.colorOnSurface), name.getCurrentTextColor());
        }
    }

    @Test
    public void topicPickedAfterTheScreenIsBuiltAgainIsTaken() {
        discussions.findViewById(R.id.add_discussion).findViewById(R.id.add_text_view).performClick();
        // Built through an ActivityController instead of AppDriver.start because recreate below
        // needs the controller.
        org.robolectric.android.controller.ActivityController<mobi.ixtevan.raylibrary.base.FragmentContainerActivity> add =
                org.robolectric.Robolectric.buildActivity(mobi.ixtevan.raylibrary.base.FragmentContainerActivity.class,
                        AppDriver.nextStarted(discussions)).setup();
        AppDriver.click(add.get(), R.id.selected_topic_container);
        // Waiting for the topic list to show Sports before recreate means the list being rebuilt
        // had already loaded.
        AppDriver.waitForText(add.get(), "Sports");
        // A turn of the phone builds the add screen and the topic list again.
        add.recreate();
        // After recreate, add.get() returns the new activity, so the tap reaches the rebuilt topic
        // list.
        FeedScreens.tapRow(add.get(), "Sports");

        // topic_title is where the add screen shows the chosen topic.
        assertEquals("Sports", ((TextView) AppDriver.view(add.get(), R.id.topic_title)).getText().toString());
    }

    @Test
    public void discussionWithoutATopicIsRefused() {
        discussions.findViewById(R.id.add_discussion).findViewById(R.id.add_text_view).performClick();
        Activity add = AppDriver.start(AppDriver.nextStarted(discussions));
        AppDriver.type(add, R.id.discussion_title, "Padel league");
        // Only the title has been typed and no topic was picked before posting.
        AppDriver.waitForText(add, add.getString(R.string.post)).performClick();

        assertEquals(add.getString(R.string.please_fill_all_the_required_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Only one discussion is stored, which is the seeded one, so nothing was sent.
        assertEquals(1, backend.store().list("discussions").size());
    }

    @Test
    public void aDiscussionIsUpvotedAndItsCommentShownAndCounted() {
        // Its upvote counts on the discussion itself (no post shares its id).
        row("Quiet hours").findViewById(R.id.icon_up_vote).performClick();
        // Polled until the backend has counted the upvote on discussion 4 itself.
        AppDriver.waitFor("the vote stored", () -> backend.store().find("discussions", 4).get("votes").getAsInt() == 1);
        // row is looked up again on every poll, since the list may bind a different view to the
        // discussion after the update.
        AppDriver.waitFor("the vote shown", () -> "1".contentEquals(
                ((TextView) row("Quiet hours").findViewById(R.id.votes_count)).getText()));

        AppDriver.tapText(discussions, "Quiet hours");
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(discussions));
        HomeDriver.touch(AppDriver.waitForText(comments, comments.getString(R.string.add_comment)));
        AppDriver.type(comments, R.id.comment_edit_text, "22:00 suits me");
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();

        // Two comments means the seeded one plus this one, which is stored second.
        AppDriver.waitFor("the comment stored", () -> backend.store().list("comments").size() == 2);
        // post_id carries the discussion's id 4, since comments point at posts and discussions
        // through the same id sequence.
        assertEquals(4, backend.store().list("comments").get(1).get("post_id").getAsLong());
        assertNotNull(AppDriver.waitForText(comments, "22:00 suits me"));

        // Back on the list, which the app reloads on a pull, a sort or a topic (not on return; a pull's
        // spinner does not finish under Robolectric): its topic lists the discussion again, counting the comment.
        comments.onBackPressed();
        View topics = HomeDriver.fragment((MainActivity) discussions, DiscussionsFragment.class).requireView().findViewById(R.id.topics_container);
        // Choosing the Building life topic reloads the list; Quiet hours is expected to show under
        // that filter, as row() waits for it below.
        AppDriver.tap(AppDriver.waitForText(topics, "Building life"));
        AppDriver.waitFor("the row counting the comment", () -> "1".contentEquals(
                ((TextView) row("Quiet hours").findViewById(R.id.comments_count)).getText()));
    }

    @Test
    public void reportingACommentKeepsItsDiscussionListed() {
        // A comment on discussion 4 by user 5, stored before the comments screen opens so that it
        // loads with the screen.
        JsonObject comment = new JsonObject();
        comment.addProperty("post_id", 4);
        comment.addProperty("parent_id", 0);
        comment.addProperty("user_id", 5);
        comment.addProperty("content", "Not after 22:00 please.");
        comment.addProperty("created_at", 1700120000);
        comment.addProperty("score", 0);
        backend.store().insert("comments", comment);

        AppDriver.tapText(discussions, "Quiet hours");
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(discussions));
        View row = AppDriver.waitForText(comments, "Not after 22:00 please.");
        // Climbs from the matched text up to its CommentView, whose comment_actions button belongs
        // to this comment only.
        while (!(row instanceof CommentView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.comment_actions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The report item is chosen by calling the popup's click listener directly through its
        // shadow, with the item looked up by id.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.report_menu_item));
        ViewGroup reasons = AppDriver.view(comments, R.id.reasons_container);
        ((RadioButton) reasons.getChildAt(0)).setChecked(true);
        AppDriver.click(comments, R.id.button_report);
        AppDriver.waitFor("the report stored", () -> backend.store().list("reports").size() == 1);
        // getLatestDialog is null until a dialog has been shown, hence the null check before
        // reading its window.
        AppDriver.waitFor("the report confirmed", () -> ShadowDialog.getLatestDialog() != null && AppDriver.findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), comments.getString(R.string.successfully_submitted)) != null);

        // Only the comment was reported: the discussion stays in the list.
        PaginationAdapter list = (PaginationAdapter) HomeDriver.fragment((MainActivity) discussions, DiscussionsFragment.class)
                .getRecycler().getAdapter();
        // Read from the adapter's data set rather than the screen; items that are not a Discussion
        // are skipped, and any Discussion with id 4 passes.
        assertTrue(list.getDataSet().stream().anyMatch(d -> d instanceof Discussion && ((Discussion) d).getId() == 4));
    }

    /** Where the discussion with this title starts on the screen, or the bottom of the screen if it is not shown. */
    private int top(String title) {
        // Returns the window y of the title's text view; comparing two of these gives the
        // on-screen order of the two discussions.
        View v = AppDriver.findText(discussions.getWindow().getDecorView(), title);
        if (v == null) {
            return Integer.MAX_VALUE;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** The shown row of the discussion with this title. */
    private View row(String title) {
        View v = AppDriver.waitForText(discussions, title);
        // Climbs parent by parent from the title text to the enclosing DiscussionView, which is
        // the whole row.
        while (!(v instanceof DiscussionView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Opens the discussion_actions popup of the titled row and invokes its listener with the item
     * of itemId, which the edit and delete steps use.
     */
    private void menu(String title, int itemId) {
        row(title).findViewById(R.id.discussion_actions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
