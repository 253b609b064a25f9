/*
 * Each test gets a stub backend with the default seed, signs in, and checks what the home screen
 * shows and where its taps go, driving views through AppDriver and HomeDriver. The first test
 * reads the community name and greeting and waits for two tile labels. It then taps the ID Card
 * tile, follows the intent MainActivity started into the fragment container, and checks the card's
 * id, QR image and holder name before tapping the bell. The second test taps the home fragment's
 * image, checks that the intent it started names HighLightsActivity, then starts that screen and
 * checks its texts, header and back arrow.
 */
package mobi.ixtevan.raylibrary.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.belreren.beitmisk.R;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.highlights.HighLightsActivity;
import mobi.ixtevan.raylibrary.features.home.ui.HomeFragment;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The home tab: greeting, community, feature tiles from the server; a tile opens its feature. */
@RunWith(AppTestRunner.class)
public class HomeDashboardTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Each test starts its own seeded backend on the same fixed port, and stopBackend closes
        // it before the next test starts another.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void homeShowsCommunityAndTilesAndATileOpensItsFeature() {
        // The values asserted below come from the default seed: the community "Sample Community",
        // the user Tess Tester and the card id BM-000123.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");

        TextView community = AppDriver.view(main, R.id.textView_company_name);
        assertEquals("Sample Community", community.getText().toString());
        assertTrue(((TextView) AppDriver.view(main, R.id.textView_welcome)).getText().toString().contains("Tess"));
        // Tiles come from the server, so their labels are waited for rather than read once.
        AppDriver.waitForText(main, "Services");
        AppDriver.waitForText(main, "Invoices");

        // touch sends a down and up pair at the tile's centre through the root view, so the tap
        // reaches whatever is on top at that point, as a finger would.
        HomeDriver.touch(AppDriver.waitForText(main, "ID Card"));
        // openedFragment starts the intent MainActivity last launched and asserts that the
        // container hosts an IDCardFragment.
        FragmentContainerActivity idCard = HomeDriver.openedFragment(main, IDCardFragment.class);

        TextView cardId = AppDriver.view(idCard, R.id.cardId);
        // The id is polled until it equals the seeded value, since the view can be shown before
        // its text is set; contentEquals compares the CharSequence without converting it.
        AppDriver.waitFor("the card id", () -> "BM-000123".contentEquals(cardId.getText()));
        assertTrue(((ImageView) AppDriver.view(idCard, R.id.qrCode)).getDrawable() != null);
        assertEquals("Tess Tester", ((TextView) AppDriver.view(idCard, R.id.cardName)).getText().toString());

        // The bell beside the community's name opens the notifications.
        HomeDriver.touch(AppDriver.view(main, R.id.notifications_image));
        HomeDriver.openedFragment(main, NotificationsFragment.class);
    }

    @Test
    public void aHighlightOpensTheHighlightsWithItsText() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        HomeFragment home = HomeDriver.fragment(main, HomeFragment.class);
        HomeDriver.touch(HomeDriver.view(home, R.id.image));

        // The intent the tap started is read back and checked here, and AppDriver.start then
        // builds the activity from it.
        Intent next = AppDriver.nextStarted(main);
        assertEquals(HighLightsActivity.class.getName(), next.getComponent().getClassName());
        HighLightsActivity highlights = AppDriver.start(next);
        AppDriver.waitForText(highlights, "Pool opening");
        AppDriver.waitForText(highlights, "The pool opens on Saturday at 9:00.");
        // The header reads the screen's title, and its back arrow closes the screen.
        assertEquals(highlights.getString(R.string.highlight), AppDriver.<TextView>view(highlights, R.id.label_title_small).getText().toString());
        AppDriver.click(highlights, R.id.back_icon);
        assertTrue(highlights.isFinishing());
    }
}
