/*
 * Drives the stays tab end to end against a stub backend that is started before each test and
 * closed after it, so each test begins from the same seeded store. Each test signs in through
 * openStays and moves between screens by launching the intent that the previous activity started.
 * It then checks both what the screens show and what the backend stored. The claim helper records
 * the intent it launched in toClaim, so a test can later hand a result back to the stays screen
 * for that same request.
 */
package mobi.ixtevan.raylibrary.features.tripbookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.features.tripbookings.companions.TripBookingCompanionsActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details.TripBookingDetailsActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * Stays from their bottom tab: the bookings of each category, a booking's details, claiming a reservation,
 * the open balance, a stay's companions and the identity document a stay asks for.
 */
@RunWith(AppTestRunner.class)
public class StaysTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Every test uses the same fixed port, so this backend has to be closed in stopBackend
        // before the next test starts its own.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /** Signs in with a stays tab in the settings' tab bar and opens it: the main screen showing the stays. */
    private Activity openStays() {
        // The tab is configured before sign-in. Tapping the localized stays label on the main
        // screen then switches to that tab.
        AppDriver.setTab(3, "stays");
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, main.getString(R.string.stays));
        return main;
    }

    @Test
    public void listsUpcomingStaysAndOpensABookingsDetails() {
        Activity stays = openStays();
        AppDriver.tapText(stays, "No. BK-0001");
        // The details screen is created from the intent the stays screen started when the booking
        // number was tapped, and Robolectric launches it explicitly.
        Activity details = AppDriver.start(AppDriver.nextStarted(stays));

        assertEquals(TripBookingDetailsActivity.class, details.getClass());
        AppDriver.waitForText(details, "A quiet studio by the park.");
        AppDriver.waitForText(details, "No. BK-0001");
        // The companions entry is hidden, and its heading with it.
        assertNull(AppDriver.findText(details.getWindow().getDecorView(), details.getString(R.string.trip_booking__companions)));
    }

    /**
     * Set by claim() and null until it runs; the claim test needs this exact intent so the stays
     * screen can match the result it receives.
     */
    private Intent toClaim;

    /** Fills in and sends the claim form, opened from the stays screen. */
    private Activity claim(Activity stays, String number, String lastName) {
        // Waiting for the first booking ensures the list has loaded before the claim entry is
        // clicked.
        AppDriver.waitForText(stays, "No. BK-0001");
        AppDriver.click(stays, R.id.tvClaim);
        toClaim = AppDriver.nextStarted(stays);
        Activity claim = AppDriver.start(toClaim);
        AppDriver.type(claim, R.id.etNumber, number);
        AppDriver.type(claim, R.id.etName, lastName);
        ((CheckBox) AppDriver.view(claim, R.id.cbClaim)).setChecked(true);
        AppDriver.click(claim, R.id.btnSubmit);
        return claim;
    }

    @Test
    public void claimsAReservationWhichThenJoinsTheUpcomingStays() {
        Activity stays = openStays();
        Activity claim = claim(stays, "BK-0003", "Tester");

        // A successful claim finishes the claim screen with RESULT_OK, and stay 3, unowned before,
        // now belongs to user 1.
        AppDriver.waitFor("the claim to finish", claim::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(claim).getResultCode());
        assertEquals(1, backend.store().find("stays", 3).get("user_id").getAsInt());
        // Robolectric does not route the finished activity's result back on its own, so the test
        // delivers it. The list is then expected to reach two rows: the seeded upcoming stay plus
        // the claimed one.
        shadowOf(stays).receiveResult(toClaim, Activity.RESULT_OK, null);
        AppDriver.waitFor("the claimed stay listed", () -> {
            RecyclerView.Adapter<?> list = ((RecyclerView) stays.findViewById(R.id.rvTrips)).getAdapter();
            // The adapter may not be attached yet while the screen refreshes, hence the null
            // check.
            return list != null && list.getItemCount() == 2;
        });
    }

    @Test
    public void refusesAClaimWhoseNameDoesNotMatchAndSaysWhy() {
        Activity claim = claim(openStays(), "BK-0003", "Somebody");

        // A one-element array lets the lambda keep the last snackbar text it read, because a
        // lambda cannot assign a local variable.
        CharSequence[] shown = {null};
        try {
            AppDriver.waitFor("the reason in a snackbar", () -> {
                // A snackbar waits for the one before it to leave, which takes the clock's frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                TextView reason = claim.findViewById(com.google.android.material.R.id.snackbar_text);
                shown[0] = reason == null ? null : reason.getText();
                return "No reservation matches this number and name.".contentEquals(String.valueOf(shown[0]));
            });
        } catch (AssertionError e) {
            // Rethrown with the last text seen and the backend's request log, so a failure shows
            // both what the app displayed and what it asked the server.
            throw new AssertionError(e.getMessage() + "; the snackbar showed " + shown[0] + " after " + backend.requestLog());
        }
        // A refused claim leaves the form open and keeps stay 3's user_id at 0.
        assertFalse(claim.isFinishing());
        assertEquals(0, backend.store().find("stays", 3).get("user_id").getAsInt());
    }

    @Test
    public void showsTheOpenBalanceOfMyStays() {
        Activity stays = openStays();
        AppDriver.waitForText(stays, "No. BK-0001");
        // The extra button lives in the TripBookingsFragment's view rather than the activity's, so
        // the test walks the support fragments and clicks it on each such fragment.
        for (Fragment tab : ((FragmentActivity) stays).getSupportFragmentManager().getFragments()) {
            if (tab instanceof TripBookingsFragment) {
                tab.requireView().findViewById(R.id.button_extra).performClick();
            }
        }
        Activity balance = AppDriver.start(AppDriver.nextStarted(stays));

        AppDriver.waitForText(balance, "To be paid");
        AppDriver.waitForText(balance, "City tax");
        AppDriver.waitForText(balance, "Card deposit");
        // The three charges must be listed while the "Suite night" line item must be absent from
        // the balance screen.
        assertEquals(null, AppDriver.findText(balance.getWindow().getDecorView(), "Suite night"));
    }

    /**
     * Same path as the first test: it waits for the description so the details screen has loaded
     * before the caller acts on it.
     */
    private Activity openBookingOne() {
        Activity stays = openStays();
        AppDriver.tapText(stays, "No. BK-0001");
        Activity details = AppDriver.start(AppDriver.nextStarted(stays));
        AppDriver.waitForText(details, "A quiet studio by the park.");
        return details;
    }

    @Test
    public void addsACompanionToAStay() {
        Activity details = openBookingOne();
        // The details screen keeps its companions entry hidden (its presenter passes false); this is what the entry opens.
        Activity companions = AppDriver.start(new Intent(details, TripBookingCompanionsActivity.class)
                .putExtra(TripBookingCompanionsActivity.ARG_ROOM_BOOKING_ID, "rb-1")
                .putParcelableArrayListExtra(TripBookingCompanionsActivity.ARG_LIST_TENANTS, new ArrayList<TripBookingTenant>()));

        // Tapping the empty-list prompt opens a bottom sheet, which is then the most recent dialog
        // Robolectric has seen.
        AppDriver.tapText(companions, "No companions yet. Tap here to add one.");
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.etEmail)).setText("neighbor@example.com");
        ((TextView) sheet.findViewById(R.id.etFirstName)).setText("Nadim");
        ((TextView) sheet.findViewById(R.id.etLastName)).setText("Neighbor");
        sheet.findViewById(R.id.btnSave).performClick();

        AppDriver.waitForText(companions, "neighbor@example.com");
        // The first tenant of stay 1 holds the typed email and the id "2", both stored as strings.
        JsonObject tenant = backend.store().find("stays", 1).getAsJsonArray("tenants").get(0).getAsJsonObject();
        assertEquals("neighbor@example.com", tenant.get("tenant-username").getAsString());
        assertEquals("2", tenant.get("tenant-id").getAsString());
    }

    /**
     * The month is zero-based, as DatePickerDialog.updateDate expects. For example, 2035, 0, 15 is
     * stored as "2035-01-15", as checked below.
     */
    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        AppDriver.click(activity, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void submitsTheIdentityDocumentAStayAsksFor() throws Exception {
        Activity details = openBookingOne();
        AppDriver.click(details, R.id.btnDocument);
        // Kept so the result can be handed back to the details screen once the document screen
        // finishes.
        Intent toDocument = AppDriver.nextStarted(details);
        Activity document = AppDriver.start(toDocument);

        // The gallery hands back a photo the test wrote, through the app's own picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.tapText(document, "Tap to add a photo of your document");
        File photo = File.createTempFile("passport", ".jpg");
        // An 8 by 8 RGB image written as a real JPEG, so the picker receives decodable image data.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        AppDriver.pickPhoto(document, photo);

        AppDriver.click(document, R.id.etDocumentType);
        // The second item of the document type list is chosen, and the backend later stores it as
        // "passport".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        AppDriver.type(document, R.id.etNumber, "P1234567");
        AppDriver.type(document, R.id.etName, "Tess Tester");
        AppDriver.click(document, R.id.etIssuingCountry);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog())
                .clickOnItem(Arrays.asList(TripBookingUtils.generateCountryCodesList(document)).indexOf("LB"));
        pickDate(document, R.id.etIssueDate, 2020, 0, 15);
        pickDate(document, R.id.etExpiryDate, 2035, 0, 15);
        AppDriver.click(document, R.id.btnSubmit);

        AppDriver.waitFor("the document sent", document::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(document).getResultCode());
        JsonObject stored = backend.store().list("stay_documents").get(0);
        assertEquals(1, stored.get("user_id").getAsInt());
        assertEquals("passport", stored.get("document-type").getAsString());
        assertEquals("P1234567", stored.get("document-number").getAsString());
        assertEquals("LB", stored.get("issuing-country").getAsString());
        assertEquals("2035-01-15", stored.get("expiry-date").getAsString());
        // An encoded image longer than 100 characters shows the photo itself was sent, not an
        // empty value.
        assertTrue(stored.get("document-image").getAsString().length() > 100);
        // Only after the result reaches the details screen does it show the review notice.
        shadowOf(details).receiveResult(toDocument, Activity.RESULT_OK, null);
        AppDriver.waitForText(details, "Your ID document is being reviewed. You can check in once it is approved.");
    }
}
