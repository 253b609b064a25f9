/*
 * Shows a bottom sheet with a three-column grid of IoT device status items. Each constructor
 * inflates the layout and sets up the grid, but items appear only after setupDevices gives the
 * list an adapter built around the presenter.
 */
package mobi.ixtevan.raylibrary.features.iot.custom_dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsContract;
import mobi.ixtevan.raylibrary.features.iot.devices_listing.IoTStatusDevicesAdapter;
import mobi.ixtevan.raylibrary.features.iot.devices_listing.SpacesItemDecoration;

/**
 * IoT sensors status dialog
 */
public class IoTSensorsStatusDialog extends BottomSheetDialog {

    private RecyclerView rvStatusDevices;

    public IoTSensorsStatusDialog(@NonNull Context context) {
        super(context);

        setupView();
    }

    public IoTSensorsStatusDialog(@NonNull Context context, int theme) {
        super(context, theme);

        setupView();
    }

    public IoTSensorsStatusDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        setupView();
    }

    /**
     * All three constructors call this, so the grid is ready however the dialog is built. The
     * padding_xsmall dimension, converted to pixels, spaces the items through
     * SpacesItemDecoration.
     */
    private void setupView() {
        setContentView(R.layout.dialog_iot_sensors_status);

        rvStatusDevices = findViewById(R.id.rvStatusDevices);

        // Set layout manager for recycler view
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Initialize item decoration
        int space = getContext().getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
        // Set layout manager
        rvStatusDevices.setLayoutManager(layoutManager);
        // Set item decoration
        rvStatusDevices.addItemDecoration(new SpacesItemDecoration(space));
    }

    /**
     * Set devices
     */
    public void setupDevices(IoTControlsContract.Presenter presenter) {
        // Each call builds a new adapter and replaces any previous one; the items it lists come
        // from the given presenter.
        IoTStatusDevicesAdapter adapter = new IoTStatusDevicesAdapter(this.getContext(), presenter);

        rvStatusDevices.setAdapter(adapter);
    }
}
