/*
 * Sets the seeded electricity status to GRID, signs in with tab 1 configured as
 * electricity_source, and opens that tab through FacilityScreens. It then waits for the power
 * source text and confirms that the stored status still reads GRID.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateFragment;
import mobi.ixtevan.raylibrary.features.printers.FacilityScreens;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The electricity source, a screen that only exists as the electricity_source bottom tab. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ElectricityTest {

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
    public void showsTheCommunitysPowerSource() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        JsonObject grid = new JsonObject();
        grid.addProperty("status", "GRID");
        // The status is changed before sign-in, so the tab shows it on its first load.
        backend.store().update("electricity_status", 1, grid);

        // Tab 1 is configured before signing in, so the main screen is built with the electricity
        // tab among its bottom tabs.
        AppDriver.setTab(1, "electricity_source");
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        View root = FacilityScreens.openTab(main, "Meter reading", PowerStateFragment.class);
        AppDriver.waitFor("the power source", () -> AppDriver.findText(root, "Electricité du Liban") != null);
        assertNotNull(AppDriver.findText(root, "Cedarbrook is currently powered by"));
        // Viewing the screen must not alter the backend record.
        assertEquals("GRID", backend.store().find("electricity_status", 1).get("status").getAsString());
    }
}
