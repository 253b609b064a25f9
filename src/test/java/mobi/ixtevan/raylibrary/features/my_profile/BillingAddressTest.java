/*
 * Robolectric tests that drive the billing-address list, reached from the profile tab, against a
 * seeded stub backend, and check both the screen and the backend's store. Before each test,
 * openAddresses starts the backend, signs in, selects the profile tab, opens the address list and
 * waits for the seeded Beirut row; stopBackend closes the backend afterwards. The helpers find the
 * add/edit form, fill its text inputs and read back the stored addresses that have no company_id.
 * The tests rely on the seed holding two such addresses: Beirut, which is the default, and then
 * Jounieh.
 */
package mobi.ixtevan.raylibrary.features.my_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.belreren.beitmisk.R;

import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.searchablelistpicker.ui.SearchableListPickerFragment;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment;
import mobi.ixtevan.raylibrary.features.billing_address.ui.add.AddEditBillingAddressFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.kotlin.ExtensionFunctionsKt;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/** Billing addresses from the profile tab: add, edit, make default and delete. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillingAddressTest {

    /**
     * Started fresh for each test with the default seed, and closed again in stopBackend.
     */
    private Backend backend;
    /**
     * Container activity that hosts BillingAddressFragment; the form and picker fragments and the
     * waited-for texts are all looked up inside it.
     */
    private FragmentContainerActivity screen;

    @Before
    public void openAddresses() throws Exception {
        // Each test gets a newly seeded backend on DEFAULT_PORT, so store contents never carry
        // over from one test to the next.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(MyProfileTest.PROFILE_TAB).select();
        // Clicking the billing-address row opens BillingAddressFragment in a separate container
        // activity, and openedFragment returns that activity.
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.billing_address_text).performClick();
        screen = HomeDriver.openedFragment(main, BillingAddressFragment.class);
        // Waiting for a seeded row ensures the list has loaded before any test taps or counts
        // rows.
        AppDriver.waitForText(screen, "Lebanon - Beirut");
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * Looked up anew at each use; the edit step calls it again instead of keeping the add form's
     * reference.
     */
    private Fragment form() {
        return HomeDriver.fragment(screen, AddEditBillingAddressFragment.class);
    }

    /**
     * The id must belong to a TextInputLayout, or the cast fails; the text goes into its inner
     * EditText.
     */
    private void type(Fragment form, int input, String text) {
        ((TextInputLayout) HomeDriver.view(form, input)).getEditText().setText(text);
    }

    /**
     * Rows keep the store's order, and the tests index into it: with two seeded addresses, index 2
     * is the one added here.
     */
    private List<JsonObject> stored() {
        return backend.store().where("billing_addresses", a -> !a.has("company_id"));
    }

    @Test
    public void addAnAddressThenEditIt() {
        // The empty-list hint must be absent, because the seeded addresses are listed.
        assertNull(AppDriver.findText(screen.getWindow().getDecorView(), "Tap + to add a billing address"));
        AppDriver.click(screen, R.id.add_FAB);
        Fragment form = form();
        // One tap on Country opens the list of countries.
        HomeDriver.touch(((TextInputLayout) HomeDriver.view(form, R.id.country_input)).getEditText());
        // The picker is a fragment of the container activity, not of the form.
        Fragment picker = HomeDriver.fragment(screen, SearchableListPickerFragment.class);
        ((TextView) HomeDriver.view(picker, R.id.searchEditText)).setText("Leban");
        // Searching narrows the list; each row reads as the country's flag emoji, two spaces, then
        // the name, with the emoji built by the app's toFlagEmoji from the code LB.
        AppDriver.tap(AppDriver.waitForText(picker.requireView(), ExtensionFunctionsKt.toFlagEmoji("LB") + "  Lebanon"));
        // The choice reaches the form asynchronously, so wait until the country field reads
        // Lebanon before filling the other fields.
        AppDriver.waitFor("the country chosen", () -> "Lebanon".contentEquals(((TextInputLayout) HomeDriver.view(form, R.id.country_input)).getEditText().getText()));
        type(form, R.id.city_input, "Batroun");
        type(form, R.id.building_input, "Cedar House");
        type(form, R.id.floor_input, "2");
        AppDriver.tap(AppDriver.waitForText(screen, "Save"));

        // Saved rows read as country, a dash, then city; tapping the new row opens it in the form
        // for editing.
        AppDriver.tap(AppDriver.waitForText(screen, "Lebanon - Batroun"));
        type(form(), R.id.city_input, "Byblos");
        AppDriver.tap(AppDriver.waitForText(screen, "Save"));
        AppDriver.waitForText(screen, "Lebanon - Byblos");

        // The edit must change the added row and not add another: 2 seeded plus 1 added gives 3.
        assertEquals(3, stored().size());
        JsonObject added = stored().get(2);
        assertEquals("Byblos", added.get("city").getAsString());
        assertEquals("Cedar House", added.get("building").getAsString());
        // The edit changed the city but left the building, and the added address did not become
        // the default.
        assertEquals(0, added.get("is_default").getAsInt());
    }

    /**
     * Opens the delete question on the shown form and confirms it with the positive button;
     * callers wait for whatever follows.
     */
    private void deleteShownAddress() {
        AppDriver.click(screen, R.id.delete_btn);
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theDefaultIsDeletedOnlyAfterAnotherIsMadeDefault() {
        AppDriver.tap(AppDriver.waitForText(screen, "Lebanon - Beirut"));
        deleteShownAddress();
        // The warning is matched against the app's string resource, so a change of wording in the
        // resource does not break the test.
        String warning = screen.getString(R.string.please_change_default_billing_address_before_deleting);
        AppDriver.waitFor("the warning", () -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && warning.contentEquals(message.getText());
        });
        // Dismiss the warning and go back to the list with the default still in place.
        ShadowDialog.getLatestDialog().dismiss();
        screen.onBackPressed();

        AppDriver.tap(AppDriver.waitForText(screen, "Lebanon - Jounieh"));
        // Jounieh is the second stored row, so its switch makes index 1 the default.
        AppDriver.click(screen, R.id.set_default_switch);
        AppDriver.waitFor("the new default", () -> stored().get(1).get("is_default").getAsInt() == 1);
        screen.onBackPressed();

        AppDriver.tap(AppDriver.waitForText(screen, "Lebanon - Beirut"));
        deleteShownAddress();
        // With the default moved, the delete goes through and leaves one row, which must be
        // Jounieh.
        AppDriver.waitFor("the deletion", () -> stored().size() == 1);
        assertEquals("Jounieh", stored().get(0).get("city").getAsString());
        AppDriver.waitForText(screen, "Lebanon - Jounieh");
    }
}
