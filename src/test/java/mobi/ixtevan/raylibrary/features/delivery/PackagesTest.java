/*
 * Signs in, opens Packages from the home tile and checks the waiting list. The list must show the
 * seed's package PKG-4821 and leave out a handed-over package and another user's package. The test
 * then opens that package's details, checks its description and carrier, and checks that viewing
 * them leaves its stored status unchanged. A seeded backend is started before the test and closed
 * after it.
 */
package mobi.ixtevan.raylibrary.features.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** Packages from the home tile: the user's packages still at the desk, and one package's details. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class PackagesTest {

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
    public void listsWaitingPackagesAndOpensOne() {
        // Robolectric's native SQLite is loaded here, inside the test, before sign-in opens the
        // app's database.
        android.database.sqlite.SQLiteDatabase.create(null).close();
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Packages");
        FragmentActivity list = AppDriver.start(AppDriver.nextStarted(main));
        View root = list.getWindow().getDecorView();
        AppDriver.waitFor("package PKG-4821", () -> AppDriver.findText(root, "PKG-4821") != null);
        // Handed-over packages and other people's packages are not in the waiting list.
        assertNull(AppDriver.findText(root, "PKG-3907"));
        assertNull(AppDriver.findText(root, "PKG-5550"));

        View row = AppDriver.findText(root, "PKG-4821");
        // The package code is a plain text view, so the test climbs to its first clickable
        // ancestor, which carries the row's click handling.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the work the click posted to the main thread, so the details screen's intent has
        // been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity details = AppDriver.start(AppDriver.nextStarted(list));
        View shown = details.getWindow().getDecorView();
        AppDriver.waitFor("package details", () -> AppDriver.findText(shown, "Small box, fragile") != null);
        assertNotNull(AppDriver.findText(shown, "Aramex"));
        // Package 1 keeps status 1 in the store after its details are viewed.
        assertEquals(1, backend.store().find("packages", 1).get("status").getAsInt());
    }
}
