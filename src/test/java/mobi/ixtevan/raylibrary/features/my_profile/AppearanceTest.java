/*
 * Checks the appearance choice in the profile settings: choosing dark saves the mode, applies it
 * and shows the settings screen again in night mode, and choosing the system option saves and
 * applies that mode back. A lifecycle callback registered before the dark tap records the
 * recreated settings activity when it resumes, and the rest of the test works on that instance,
 * since the one opened first is replaced.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.res.Configuration;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.my_profile.ui.settings.MyProfileSettingsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/**
 * Settings from the profile tab: the appearance, kept on the device (dark_mode_shared_prefs, which
 * the app applies at its next start). One test in its class: a night-mode change recreates every
 * open activity of the process.
 */
@RunWith(AppTestRunner.class)
public class AppearanceTest {

    /**
     * Started before and closed after the test, as in the other account tests.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // The default night mode is a static, process-wide setting, so it is reset here in case
        // the test stopped while still dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        backend.close();
    }

    /**
     * Gives empty bodies to every callback except onActivityResumed, so the anonymous subclass
     * below only needs to write that one.
     */
    private abstract static class OnResumed implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity a, Bundle b) { }
        public void onActivityStarted(Activity a) { }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { }
    }

    @Test
    public void darkThenBackToTheSystemsMode() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.settings_text).performClick();
        FragmentContainerActivity settings = HomeDriver.openedFragment(main, MyProfileSettingsFragment.class);
        // The system option is checked before any choice is made.
        assertTrue(((RadioButton) AppDriver.view(settings, R.id.system_button)).isChecked());

        // The recreated settings screen, as the system hands it over.
        Activity[] recreated = new Activity[1];
        // Registered before the dark tap, so only later resumes are seen; the settings screen
        // already resumed earlier, and the type check skips activities of other kinds.
        settings.getApplication().registerActivityLifecycleCallbacks(new OnResumed() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof FragmentContainerActivity) {
                    recreated[0] = activity;
                }
            }
        });
        AppDriver.click(settings, R.id.dark_button);
        // The fallback is -1, which is MODE_NIGHT_FOLLOW_SYSTEM, so a missing key could not pass
        // for the expected MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SharedPreferencesHelper.INSTANCE.getInt("dark_mode_shared_prefs", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The rebuilt activity resumes only after the mode change, so the test waits for the
        // callback to record it.
        AppDriver.waitFor("the screen in dark", () -> recreated[0] != null);
        MyProfileSettingsFragment shown = HomeDriver.fragment((FragmentContainerActivity) recreated[0],
                MyProfileSettingsFragment.class);
        // The night bits of the recreated screen's configuration must say night, so the mode has
        // reached the resources.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                shown.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The recreated fragment restores the dark choice as checked.
        assertTrue(((RadioButton) HomeDriver.view(shown, R.id.dark_button)).isChecked());

        // The system option is tapped on the recreated fragment, because the first one belongs to
        // the replaced activity.
        HomeDriver.view(shown, R.id.system_button).performClick();
        // Here the fallback is 0, not -1, since -1 is MODE_NIGHT_FOLLOW_SYSTEM and a missing key
        // would otherwise pass.
        AppDriver.waitFor("the mode saved", () -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                == SharedPreferencesHelper.INSTANCE.getInt("dark_mode_shared_prefs", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
