/*
 * Signs in, opens the News tile from home, and works inside that one activity: a row opens an
 * item's details, back returns to the list, and the search field is tried with a query that
 * matches nothing and then with one that matches a single item. Expected descriptions are read
 * from the store's news records 2 and 3 rather than written as literals, so they follow the seed.
 * The backend starts fresh on the default port before each test and is closed after it.
 */
package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.belreren.beitmisk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The news tile: categories with their items, an item's details, and a search across the categories. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void newsListOpensAnItemsDetailsAndSearchFindsItemsOfEveryCategory() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "News");
        // The tile starts a new activity, which start brings up and returns.
        Activity news = AppDriver.start(AppDriver.nextStarted(main));
        // tapRow, a helper from the same package, opens the row with this title.
        FeedScreens.tapRow(news, "New gym hours");
        String description = backend.store().find("news", 2).get("description").getAsString();
        assertNotNull(AppDriver.waitForText(news, description));

        // Back leaves the details for the list in the same activity, where button_extra opens the
        // search field.
        news.onBackPressed();
        AppDriver.click(news, R.id.button_extra);
        AppDriver.type(news, R.id.searchEditText, "zzz");
        // A query that matches nothing must show the no-results text before a real query is typed.
        AppDriver.waitForText(news, news.getString(R.string.no_results_found));
        // "Weekend market" is in the second category, which the list does not show first.
        AppDriver.type(news, R.id.searchEditText, "market");
        // Both conditions go in one wait: the match from the second category appears and the first
        // category's item disappears.
        AppDriver.waitFor("only the match listed", () -> AppDriver.findText(news.getWindow().getDecorView(), "Weekend market") != null
                && AppDriver.findText(news.getWindow().getDecorView(), "New gym hours") == null);
        // The no-results notice from the first query must be cleared once results arrive.
        AppDriver.waitFor("no notice over the results",
                () -> AppDriver.findText(news.getWindow().getDecorView(), news.getString(R.string.no_results_found)) == null);
        FeedScreens.tapRow(news, "Weekend market");
        // The match opens like any row, with its own record's description.
        assertNotNull(AppDriver.waitForText(news, backend.store().find("news", 3).get("description").getAsString()));
    }
}
