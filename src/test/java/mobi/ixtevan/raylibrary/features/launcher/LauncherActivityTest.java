/*
 * Checks where the launcher leads in two states, against a stub backend with the default seed.
 * Signed out, the next started activity is the login screen. Signed in with the backend stopped,
 * it shows an error and a retry, and retrying after the backend is back starts the main screen.
 */
package mobi.ixtevan.raylibrary.features.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import stubs.backend.Backend;

/** The app starts from its launcher: signed out it shows sign-in; signed in it loads the community or offers a retry. */
@RunWith(AppTestRunner.class)
public class LauncherActivityTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed();
        backend.start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void signedOutStartOpensSignIn() {
        // setup() takes the activity through create, start and resume, so its routing has run when
        // get() returns.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInWithTheServerUnreachableShowsTheErrorAndRetryOpensTheMainScreen() throws Exception {
        // Signing in while the backend runs, then stopping it, leaves a signed-in launcher that
        // cannot reach the server.
        AppDriver.signIn("tester@example.com", "secret123");
        backend.stop();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        AppDriver.view(launcher, R.id.llError);
        AppDriver.waitForText(launcher, launcher.getString(R.string.please_check_your_connection_and_try_again));
        // Restarting on the same port before tapping retry lets the retry succeed and start
        // MainActivity.
        backend.start(Backend.DEFAULT_PORT);
        AppDriver.click(launcher, R.id.btnRetry);
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(launcher).getComponent().getClassName());
    }
}
