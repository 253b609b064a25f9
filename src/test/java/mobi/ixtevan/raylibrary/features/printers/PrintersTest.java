/*
 * Signs in, taps the Printers tile on the home screen, and starts the activity it requested. It
 * then searches that activity's whole window with FacilityScreens.find for the quota, the
 * credentials and the jobs waiting.
 */
package mobi.ixtevan.raylibrary.features.printers;

import static mobi.ixtevan.raylibrary.features.printers.FacilityScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Printers from the home tile: the print quota, the printer credentials and the jobs waiting. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PrintersTest {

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
    public void showsQuotaAndPendingJobs() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Printers");
        FragmentActivity screen = AppDriver.start(AppDriver.nextStarted(main));
        // The decor view covers the whole window, so text anywhere on the screen is found.
        View root = screen.getWindow().getDecorView();
        // The other checks run only once the waiting job has appeared.
        AppDriver.waitFor("the pending job", () -> find(root, "Lease contract.pdf") != null);
        assertNotNull(find(root, "Available balance: 42.50"));
        assertNotNull(find(root, "Virtual balance: 10.00"));
        // find matches a prefix, so the full text is compared to pin down the value after the
        // label.
        assertEquals("Username: tess.t", find(root, "Username:").getText().toString());
        assertEquals("PIN: 7731", find(root, "PIN:").getText().toString());
        // Released jobs and other people's jobs are not waiting.
        assertNull(find(root, "Old invoice.pdf"));
        assertNull(find(root, "Neighbor notes.docx"));
        // Showing the jobs leaves job 1 pending in the backend.
        assertEquals("pending", backend.store().find("printer_jobs", 1).get("status").getAsString());
    }
}
