/*
 * Checks that a seeded user who signs in reaches the main screen's bottom tabs. A new backend is
 * started before each test and closed after it. The check is that there are five tabs and that
 * each label lays out on one line with nothing cut off. The screen size is fixed at 360dp by
 * 640dp, xhdpi, and native graphics are used, so label widths come from real text measurement.
 */
package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** A seeded user signs in from the launcher and reaches the main screen with its tabs. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // Every test starts a new backend on the same default port, so the previous one must be
        // closed here.
        backend.close();
    }

    @Test
    public void signInOpensMainScreenWithItsTabs() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");

        TabLayoutWithIcons tabs = AppDriver.view(main, R.id.bottomTabsLayout);
        assertEquals(5, tabs.getTabCount());
        // Each label, "Notifications" too, fits its tab on one line, whole.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.label);
            assertEquals(1, label.getLineCount());
            // getEllipsisCount(0) counts the characters hidden behind an ellipsis on the first
            // line; 0 means the label is shown whole.
            assertEquals(0, label.getLayout().getEllipsisCount(0));
        }
    }
}
