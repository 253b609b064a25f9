/*
 * Drives the company screens against a fresh seeded stub backend. Before each test, the second tab
 * is set to companies, the main screen signs in and selects the tab at index 4. From there the
 * my-company link on the profile opens the companies container, which each test starts on once the
 * company's name shows. The tests change members, details, logo, address and invoices, then check
 * the results twice: in the stub store, through member and storedProfile, and on screen. Two tests
 * run in native graphics mode and draw views into bitmaps to compare real pixel colours. The last
 * test builds its own controller so it can recreate the activity.
 */
package mobi.ixtevan.raylibrary.features.companies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.belreren.beitmisk.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBinding;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.CompanyDetailsFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyAddressDialogFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyDetailsFragment;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.invoices.PayDriver;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.printers.FacilityScreens;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.view.TabLayoutWithIcons;
import stubs.backend.Backend;

/**
 * My company from the profile tab: its members (a manager promotes and removes) and its billing; and
 * the Companies tab, whose company details open over the main screen's tabs.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyCompanyTest {

    private Backend backend;
    private MainActivity main;
    /**
     * Container activity holding CompaniesFragment, opened from the profile tab in openMyCompany.
     */
    private FragmentContainerActivity screen;

    @Before
    public void openMyCompany() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
        // A build whose tab bar has the Companies tab in place of the feed.
        AppDriver.setTab(1, "companies");
        main = AppDriver.signIn("tester@example.com", "secret123");
        ((TabLayoutWithIcons) AppDriver.view(main, R.id.bottomTabsLayout)).getTabAt(4).select();
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.my_company_text).performClick();
        screen = HomeDriver.openedFragment(main, CompaniesFragment.class);
        AppDriver.waitForText(screen, "Tester Labs");
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private JsonObject member(long userId) {
        // Matches company 1 and the given user; null means that user is not a member.
        List<JsonObject> members = backend.store().where("company_members",
                m -> m.get("company_id").getAsLong() == 1 && m.get("user_id").getAsLong() == userId);
        return members.isEmpty() ? null : members.get(0);
    }

    /** Opens the member's sheet and taps its action with these words. */
    private void tapMemberAction(String words) {
        AppDriver.tap(AppDriver.waitForText(screen, "Nadim Neighbor"));
        // The sheet is recognised as the latest shown dialog that contains manager_edit_action, so
        // an earlier dialog cannot satisfy the wait.
        AppDriver.waitFor("the member sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.manager_edit_action) != null);
        // The search runs in the dialog's own window, since the sheet's views are not under the
        // screen's decor view.
        AppDriver.tap(AppDriver.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), words));
    }

    @Test
    // The screen is drawn as the user sees it, to compare the logo's placeholder with what is around it.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aManagerPromotesThenRemovesAMember() {
        AppDriver.waitForText(screen, "Tess Tester");
        // The company has no logo: in its place a solid round stands out from the screen around it.
        View logo = screen.findViewById(R.id.company_logo_image);
        // The collapsing header fades in; waiting for alpha 1 keeps the drawing from being taken
        // mid-fade.
        AppDriver.waitFor("the header shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((View) screen.findViewById(R.id.collapsing_layout)).getAlpha() == 1f;
        });
        View root = screen.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shown));
        int[] at = new int[2];
        logo.getLocationInWindow(at);
        // The logo's centre lies inside the round, while the pixel one in from its top-left corner
        // lies outside it and shows what is around; their contrast ratio must be at least 3.
        int round = shown.getPixel(at[0] + logo.getWidth() / 2, at[1] + logo.getHeight() / 2);
        int around = shown.getPixel(at[0] + 1, at[1] + 1);
        assertTrue(ColorUtils.calculateContrast(round, around) >= 3);
        // A member without a photo shows their initials inside the round card.
        View initials = AppDriver.waitForText(screen, "NN");
        View card = initials;
        // Climbs parents until the round card, so the initials' area is compared with the card's,
        // not with a text view's own bounds.
        while (card.getId() != R.id.initials_card) {
            card = (View) card.getParent();
        }
        Rect cardArea = new Rect();
        Rect initialsArea = new Rect();
        card.getGlobalVisibleRect(cardArea);
        initials.getGlobalVisibleRect(initialsArea);
        // Global visible rects are on-screen areas, so initials clipped past the card's edge fail
        // the check.
        assertTrue(cardArea.contains(initialsArea));
        tapMemberAction(screen.getString(R.string.set_manager));
        // Promotion stores position 2; addCarl shows a newly added member stored with 1.
        AppDriver.waitFor("the promotion", () -> member(2).get("position").getAsInt() == 2);

        removeNadim();
    }

    /** Removes Nadim Neighbor from the company, through his sheet, until his row is gone. */
    private void removeNadim() {
        tapMemberAction(screen.getString(R.string.remove_member));
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("the removal", () -> member(2) == null);
        // A RuntimeException from the search counts as the row still being there, so the wait
        // keeps polling instead of failing.
        AppDriver.waitFor("the row to go", () -> {
            try {
                return AppDriver.findText(screen.getWindow().getDecorView(), "Nadim Neighbor") == null;
            } catch (RuntimeException e) {
                return false;
            }
        });
    }

    private JsonObject storedProfile() {
        return backend.store().find("companies", 1).getAsJsonObject("profile");
    }

    /** An icon-sized solid shape in a colour that shows on the light screen. */
    private void assertShowsAsIcon(Drawable icon) {
        // 24 dp in pixels: at the xhdpi qualifier the density is 2, so 24 × 2 = 48.
        int size = Math.round(24 * screen.getResources().getDisplayMetrics().density);
        assertEquals(size, icon.getIntrinsicWidth());
        assertEquals(size, icon.getIntrinsicHeight());
        int color = ((GradientDrawable) icon).getColor().getDefaultColor();
        // Fully opaque with luminance below 0.5 counts as dark enough to show on the light screen.
        assertTrue(Color.alpha(color) == 255 && Color.luminance(color) < 0.5f);
    }

    /** The screen opened from a tab lies opaque over the whole tab area and takes its touches. */
    private void assertShownOverTheTab(View opened) {
        View pager = main.findViewById(R.id.pager);
        AppDriver.waitFor("the screen over the tab", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Matching the pager's height means the opened view covers the whole tab area. A
            // background and clickable state, checked next, mean it hides the tab and takes the
            // touches meant for it.
            return opened.isShown() && opened.getHeight() > 0 && opened.getHeight() == pager.getHeight();
        });
        assertNotNull(opened.getBackground());
        assertTrue(opened.isClickable());
    }

    @Test
    // The logo is drawn as the user sees it, in the colour of the picture chosen.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aManagerEditsTheDetailsThenTheAddress() throws Exception {
        View tab = FacilityScreens.openTab(main, screen.getString(R.string.companies), CompaniesFragment.class);
        AppDriver.tap(AppDriver.waitForText(tab, screen.getString(R.string.view_profile)));
        CompanyDetailsFragment details = HomeDriver.fragment(main, CompanyDetailsFragment.class);
        AppDriver.waitForText(details.requireView(), "+961 1 000100");
        assertShownOverTheTab(details.requireView());
        assertShowsAsIcon(((ImageView) HomeDriver.view(details, R.id.button_right)).getDrawable());
        HomeDriver.view(details, R.id.button_right).performClick();
        EditCompanyDetailsFragment edit = HomeDriver.fragment(main, EditCompanyDetailsFragment.class);
        assertShownOverTheTab(edit.requireView());
        EditText phone = ((TextInputLayout) HomeDriver.view(edit, R.id.public_phone_input)).getEditText();
        assertEquals("+961 1 000100", phone.getText().toString());
        phone.setText("+961 1 000200");
        // The gallery hands back an orange logo.
        File picture = new File(main.getCacheDir(), "logo.jpg");
        // A 64 × 64 image filled with 0xE65100 and saved as JPEG; lossy compression shifts colours
        // slightly, hence the tolerance of 12 below.
        BufferedImage pixels = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                pixels.setRGB(x, y, 0xE65100);
            }
        }
        ImageIO.write(pixels, "jpg", picture);
        HomeDriver.view(edit, R.id.change_logo_btn).performClick();
        // The picker's result is handed back directly, with the gallery type and the file path;
        // the picker activity itself never runs.
        shadowOf(main).receiveResult(AppDriver.nextStarted(main), android.app.Activity.RESULT_OK, new Intent()
                .putExtra("type", RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue())
                .putExtra("path", picture.getAbsolutePath()));
        AppDriver.tap(AppDriver.waitForText(edit.requireView(), "Submit"));
        AppDriver.waitFor("the saved phone", () -> "+961 1 000200".equals(storedProfile().get("phone_number").getAsString()));
        // Fields not edited keep their seeded values, and the logo is stored under the picked
        // file's name.
        assertEquals("A small lab", storedProfile().get("bio").getAsString());
        assertEquals("logo.jpg", storedProfile().get("logo_file_name").getAsString());
        AppDriver.waitForText(details.requireView(), "+961 1 000200");
        // The company details show the chosen logo in place of the placeholder.
        View logo = HomeDriver.view(details, R.id.company_logo_image);
        AppDriver.waitFor("the chosen logo shown", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Bitmap shown = Bitmap.createBitmap(logo.getWidth(), logo.getHeight(), Bitmap.Config.ARGB_8888);
            logo.draw(new Canvas(shown));
            int pixel = shown.getPixel(logo.getWidth() / 2, logo.getHeight() / 2);
            // 0xE6 is 230 and 0x51 is 81, so a centre pixel such as (225, 85, 3) passes.
            return Math.abs(Color.red(pixel) - 0xE6) < 12 && Math.abs(Color.green(pixel) - 0x51) < 12 && Color.blue(pixel) < 12;
        });

        ((TextInputLayout) HomeDriver.view(edit, R.id.address_input)).getEditText().performClick();
        EditCompanyAddressDialogFragment address = HomeDriver.fragment(main, EditCompanyAddressDialogFragment.class);
        assertShownOverTheTab(address.requireView());
        EditText street = ((TextInputLayout) HomeDriver.view(address, R.id.street_input)).getEditText();
        assertEquals("Main Street", street.getText().toString());
        street.setText("Port Road");
        ((MaterialToolbar) HomeDriver.view(address, R.id.toolbar)).getMenu().performIdentifierAction(R.id.save_menu_item, 0);
        AppDriver.waitFor("the saved address", () -> "Port Road".equals(
                storedProfile().getAsJsonObject("address").get("street").getAsString()));
        // The building was not edited, so saving the street must keep it.
        assertEquals("Tower A", storedProfile().getAsJsonObject("address").get("building").getAsString());
    }

    /** Each member row shown under root, none with a photo, shows that member's initials in its round card. */
    private static void assertEachMemberShowsTheirInitials(View root) {
        // A member row is a content_container placed directly in a RecyclerView and shown;
        // recycled rows off screen are skipped. The expected initials are the first letters of the
        // first two words, so "Ann Bee" gives "AB".
        if (root.getId() == R.id.content_container && root.getParent() instanceof RecyclerView && root.isShown()) {
            String[] name = ((TextView) root.findViewById(R.id.user_name_text)).getText().toString().split(" ");
            assertTrue(root.findViewById(R.id.initials_card).isShown());
            assertEquals(String.join(" ", name), "" + name[0].charAt(0) + name[1].charAt(0),
                    ((TextView) root.findViewById(R.id.initials_text)).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                assertEachMemberShowsTheirInitials(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Adds Carl Caretaker from the community's people, where the member named is left out, and returns his row. */
    private View addCarl(String member) {
        AppDriver.tap(AppDriver.waitForText(screen, screen.getString(R.string.add_members)));
        ListItemsWithSelectionFragment picker = HomeDriver.fragment(screen, ListItemsWithSelectionFragment.class);
        // The community's people, first by name (Carl Caretaker is seeded by the forms part).
        AppDriver.tap(AppDriver.waitForText(picker.requireView(), "Carl Caretaker"));
        // Existing members are left out of the picker, so the name passed in must not appear.
        assertNull(AppDriver.findText(picker.requireView(), member));
        HomeDriver.view(picker, R.id.confirm_btn).performClick();
        // User 21 is the added person; the picker leaving its fragment manager shows the selection
        // closed.
        AppDriver.waitFor("the new member", () -> member(21) != null && !picker.isAdded());
        View carl = AppDriver.waitForText(screen, "Carl Caretaker");
        // Climbs to the row view that is a direct child of the RecyclerView.
        while (!(carl.getParent() instanceof RecyclerView)) {
            carl = (View) carl.getParent();
        }
        return carl;
    }

    @Test
    public void aManagerAddsAMemberFromTheCommunity() {
        AppDriver.waitForText(screen, "Nadim Neighbor");
        assertShowsAsIcon(((MaterialButton) screen.findViewById(R.id.add_member_btn)).getIcon());
        addCarl("Nadim Neighbor");
        assertEquals(1, member(21).get("position").getAsInt());
    }

    @Test
    public void aMemberAddedInPlaceOfARemovedOneShowsTheirOwnInitials() {
        // The removed member's row is used again for the new member.
        removeNadim();
        // Passes the remaining member's name, since the removed one is no longer a member the
        // picker leaves out.
        View card = addCarl("Tess Tester").findViewById(R.id.initials_card);
        AppDriver.waitFor("the new member's initials", card::isShown);
        // Checks every shown row, so a reused row still showing the removed member's initials
        // fails.
        assertEachMemberShowsTheirInitials(screen.getWindow().getDecorView());
    }

    @Test
    public void billingTabOpensTheCompanysAddressBook() {
        AppDriver.tapText(screen, "Billing");
        AppDriver.tapText(screen, screen.getString(R.string.billing_addresses_book));
        FragmentContainerActivity book = HomeDriver.openedFragment(screen, BillingAddressFragment.class);
        AppDriver.waitForText(book, "Lebanon - Beirut");
        // Exactly one billing address in the store belongs to a company.
        assertEquals(1, backend.store().where("billing_addresses", a -> a.has("company_id")).size());
    }

    @Test
    public void aManagerApprovesAMembersInvoiceFromBilling() {
        AppDriver.tapText(screen, "Billing");
        // The invoice row is titled by the misc string followed by the invoice number 5.
        String title = screen.getString(R.string.misc) + " #5";
        AppDriver.waitFor("the member's open invoice", () -> PayDriver.row(PayDriver.list(screen, R.id.invoices_recycler), title) != null);
        AppDriver.click(screen, R.id.invoices_view_all_btn);
        FragmentContainerActivity invoices = HomeDriver.openedFragment(screen, InvoicesFragment.class);
        AppDriver.waitFor("the member's invoice", () -> PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title) != null);
        PayDriver.row(PayDriver.list(invoices, R.id.invoices_recycler), title).performClick();
        FragmentContainerActivity details = HomeDriver.openedFragment(invoices, InvoiceDetailsFragment.class);
        // The binding is taken from the container's static fragment field, which refers to the
        // details fragment just opened.
        FragmentInvoiceDetailsBinding binding = DataBindingUtil.getBinding(FragmentContainerActivity.fragment.getView());
        // The member's invoice shows its number and amount, and the manager may approve it.
        AppDriver.waitForText(details, "#5");
        AppDriver.waitForText(details, "USD 240.0");
        AppDriver.click(details, R.id.approve_btn);
        AppDriver.waitFor("the pay button", () -> binding.payBtn.isShown());
        // Approval is stored as is_approved 1 on invoice 5.
        assertEquals(1, backend.store().find("invoices", 5).get("is_approved").getAsInt());
    }

    @Test
    public void memberSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        HomeDriver.view(HomeDriver.fragment(main, MyProfileFragment.class), R.id.my_company_text).performClick();
        // A separate controller is built from the intent the profile link starts, so this test can
        // recreate that activity; the screen from the setup is not used.
        org.robolectric.android.controller.ActivityController<FragmentContainerActivity> company =
                org.robolectric.Robolectric.buildActivity(FragmentContainerActivity.class, AppDriver.nextStarted(main)).setup();
        AppDriver.tap(AppDriver.waitForText(company.get(), "Nadim Neighbor"));
        AppDriver.waitFor("the member sheet", () -> company.get().getSupportFragmentManager()
                .findFragmentByTag("CompaniesBottomSheet") != null);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its actions, closes.
        company.recreate();
        AppDriver.waitFor("the sheet closed", () -> company.get().getSupportFragmentManager()
                .findFragmentByTag("CompaniesBottomSheet") == null);
    }
}
