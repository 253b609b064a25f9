/*
 * Walks a user from the sign-in screens through the launcher into the tutorial, against a stub
 * backend and two tutorial pages set on the static AppConfig.tutorialScreens before each test and
 * cleared after it. The first test checks that the should-show flag is already off while page one
 * shows. It then moves the pager to the second page, presses continue, and checks that
 * MainActivity is started, the tutorial finishes and the backend holds one session. The second
 * test builds the tutorial through a Robolectric controller, so it can recreate the activity and
 * check that the first page's title and text come back.
 */
package mobi.ixtevan.raylibrary.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.belreren.beitmisk.R;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.intro.IntroActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.IntroImage;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.S;
import stubs.backend.Backend;

/**
 * The first-run tutorial. Its pages come from appconfig.json's tutorial.tutorial_screens; the shared
 * settings have none (every other test signs in straight to the main screen), so this test gives
 * the app two pages as the settings would.
 */
@RunWith(AppTestRunner.class)
public class IntroTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // tutorialScreens is static, so it outlives a single test; it is set here and reset in
        // stopBackend.
        AppConfig.tutorialScreens = List.of(
                new IntroImage(1, "Welcome home", "Your community in one app", "image_placeholder_default"),
                new IntroImage(2, "Book a room", "Meeting rooms at a tap", "image_placeholder_default"));
    }

    @After
    public void stopBackend() {
        // Reset before closing the backend so the two pages do not reach later tests, which expect
        // no tutorial.
        AppConfig.tutorialScreens = null;
        backend.close();
    }

    @Test
    public void theTutorialShowsOnceAfterSignInThenOpensTheMainScreen() {
        // Sign-in takes two steps: the email and the next button first, then the password and the
        // login button.
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "tester@example.com");
        AppDriver.click(login, R.id.button_next);
        AppDriver.type(login, R.id.editText_password, "secret123");
        AppDriver.click(login, R.id.button_login);
        // Login starts the launcher and the launcher starts the tutorial; each intent is taken
        // from the screen before it and started explicitly.
        LauncherActivity launcher = AppDriver.start(AppDriver.nextStarted(login));
        IntroActivity intro = AppDriver.start(AppDriver.nextStarted(launcher));

        AppDriver.waitForText(intro, "Welcome home");
        // The flag is already false on the first page, so the tutorial counts as seen when it
        // opens, not when continue is pressed.
        assertFalse(S.prefs.isShouldShowIntro());
        ((ViewPager) AppDriver.view(intro, R.id.pager)).setCurrentItem(1, false);
        AppDriver.waitForText(intro, "Meeting rooms at a tap");
        // The button is found by its label from the string resource, not by an id.
        AppDriver.tapText(intro, intro.getString(R.string.verb__continue));

        Intent next = AppDriver.nextStarted(intro);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Exactly one session: the single sign-in, with no further session added on the way to the
        // main screen.
        assertEquals(1, backend.store().sessionCount());
    }

    @Test
    public void aTurnOfThePhoneKeepsTheTutorialPageWithItsTexts() {
        LoginActivity login = AppDriver.launchSignedOut();
        AppDriver.type(login, R.id.edit_text_email, "tester@example.com");
        AppDriver.click(login, R.id.button_next);
        AppDriver.type(login, R.id.editText_password, "secret123");
        AppDriver.click(login, R.id.button_login);
        LauncherActivity launcher = AppDriver.start(AppDriver.nextStarted(login));
        // Built with Robolectric.buildActivity instead of AppDriver.start so that the controller
        // is kept and recreate can be called on it.
        ActivityController<IntroActivity> intro =
                Robolectric.buildActivity(IntroActivity.class, AppDriver.nextStarted(launcher)).setup();
        AppDriver.waitForText(intro.get(), "Welcome home");

        // A turn of the phone builds the tutorial and its pages again.
        intro.recreate();
        // After recreate, intro.get() returns the new activity instance, so these waits read the
        // rebuilt pages.
        AppDriver.waitForText(intro.get(), "Welcome home");
        AppDriver.waitForText(intro.get(), "Your community in one app");
    }
}
