/*
 * Exercises comments on one seeded feed post: adding a comment, replying, reporting the post,
 * saving an edit screen's arguments, and voice comments recorded, downloaded, played and timed.
 * Setup starts a seeded backend, signs in the tester and selects bottom tab 1, where each test
 * finds the post by its text through FeedScreens. The seed already holds one comment on the post,
 * "Bring your own mat." with id 1, so a new comment is the store's second row. Assertions read the
 * store's comments or reports rows and the texts shown on the comments screen.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioUtils;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecordedAudioView;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.customviews.CommentView;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Comments on a feed post: add, reply, report, a voice comment played by a neighbour. */
@RunWith(AppTestRunner.class)
public class CommentsTest {

    /**
     * Text of the seeded post, used to find it in the feed; the store knows this post as id 3.
     */
    private static final String POST = "Yoga on the roof every Saturday at 7:00.";

    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        // Tab 1 holds the feed where every test looks for the post.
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

        // The seed holds one comment, so a size of 2 means the new one was stored, and index 1 is
        // that new row.
        AppDriver.waitFor("the comment stored", () -> backend.store().list("comments").size() == 2);
        JsonObject stored = backend.store().list("comments").get(1);
        // Post 3 is the post commented on; user 1 is the signed-in tester.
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
        // The first reason is checked directly on its radio button, and the stored reason must
        // equal that button's label.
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
        // Climbs from the comment's text to the CommentView row that holds its action icons.
        while (!(row instanceof CommentView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.icon_comment).performClick();
        AppDriver.type(comments, R.id.comment_edit_text, "I will bring a spare one");
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();

        AppDriver.waitFor("the reply stored", () -> backend.store().list("comments").size() == 2);
        JsonObject reply = backend.store().list("comments").get(1);
        // parent_id 1 ties the reply to the seed's comment.
        assertEquals(1, reply.get("parent_id").getAsLong());
        assertNotNull(AppDriver.waitForText(comments, "I will bring a spare one"));
    }

    /** One's own voice comment opened for editing: its screen's state can be saved, as when the user leaves the app. */
    @Test
    public void ownVoiceCommentOpenedForEditingKeepsItsState() {
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.add("audio", com.google.gson.JsonParser.parseString("{\"id\": 1, \"file_name\": \"mat.m4a\", \"duration\": 4}"));
        // Makes seed comment 1 the tester's own and gives it an audio attachment, so its menu
        // offers editing of a voice comment.
        backend.store().update("comments", 1, mine);
        FeedScreens.<View>inPost(main, POST, R.id.commentContainer).performClick();
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(main));
        View row = AppDriver.waitForText(comments, "Bring your own mat.");
        while (!(row instanceof CommentView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.comment_actions).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's own listener with the edit item, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit_menu_item));
        AddEditCommentFragment edit = HomeDriver.fragment(comments, AddEditCommentFragment.class);

        Parcel parcel = Parcel.obtain();
        // writeToParcel throws on a value that cannot be parcelled, so this line fails if any
        // argument could not be saved with the screen's state.
        edit.requireArguments().writeToParcel(parcel, 0);
        assertTrue(parcel.dataSize() > 0);
        // Returns the parcel to the pool it was obtained from.
        parcel.recycle();
    }

    /**
     * A voice comment recorded on the app's sheet; a neighbour, signed in on another phone, taps its play
     * button: the note is downloaded, shows its length and plays.
     */
    @Test
    public void voiceCommentIsDownloadedAndPlayedByANeighbour() throws Exception {
        // Robolectric's player decodes nothing: each sound lasts four seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Granted up front so that recording never stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedScreens.<View>inPost(main, POST, R.id.commentContainer).performClick();
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(main));
        HomeDriver.touch(AppDriver.waitForText(comments, comments.getString(R.string.add_comment)));
        AddEditCommentFragment add = HomeDriver.fragment(comments, AddEditCommentFragment.class);
        AppDriver.type(comments, R.id.comment_edit_text, "Directions to the roof");
        HomeDriver.view(add, R.id.record_audio).performClick();
        // Waits for the recording sheet to show its recording text before the record icon is
        // tapped.
        AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), comments.getString(R.string.recording));
        ShadowDialog.getLatestDialog().findViewById(R.id.record_icon).performClick();
        // Robolectric's recorder writes nothing: the test puts the sound where the app recorded it.
        byte[] sound = "voice directions".getBytes();
        // The app's recorded-audio view holds the path of the recording; writing known bytes there
        // lets the download be compared byte for byte later.
        Files.write(new File(HomeDriver.<RecordedAudioView>view(add, R.id.recorded_audio_view).getFilePath()).toPath(), sound);
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();
        // Waits for both the second comment row and its audio object, so the name read next is the
        // uploaded voice note's.
        AppDriver.waitFor("the comment stored", () -> backend.store().list("comments").size() == 2
                && backend.store().list("comments").get(1).has("audio"));
        // File name under which the note was stored, which is also the name of its local copy.
        String name = backend.store().list("comments").get(1).getAsJsonObject("audio").get("file_name").getAsString();
        comments.finish();

        // Signs the tester out: tab 4, the profile's logout, the confirm dialog, then the intent
        // the logout started is taken off the queue.
        MainActivity.selectBottomTab(4);
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.text_view_logout).performClick();
        AppDriver.waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        FeedScreens.confirm();
        AppDriver.nextStarted(main);
        // The neighbour's phone has no copy of the recording.
        File copy = new File(RecordedAudioUtils.INSTANCE.getVoiceRecordsDirectory(RuntimeEnvironment.getApplication()), name);
        // delete returns true only if the file existed, so this also checks that recording left a
        // copy in the voice records directory; removing it forces the neighbour's view to download
        // the note.
        assertTrue(copy.delete());
        MainActivity neighbour = AppDriver.signIn("neighbor@example.com", "secret456");
        MainActivity.selectBottomTab(1);
        FeedScreens.<View>inPost(neighbour, POST, R.id.commentContainer).performClick();
        CommentsActivity theirs = AppDriver.start(AppDriver.nextStarted(neighbour));
        View row = AppDriver.waitForText(theirs, "Directions to the roof");
        while (!(row instanceof CommentView)) {
            row = (View) row.getParent();
        }
        ImageView play = row.findViewById(R.id.main_action_icon);
        TextView length = row.findViewById(R.id.duration);
        // With no local copy, the row's action icon offers a download.
        assertEquals(R.drawable.ic_download, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        // The shadow player reports 4000 ms, which the row shows as "0:04" once the note is
        // downloaded.
        AppDriver.waitFor("the note downloaded", () -> "0:04".contentEquals(length.getText()));
        // The downloaded copy holds exactly the bytes that were uploaded.
        assertArrayEquals(sound, Files.readAllBytes(copy.toPath()));
        assertTrue(((SeekBar) row.findViewById(R.id.seekbar)).isEnabled());
        // After the download the icon offers play, and a further tap switches it to pause.
        assertEquals(R.drawable.ic_play_filled, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** A voice comment of a whole minute, the recording sheet's limit, shows its length as 1:00. */
    @Test
    public void minuteLongVoiceCommentShowsItsLengthInMinutes() throws Exception {
        // The shadow player reports 60,000 ms, exactly one minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedScreens.<View>inPost(main, POST, R.id.commentContainer).performClick();
        CommentsActivity comments = AppDriver.start(AppDriver.nextStarted(main));
        HomeDriver.touch(AppDriver.waitForText(comments, comments.getString(R.string.add_comment)));
        AddEditCommentFragment add = HomeDriver.fragment(comments, AddEditCommentFragment.class);
        AppDriver.type(comments, R.id.comment_edit_text, "Directions to the roof");
        HomeDriver.view(add, R.id.record_audio).performClick();
        AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), comments.getString(R.string.recording));
        ShadowDialog.getLatestDialog().findViewById(R.id.record_icon).performClick();
        Files.write(new File(HomeDriver.<RecordedAudioView>view(add, R.id.recorded_audio_view).getFilePath()).toPath(),
                "a minute of directions".getBytes());
        AppDriver.waitForText(comments, comments.getString(R.string.post)).performClick();
        AppDriver.waitFor("the comment stored", () -> backend.store().list("comments").size() == 2
                && backend.store().list("comments").get(1).has("audio"));

        // A one-element array lets the lambda hand the found row out, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        AppDriver.waitFor("the comment listed", () -> {
            View text = AppDriver.findText(comments.getWindow().getDecorView(), "Directions to the roof");
            // Climbs to the CommentView, becoming null once it leaves the view tree, so that
            // waitFor retries instead of failing while the list is still loading.
            while (text != null && !(text instanceof CommentView)) {
                text = text.getParent() instanceof View ? (View) text.getParent() : null;
            }
            row[0] = text;
            return text != null;
        });
        SeekBar seekBar = row[0].findViewById(R.id.seekbar);
        // The seek bar's maximum is set from the player's duration, so 60,000 means the note is
        // prepared; 60,000 ms is 1 minute and 0 seconds, shown as "1:00".
        AppDriver.waitFor("the note's player", () -> seekBar.getMax() == 60_000);
        assertEquals("1:00", ((TextView) row[0].findViewById(R.id.duration)).getText().toString());
    }
}
