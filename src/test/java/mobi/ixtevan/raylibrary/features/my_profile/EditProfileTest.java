/*
 * Robolectric tests of the profile edit screen, opened from the personal-info row of the profile
 * tab, whose fields are filled from the seeded user and whose saves go to the stub backend.
 * openEditProfile starts the backend, signs in, selects the profile tab, clicks the row and builds
 * the activity from the intent that the main activity sent. storedFirstName reads user 1's first
 * name from the store, so a test can tell whether a save reached the backend. The tests cover a
 * successful rename, the contrast of the add-photo badge over the placeholder, and the refusal of
 * an empty required name.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** Edit profile from the my-profile tab: the community's profile form, saved to the backend. */
@RunWith(AppTestRunner.class)
public class EditProfileTest {

    private Backend backend;
    private MainActivity main;
    /**
     * Built by AppDriver.start from the intent the profile tab sent, instead of being launched by
     * the system.
     */
    private EditProfileActivity edit;

    @Before
    public void openEditProfile() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        MyProfileFragment profile = HomeDriver.fragment(main, MyProfileFragment.class);
        HomeDriver.view(profile, R.id.personal_info_text).performClick();
        edit = AppDriver.start(AppDriver.nextStarted(main));
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private String storedFirstName() {
        // The seed gives user 1 the first name that the form shows as Tess; the tests compare
        // against this value before and after a save.
        return backend.store().user(1).getAsJsonObject("profile").get("fname").getAsString();
    }

    @Test
    public void editTheNameAndSave() {
        // The first-name field is found by its seeded text, and waiting for the email as well
        // ensures that the whole form has loaded before it is edited.
        EditText first = (EditText) AppDriver.waitForText(edit, "Tess");
        AppDriver.waitForText(edit, "tester@example.com");
        first.setText("Teresa");
        AppDriver.click(edit, R.id.btn_save);
        // A successful save finishes the activity, so the store is only checked after that.
        AppDriver.waitFor("the screen to close", edit::isFinishing);
        assertEquals("Teresa", storedFirstName());
        // What the profile tab shows when the user is back on it.
        assertEquals("Teresa Tester", S.prefs.getUserProfile().getProfile().getFullname());
    }

    /**
     * Native graphics mode makes the window draw real pixels into a bitmap, which the sampling
     * below depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddPhotoBadgeStandsOutFromThePlaceholder() {
        AppDriver.waitForText(edit, "Tess");
        View screen = edit.getWindow().getDecorView();
        // The whole window is drawn into one bitmap, so pixels can be sampled at window
        // coordinates.
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        int[] badge = new int[2];
        int[] photo = new int[2];
        View badgeView = AppDriver.view(edit, R.id.FFImageView);
        View photoView = AppDriver.view(edit, R.id.imageView_profile_pic);
        badgeView.getLocationInWindow(badge);
        photoView.getLocationInWindow(photo);
        // getLocationInWindow gives a view's top-left corner, and half its size is added to reach
        // the centre; for example, a 100 by 100 photo at (20, 40) is sampled at (70, 90).
        int placeholder = shown.getPixel(photo[0] + photoView.getWidth() / 2, photo[1] + photoView.getHeight() / 2);
        // Without a photo, the photo's centre shows the placeholder colour.
        assertEquals(edit.getColor(R.color.person_placeholder), placeholder);
        int badgeColor = shown.getPixel(badge[0] + badgeView.getWidth() / 2, badge[1] + badgeView.getHeight() / 2);
        // The badge centre must contrast with the placeholder by a ratio of at least 3 to 1.
        assertTrue(ColorUtils.calculateContrast(badgeColor, placeholder) >= 3);
    }

    @Test
    public void anEmptyRequiredNameIsRefused() {
        ((EditText) AppDriver.waitForText(edit, "Tess")).setText("");
        // Saving with an empty first name must show the required-fields toast, keep the screen
        // open, and leave the stored name as it was.
        AppDriver.click(edit, R.id.btn_save);
        assertEquals(edit.getString(R.string.please_fill_all_the_required_fields),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("Tess", storedFirstName());
    }
}
