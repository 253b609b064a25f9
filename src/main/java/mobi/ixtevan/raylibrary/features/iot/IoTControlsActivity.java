/*
 * Hosts the room device controls screen: it reads a room id and name from the launching intent
 * and, when an id is present, places a controls fragment with its back button enabled in the
 * container view.
 */
package mobi.ixtevan.raylibrary.features.iot;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class IoTControlsActivity extends RayBaseActivity {

    public static final String ARG_ROOM_ID = "arg_room_id";
    public static final String ARG_ROOM_NAME = "arg_room_name";

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.iot), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_iot_controls;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        String roomId = getIntent().getStringExtra(ARG_ROOM_ID);
        String roomName = getIntent().getStringExtra(ARG_ROOM_NAME);
        if (roomId != null) {
            IoTControlsFragment fragment = IoTControlsFragment.newInstance(roomId, roomName, true);
            // After recreation the fragment manager restores the fragment it already holds, so
            // adding only on first creation avoids a second copy.
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "IoTControlsFragment").commit();
        }
    }
}
