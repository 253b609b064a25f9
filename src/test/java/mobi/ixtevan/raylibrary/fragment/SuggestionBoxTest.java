/*
 * Drives the suggestion box screen against a stub backend seeded afresh for each test. Setup opens
 * the tile and waits for the kinds spinner to load, so every test starts from a ready form held in
 * box. Sent suggestions are read back from the feedback_messages list in the store, which already
 * holds one seeded message, and input finds fields by their hint rather than by id.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The suggestion box from its home tile: sending a suggestion, reading the ones the user receives. */
@RunWith(AppTestRunner.class)
public class SuggestionBoxTest {

    private Backend backend;
    /**
     * The suggestion box screen opened in setup; every test starts from it.
     */
    private Activity box;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        box = EventsTest.openTile("Suggestion box");
        Spinner types = AppDriver.view(box, R.id.spinner_suggestion);
        // Both kinds must be loaded before a test picks one by position.
        AppDriver.waitFor("two kinds", () -> types.getAdapter().getCount() == 2);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Rows in store order; the seed already holds one, so a count of 1 means nothing was sent.
     */
    private List<JsonObject> messages() {
        return backend.store().list("feedback_messages");
    }

    /** The shown input whose hint (its label) is this text. */
    private static EditText input(View root, String hint) {
        // Depth-first: the view itself is checked before its children, and the first match in
        // child order wins; null when no shown input carries that hint.
        if (root instanceof EditText && root.isShown() && hint.contentEquals(((EditText) root).getHint())) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = input(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendsASuggestionOfTheChosenKind() {
        View screen = box.getWindow().getDecorView();
        ((Spinner) box.findViewById(R.id.spinner_suggestion)).setSelection(1);
        EditText subject = input(screen, "Subject");
        subject.setText("Movie night");
        input(screen, box.getString(R.string.message)).setText("An open-air film in the courtyard.");
        // Tapping the option by its text sets the anonymous flag checked below as 1.
        AppDriver.tapText(box, "Send anonymously");
        AppDriver.tapText(box, box.getString(R.string.submit));
        // The seeded message plus the one just sent makes 2.
        AppDriver.waitFor("stored", () -> messages().size() == 2);
        // An emptied subject shows the form was cleared once the send succeeded.
        AppDriver.waitFor("form cleared", () -> subject.length() == 0);
        // Index 1 is the message just sent, after the seeded one.
        JsonObject sent = messages().get(1);
        assertEquals(2, sent.get("type_id").getAsInt());
        assertEquals(1, sent.get("user_id_from").getAsInt());
        assertEquals("An open-air film in the courtyard.", sent.get("message").getAsString());
        assertEquals(1, sent.get("anonymous").getAsInt());
    }

    @Test
    public void refusesASuggestionWithoutAMessage() {
        AppDriver.type(box, R.id.edittext_suggestion_subject, "Movie night");
        // Only the subject is filled, so the message field stays empty.
        AppDriver.click(box, R.id.button_suggestion_submit);
        assertEquals(box.getString(R.string.please_fill_all_the_required_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(1, messages().size());
    }

    @Test
    public void readsTheSuggestionsOfTheKindsTheUserReceives() {
        TextView count = AppDriver.view(box, R.id.textView_feedback_count);
        // The count shows the one seeded suggestion the user receives.
        assertEquals("1", count.getText().toString());
        AppDriver.click(box, R.id.layout_received_feedback);
        Activity received = AppDriver.start(AppDriver.nextStarted(box));
        RecyclerView list = AppDriver.view(received, R.id.recyclerView_suggestion);
        AppDriver.waitFor("one row", () -> list.getChildCount() == 1);
        TextView subject = list.getChildAt(0).findViewById(R.id.textView_suggestion_title);
        assertEquals("Broken lift", subject.getText().toString());
        TextView from = list.getChildAt(0).findViewById(R.id.textView_name);
        // The leading space is part of the text the row is expected to show.
        assertEquals(" Nadim Neighbor", from.getText().toString());
    }
}
