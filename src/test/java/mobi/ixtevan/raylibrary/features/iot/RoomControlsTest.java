/*
 * Drives the room controls tab against a stub backend restarted with the default seed for each
 * test. The test adds an air conditioner to the room's devices and places iot_2 among the bottom
 * tabs. It then signs in and opens that tab's IoTControlsFragment. It switches the first device
 * tile on and sets the air conditioner from its dialog. Each change is checked in the backend's
 * iot_devices records, not only on screen. lampState reads the lamp's switch state from that store
 * on every call, so waits that use it see the latest saved value.
 */
package mobi.ixtevan.raylibrary.features.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.printers.FacilityScreens;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * Room controls, a screen that only exists as the iot_2 bottom tab: the devices of the room the
 * guest is staying in, one switched on and the air conditioner set from its dialog. Only the partner's listed accounts may switch devices; the seeded guest is one.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RoomControlsTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    /**
     * The lamp is record 1 of iot_devices. Its switch state sits under device-state and then
     * first-switch.
     */
    private JsonObject lampState() {
        return backend.store().find("iot_devices", 1).getAsJsonObject("device-state").getAsJsonObject("first-switch");
    }

    @Test
    public void listsTheRoomsDevicesAndSwitchesTheLampOn() {
        // Adds an online, active air conditioner to room-15. It starts in cooling mode with low
        // fan speed and temperature 22, which gives the room a second actionable device beside the
        // lamp.
        backend.store().insert("iot_devices", JsonParser.parseString("{\"room-id\": \"room-15\", \"uuid\": \"dev-ac-15\","
                + " \"device-type\": \"hvac-controller\", \"name\": \"Air conditioner\", \"active?\": true, \"index\": 0,"
                + " \"device-state\": {\"online?\": true, \"is-on?\": true, \"mode\": \"cooling-mode\", \"fan-speed\": \"low-speed\", \"temperature\": 22}}").getAsJsonObject());
        android.database.sqlite.SQLiteDatabase.create(null).close();
        // Puts iot_2 at bottom tab index 1 before signIn creates the main screen.
        AppDriver.setTab(1, "iot_2");
        MainActivity main = AppDriver.signIn("info@partner.example", "portal123");
        View root = FacilityScreens.openTab(main, "IoT", IoTControlsFragment.class);
        // The lamp's name appearing marks the room's devices as loaded.
        AppDriver.waitFor("the room's lamp", () -> AppDriver.findText(root, "Desk lamp") != null);
        assertNotNull(AppDriver.findText(root, "Room Studio 15"));
        // Offline devices and other rooms' devices are not offered.
        assertNull(AppDriver.findText(root, "Kettle"));
        assertNull(AppDriver.findText(root, "Hall light"));
        // The stored lamp is off before any tap, so the later wait can only pass through a request
        // made by the app.
        assertFalse(lampState().get("is-on?").getAsBoolean());

        RecyclerView devices = root.findViewById(R.id.rvActionableDevices);
        // Exactly two devices are offered: the lamp and the inserted air conditioner. The first
        // tile is the lamp.
        assertEquals(2, devices.getAdapter().getItemCount());
        View tile = devices.getChildAt(0);
        tile.performClick();
        AppDriver.waitFor("the lamp switched on", () -> lampState().get("is-on?").getAsBoolean());
        // A switched-on tile is expected to take this color as a plain ColorDrawable background.
        int on = main.getResources().getColor(R.color.iot_device_on);
        AppDriver.waitFor("the lamp shown on", () -> {
            View device = devices.getChildAt(0).findViewById(R.id.vDevice);
            return device.getBackground() instanceof ColorDrawable && ((ColorDrawable) device.getBackground()).getColor() == on;
        });

        // The air conditioner's dialog: a mode, then the temperature and fan speed raised by the
        // "+" of their rows, sent with Update.
        AppDriver.tap(AppDriver.findText(root, "Air conditioner"));
        // The air conditioner's controls open in a dialog, and the dialog's decor view is searched
        // from here on.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.tap(AppDriver.waitForText(sheet, "Heat"));
        // The label's parent is the setting's row, which scopes the search for "+" to that row
        // alone.
        View temperature = (View) AppDriver.findText(sheet, "Temperature").getParent();
        AppDriver.tap(AppDriver.findText(temperature, "+"));
        // Waiting for 25°C confirms the temperature change before the fan row is touched.
        AppDriver.waitForText(temperature, "25\u00b0C");
        // One "+" on the fan row moves it from low-speed to the mid-speed asserted below.
        AppDriver.tap(AppDriver.findText((View) AppDriver.findText(sheet, "Fan").getParent(), "+"));
        AppDriver.tap(AppDriver.findText(sheet, "Update"));
        // A one-element array lets the lambda pass out the record it last read, for the asserts
        // after the wait.
        JsonObject[] ac = new JsonObject[1];
        AppDriver.waitFor("the air conditioner set", () -> {
            // The inserted device is found by its uuid. The wait ends once the update has written
            // target-temperature.
            ac[0] = backend.store().first("iot_devices", r -> "dev-ac-15".equals(r.get("uuid").getAsString())).getAsJsonObject("device-state");
            return ac[0].has("target-temperature");
        });
        assertEquals("heating-mode", ac[0].get("mode").getAsString());
        assertEquals(25, ac[0].get("target-temperature").getAsInt());
        assertEquals("mid-speed", ac[0].get("fan-speed").getAsString());
    }
}
