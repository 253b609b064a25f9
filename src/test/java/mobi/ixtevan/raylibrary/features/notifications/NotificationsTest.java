/*
 * Drives the notifications tab of a signed-in main screen against a seeded local backend, then
 * checks both what the list shows and what the backend stored. openInbox must run first in each
 * test, because it sets main, and row, scrollTo and sheet all read their views from main. row sees
 * only the rows the RecyclerView has laid out, so rows further down are reached through scrollTo.
 * Bottom sheets are found by fragment tag through sheet. The recreation test replaces main, after
 * which every helper looks in the new activity.
 */
package mobi.ixtevan.raylibrary.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.home.HomeDriver;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import stubs.backend.Backend;

/** The notification inbox from its tab: the list, marking read, opening a feature, rating, answering. */
@RunWith(AppTestRunner.class)
public class NotificationsTest {

    /**
     * Zero-based position of the notifications tab among the bottom tabs, so 3 is the fourth tab;
     * PushMessagesTest reuses it for the tab dot and the pager page.
     */
    static final int NOTIFICATIONS_TAB = 3;

    private Backend backend;
    private MainActivity main;

    @Before
    public void startBackend() throws Exception {
        // A new backend is built from the default seed for each test and closed in stopBackend, so
        // the same port is free for the next test.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private void openInbox() {
        main = AppDriver.signIn("tester@example.com", "secret123");
        MainActivity.selectBottomTab(NOTIFICATIONS_TAB);
        // The inbox counts as loaded once the Invoice due row is laid out; the checks that follow
        // openInbox read rows without waiting.
        AppDriver.waitFor("the newest notification", () -> row("Invoice due") != null);
    }

    /** The shown notification row whose text starts with this title, or null. */
    private View row(String title) {
        // Only children the RecyclerView currently has attached are searched, so a row scrolled
        // out of view gives null; the title is matched as a prefix of the description text.
        RecyclerView list = ((RecyclerWithLoaderView) main.findViewById(R.id.recycler)).getRecyclerView();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.description_text);
            if (text != null && text.isShown() && text.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls the list down until the row with this title shows. */
    private void scrollTo(String title) {
        AppDriver.waitFor("the row " + title, () -> {
            if (row(title) != null) {
                return true;
            }
            ((RecyclerWithLoaderView) main.findViewById(R.id.recycler)).getRecyclerView().scrollBy(0, 300);
            return false;
        });
    }

    private JsonObject stored(long id) {
        return backend.store().find("notifications", id);
    }

    @Test
    public void listsTheUsersNotificationsAndMarksOneRead() {
        openInbox();
        assertTrue(row("Rate our service").isShown());
        assertNull(row("Pool closed"));
        ImageView unread = row("Rate our service").findViewById(R.id.unread_badge_image);
        // A width above zero shows the badge is laid out with a size, not just marked visible with
        // an image set.
        assertTrue(unread.isShown() && unread.getDrawable() != null && unread.getWidth() > 0);

        // A notification that leads nowhere is only marked read.
        scrollTo("Water maintenance on Monday");
        HomeDriver.touch(row("Water maintenance on Monday"));
        AppDriver.waitFor("the notification marked read", () -> row("Water maintenance on Monday")
                .findViewById(R.id.unread_badge_image).getVisibility() == View.GONE);
        // Only notification 1 changes: notification 2 stays unread, the stored unread counter is
        // expected at 3, and no activity is started.
        assertEquals(1, stored(1).get("is_read").getAsInt());
        assertEquals(0, stored(2).get("is_read").getAsInt());
        assertEquals(3, SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void marksAllReadFromTheMenu() {
        openInbox();
        ((RayToolbar) ((View) main.findViewById(R.id.recycler).getParent().getParent()).findViewById(R.id.toolbar))
                .getRightButton().performClick();
        // Robolectric records the last popup menu shown, here the one from the toolbar's right
        // button; the test passes the mark-read item straight to that menu's click listener.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.mark_read_menu_item));

        // row returns null while Invoice due is not laid out, so the first condition guards the
        // findViewById calls after it.
        AppDriver.waitFor("every row read", () -> row("Invoice due") != null
                && row("Invoice due").findViewById(R.id.unread_badge_image).getVisibility() == View.GONE
                && row("Rate our service").findViewById(R.id.unread_badge_image).getVisibility() == View.GONE);
        // Every notification stored for user 1 must be read while notification 6 stays unread,
        // which can only hold if 6 belongs to another user; the counter drops to 0.
        assertTrue(backend.store().where("notifications", n -> n.get("user_id").getAsLong() == 1)
                .stream().allMatch(n -> n.get("is_read").getAsInt() == 1));
        assertEquals(0, stored(6).get("is_read").getAsInt());
        assertEquals(0, SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT"));
    }

    @Test
    public void opensTheFeatureANotificationPointsTo() {
        openInbox();
        row("Invoice due").performClick();

        // The tap asks for an activity, and AppDriver starts the intent main requested; the
        // container's static fragment field is then checked for the invoice details screen.
        Activity opened = AppDriver.start(AppDriver.nextStarted(main));
        assertTrue(opened instanceof FragmentContainerActivity);
        assertTrue(FragmentContainerActivity.fragment instanceof InvoiceDetailsFragment);
        // The read flag is awaited rather than asserted, so it may be written after the new screen
        // opens.
        AppDriver.waitFor("the notification marked read", () -> stored(3).get("is_read").getAsInt() == 1);
    }

    @Test
    public void ratesAServiceWithStars() {
        openInbox();
        row("Rate our service").performClick();
        AppDriver.waitFor("the star rating sheet", () -> sheet("StarRatingBottomSheet") != null);
        View sheet = sheet("StarRatingBottomSheet").requireView();
        assertEquals("How was the maintenance visit?", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());

        // Submit is offered only once a star is given.
        View submit = sheet.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());
        // The text colour while disabled is kept so the test can show that the enabled button is
        // drawn differently.
        int disabledColour = ((TextView) submit).getCurrentTextColor();
        ((RatingBar) sheet.findViewById(R.id.service_star_rating)).setRating(4f);
        assertTrue(submit.isEnabled());
        assertNotEquals(disabledColour, ((TextView) submit).getCurrentTextColor());
        submit.performClick();
        AppDriver.waitFor("the sheet closed", () -> sheet("StarRatingBottomSheet") == null);
        // The first rating record is taken as the one just submitted; notification 4 is the Rate
        // our service row, and 4 is also the star value set above.
        JsonObject rating = backend.store().list("notification_ratings").get(0);
        assertEquals(4, rating.get("notification_id").getAsInt());
        assertEquals(4, rating.get("rating_value").getAsInt());
        assertEquals(1, stored(4).get("has_reacted").getAsInt());
    }

    @Test
    public void answersANotificationFromItsActionSheet() {
        openInbox();
        scrollTo("Visitor at the gate");
        row("Visitor at the gate").performClick();
        AppDriver.waitFor("the action sheet", () -> sheet("NotificationActionsBottomSheet") != null);
        RecyclerView actions = sheet("NotificationActionsBottomSheet").requireView().findViewById(R.id.actions_recycler);
        // The action rows are awaited apart from the sheet itself; the first row is expected to
        // send the answer accept.
        AppDriver.waitFor("two actions", () -> actions.getChildCount() == 2);
        actions.getChildAt(0).performClick();

        AppDriver.waitFor("the sheet closed", () -> sheet("NotificationActionsBottomSheet") == null);
        JsonObject answer = backend.store().list("notification_actions").get(0);
        assertEquals(5, answer.get("notification_id").getAsInt());
        assertEquals("accept", answer.getAsJsonObject("payload").get("answer").getAsString());
        assertEquals(1, stored(5).get("has_reacted").getAsInt());
    }

    @Test
    public void actionSheetOpenWhenTheScreenIsBuiltAgainCloses() {
        openInbox();
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        main = screen.get();
        MainActivity.selectBottomTab(NOTIFICATIONS_TAB);
        scrollTo("Visitor at the gate");
        row("Visitor at the gate").performClick();
        AppDriver.waitFor("the action sheet", () -> sheet("NotificationActionsBottomSheet") != null);
        // A turn of the phone builds the screen and the sheet again; the sheet, without its actions, closes.
        screen.recreate();
        // recreate replaces the activity instance, so main is read again from the controller
        // before the sheet is looked up.
        main = screen.get();
        AppDriver.waitFor("the sheet closed", () -> main.getSupportFragmentManager()
                .findFragmentByTag("NotificationActionsBottomSheet") == null);
    }

    private Fragment sheet(String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment found by tag still counts as absent until it is added and has a view, so a
        // wait for a sheet to appear or close ignores one that is only partly built or torn down.
        return f != null && f.isAdded() && f.getView() != null ? f : null;
    }
}
