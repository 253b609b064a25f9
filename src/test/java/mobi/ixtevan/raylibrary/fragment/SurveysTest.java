/*
 * Runs the polls and surveys screens end to end against a stub backend seeded afresh for each
 * test, launching each screen from the intent the one before it started. One test answers the open
 * survey and checks both the results the screen shows and the response record in the store; the
 * other opens the archive of closed surveys and matches its row to the seed.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Polls and surveys from the home tile: the open ones, a survey's intro, its questions, the results, the archive. */
@RunWith(AppTestRunner.class)
public class SurveysTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void answersAnOpenSurveyAndSeesItsResults() {
        Activity surveys = EventsTest.openTile("Polls & Surveys");
        // The list helper is given 1, the one open survey in the seed.
        RecyclerView list = EventsTest.list(surveys, R.id.recyclerView_main_list, 1);
        TextView title = list.getChildAt(0).findViewById(R.id.textView_title);
        assertEquals("Lobby renovation", title.getText().toString());

        list.getChildAt(0).findViewById(R.id.layout_main).performClick();
        Activity intro = AppDriver.start(AppDriver.nextStarted(surveys));
        TextView start = AppDriver.view(intro, R.id.btn_next);
        // The intro's button reads Start only once the survey has loaded, so the click waits for
        // it.
        AppDriver.waitFor("start button", () -> start.getText().toString().equals(intro.getString(R.string.start)));
        AppDriver.click(intro, R.id.btn_next);
        Activity questions = AppDriver.start(AppDriver.nextStarted(intro));
        // Starting the survey already stores one response record for user 1, before any answer is
        // given.
        assertEquals(1, backend.store().where("survey_responses", r -> r.get("user_id").getAsLong() == 1).size());

        ListView options = AppDriver.view(questions, R.id.listView_answers);
        AppDriver.waitFor("two options", () -> options.getChildCount() == 2);
        // Picks the first option at position 0, with 0 passed as its row id.
        options.performItemClick(options.getChildAt(0), 0, 0);
        AppDriver.click(questions, R.id.btn_next);
        // The open question's input is labelled, and its Submit sits below it.
        EditText answer = AppDriver.view(questions, R.id.editText_message);
        assertEquals("Your answer", String.valueOf(answer.getHint()));
        answer.setText("More plants");
        AppDriver.tapText(questions, questions.getString(R.string.submit));

        // The results reuse the same options list; the first option's share must read 50%.
        AppDriver.waitFor("results", () -> options.isShown() && options.getChildCount() == 2
                && ((TextView) options.getChildAt(0).findViewById(R.id.textView_percentage)).getText().toString().equals("50%"));
        List<JsonObject> mine = backend.store().where("survey_responses", r -> r.get("user_id").getAsLong() == 1);
        // is_answered is expected as 1 once the answers are submitted.
        assertEquals(1, mine.get(0).get("is_answered").getAsInt());
        // The answers are checked as raw JSON text for the chosen option's id and the typed
        // answer.
        String answers = mine.get(0).get("answers").toString();
        assertTrue(answers, answers.contains("\"option_id\":1") && answers.contains("More plants"));
    }

    @Test
    public void listsTheClosedPollsInTheArchive() {
        Activity surveys = EventsTest.openTile("Polls & Surveys");
        EventsTest.list(surveys, R.id.recyclerView_main_list, 1);
        // The upper tab opens the archive screen.
        AppDriver.click(surveys, R.id.layout_upper_tab);
        Activity archive = AppDriver.start(AppDriver.nextStarted(surveys));
        RecyclerView closed = EventsTest.list(archive, R.id.recyclerView_main_list, 1);
        TextView title = closed.getChildAt(0).findViewById(R.id.textView_title);
        // The closed row must carry the title the seed holds for survey 2.
        assertEquals(backend.store().find("surveys", 2).get("title").getAsString(), title.getText().toString());
    }
}
