/*
 * Checks the deals flow against a stub backend that each test starts from its default seed and
 * closes afterwards. The test signs in and opens the Deals tile through the shared tile helper,
 * then waits for the category tabs and deal rows to load. It follows one deal from its row to its
 * details screen and on to its code screen, starting each screen from the intent the previous one
 * fired.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Deals from the home tile: the categories of running deals, a deal's details and its code. */
@RunWith(AppTestRunner.class)
public class DealsTest {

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
    public void opensADealOfTheFirstCategoryAndShowsItsCode() {
        Activity deals = EventsTest.openTile("Deals");
        TabLayout tabs = AppDriver.view(deals, R.id.tabLayout_categories);
        // Polled rather than read once, since the categories reach the tabs only after the screen
        // has started and the backend has answered.
        AppDriver.waitFor("two categories", () -> tabs.getTabCount() == 2);
        assertEquals("Food", tabs.getTabAt(0).getText().toString());
        RecyclerView list = EventsTest.list(deals, R.id.recyclerView_deals, 2);
        TextView merchant = list.getChildAt(0).findViewById(R.id.textView_description);
        assertEquals("Corner Bakery", merchant.getText().toString());

        // The title is read from the store rather than written out, so the tap matches whatever
        // title the seed gives deal 1.
        String dealTitle = backend.store().find("deals", 1).get("title").getAsString();
        AppDriver.tapText(deals, dealTitle);
        Activity details = AppDriver.start(AppDriver.nextStarted(deals));
        TextView title = AppDriver.view(details, R.id.textView_title);
        assertEquals(dealTitle, title.getText().toString());
        AppDriver.tapText(details, "View code");
        Activity code = AppDriver.start(AppDriver.nextStarted(details));
        TextView promo = AppDriver.view(code, R.id.textView_code);
        assertEquals("BAKE20", promo.getText().toString());
    }
}
