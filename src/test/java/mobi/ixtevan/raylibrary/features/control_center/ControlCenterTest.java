/*
 * Drives the control center sheet end to end under Robolectric against a stub backend that is
 * started before each test and closed after it. Each test gets its sheet from openSheet. That
 * helper turns on the static feature flag, grants location and Bluetooth permissions, enables GPS
 * and the Bluetooth adapter, signs in, and waits for the sheet to be attached. Results are checked
 * in two places: the sheet's view model or views, and the backend store's tables of door openings,
 * access codes, Wi-Fi grants and valet rows. The flag is static, so the teardown resets it.
 */
package mobi.ixtevan.raylibrary.features.control_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Region;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.features.control_center.ui.BeaconState;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterBottomSheetFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.RayBeaconProvider;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * The control center sheet on the main screen: a door opened from the beacon in range, an access
 * code, a Wi-Fi grant and the valet steps.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ControlCenterTest {

    /**
     * Replaced for every test, and read by the assertions through its store.
     */
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Every test binds the same default port, so the instance from the previous test must have
        // been closed by stopBackend first.
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        // The flag is static and outlives the test. Resetting it here stops later tests from
        // inheriting the control center that openSheet switched on, and JUnit runs this even when
        // the test failed.
        AppConfig.hasControlCenter = false;
        backend.close();
    }

    private ControlCenterBottomSheetFragment openSheet() {
        // A build whose appconfig.json has has_control_center true.
        AppConfig.hasControlCenter = true;
        // Robolectric's application, whose shadow can grant permissions without any runtime
        // prompt.
        Context app = RuntimeEnvironment.getApplication();
        // Location and Bluetooth scan and connect permissions are granted up front, so nothing on
        // the way to beacon scanning stops to ask for them.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        // The GPS provider is reported enabled through the shadow location manager, alongside the
        // permissions above.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Bluetooth is switched on as well, on the shadow adapter.
        BluetoothAdapter.getDefaultAdapter().enable();
        // Opening and closing an in-memory database loads SQLite's native layer before the app
        // opens its own database.
        android.database.sqlite.SQLiteDatabase.create(null).close();
        // The sheet is hosted by the main activity that sign-in returns.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        // The sheet is attached after sign-in rather than during it, so the fragment slot is
        // polled instead of read once.
        AppDriver.waitFor("the control center", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.bottom_dialog_fragment) instanceof ControlCenterBottomSheetFragment);
        // The cast cannot fail here, because the wait above has already seen this type in the same
        // slot.
        return (ControlCenterBottomSheetFragment) main.getSupportFragmentManager().findFragmentById(R.id.bottom_dialog_fragment);
    }

    /**
     * Reads a private field by name through reflection. Only fields declared on the owner's exact
     * runtime class are found, not inherited ones. Any lookup or access failure becomes an
     * AssertionError, so the test fails without declaring a checked exception.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void opensTheDoorWhoseBeaconIsInRange() {
        ControlCenterBottomSheetFragment sheet = openSheet();
        // Scanning starts once the domain's doors are loaded.
        AppDriver.waitFor("beacon ranging", () -> {
            // The detector is created after the sheet, so it may still be null. Ranging is only
            // fed once its list of valid beacons is non-empty.
            Object provider = field(sheet, "beaconRangeDetector");
            return provider != null && !((List<?>) field(provider, "validBeaconsList")).isEmpty();
        });
        RayBeaconProvider provider = (RayBeaconProvider) field(sheet, "beaconRangeDetector");

        // What AltBeacon's ranging hands the notifier: the entrance beacon nearby, and one of no door.
        List<Beacon> inRange = new ArrayList<>();
        // Carries the door beacon's first identifier with id2 1 and id3 101. The second beacon
        // shares id1 but uses identifiers no door has, so the sheet must drop it; the size check
        // of 1 below confirms that.
        inRange.add(new Beacon.Builder().setId1("b9407f30-f5f8-466e-aff9-25556b57fe6d").setId2("1").setId3("101")
                .setRssi(-60).setTxPower(-59).build());
        inRange.add(new Beacon.Builder().setId1("b9407f30-f5f8-466e-aff9-25556b57fe6d").setId2("9").setId3("999")
                .setRssi(-60).setTxPower(-59).build());
        // Calls the ranging callback directly instead of running a real scan. A region with null
        // identifiers matches any beacon.
        provider.didRangeBeaconsInRegion(inRange, new Region("", null, null, null));

        AppDriver.tapText(sheet.requireActivity(), "Main entrance");
        // The backend records the opening, so a row in door_openings proves the request reached
        // the server.
        AppDriver.waitFor("door opened", () -> !backend.store().list("door_openings").isEmpty());
        // The tile changes state only after the server answers, so it is awaited separately. Index
        // 0 is the only tile, as the next check shows.
        AppDriver.waitFor("tile unlocked", () -> sheet.getViewModel().getAvailableArrayBeacons().getValue().get(0).getState()
                == BeaconState.BEACON_UNLOCKED);
        assertEquals(1, sheet.getViewModel().getAvailableArrayBeacons().getValue().size());
        // The row must name door 1 and user 1, the ids the test expects for this beacon's door and
        // the signed-in user.
        JsonObject opening = backend.store().list("door_openings").get(0);
        assertEquals(1, opening.get("door_id").getAsInt());
        assertEquals(1, opening.get("user_id").getAsInt());
    }

    @Test
    public void backLeavesTheMainScreenWhileTheSheetIsCollapsed() {
        ControlCenterBottomSheetFragment sheet = openSheet();
        MainActivity main = (MainActivity) sheet.requireActivity();
        // The sheet rests collapsed at the bottom; back is the user's, not the sheet's.
        main.onBackPressed();
        // Finishing shows that the back press closed the activity instead of being consumed by the
        // collapsed sheet.
        assertTrue(main.isFinishing());
    }

    @Test
    public void givesAccessCodeWifiAndRunsTheValetSteps() {
        ControlCenterBottomSheetFragment sheet = openSheet();
        MainActivity main = (MainActivity) sheet.requireActivity();

        AppDriver.click(main, R.id.access_code);
        // Exactly one row is required, so a repeated request would fail the test.
        AppDriver.waitFor("access code", () -> backend.store().list("access_codes").size() == 1);
        assertEquals(6, backend.store().list("access_codes").get(0).get("code").getAsString().length());

        AppDriver.click(main, R.id.grant_wifi);
        AppDriver.waitForText(main, "Please check your notifications to share your wifi access");
        // The row is counted only after the confirmation text is shown.
        assertEquals(1, backend.store().list("wifi_grants").size());

        // The enabled flags of the three cards follow the valet status. Parked enables pick up,
        // requested enables hand over, and done enables drop off again.
        AppDriver.waitFor("drop off ready", () -> main.findViewById(R.id.drop_off_cardview).isEnabled());
        AppDriver.tapText(main, "Drop off");
        AppDriver.waitFor("car parked, pick up ready", () -> main.findViewById(R.id.prepare_car_cardview).isEnabled());
        // Tapping drop off must move the stored status to parked and disable its own card.
        assertEquals("parked", backend.store().list("valet").get(0).get("status").getAsString());
        assertFalse(main.findViewById(R.id.drop_off_cardview).isEnabled());

        AppDriver.tapText(main, "Request car");
        AppDriver.waitFor("car brought, hand over ready", () -> main.findViewById(R.id.hand_off_cardview).isEnabled());
        // Requesting the car moves the status to requested and enables hand over.
        assertEquals("requested", backend.store().list("valet").get(0).get("status").getAsString());

        AppDriver.tapText(main, "Hand over");
        // Handing over ends the cycle with status done.
        AppDriver.waitFor("handed over", () -> "done".equals(backend.store().list("valet").get(0).get("status").getAsString()));
        // The next car can be dropped off.
        AppDriver.waitFor("drop off ready again", () -> main.findViewById(R.id.drop_off_cardview).isEnabled());
        // After done, hand over is disabled while drop off is enabled again.
        assertTrue(!main.findViewById(R.id.hand_off_cardview).isEnabled());
    }
}
