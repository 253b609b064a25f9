/*
 * A bottom-sheet dialog with a slider for setting how far a curtain is open. Each constructor
 * inflates the layout and wires the slider, and setupDevice fills it from a curtain device's last
 * state. Moving the slider only updates the label, and the registered listener receives the value
 * once the user lets go. The caller shows the loading state, which locks the slider while a
 * request runs.
 */
package mobi.ixtevan.raylibrary.features.iot.custom_dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceCurtainControllerState;

public class IoTCurtainControlsDialog extends BottomSheetDialog {

    /* VIEWS REFERENCES */

    private View pbLoading;
    private TextView tvTitle;
    private TextView tvPercentage;
    private SeekBar sbPercentage;

    /* VARIABLES ZONE */

    private OnCallbackListener listener;

    /**
     * Receives the final slider value of a drag, not every step in between.
     */
    public interface OnCallbackListener {
        void onPercentageChanged(int percentage);
    }

    /* CONSTRUCTORS ZONE */

    public IoTCurtainControlsDialog(Context context) {
        super(context);
        setupView();
    }

    public IoTCurtainControlsDialog(Context context, int theme) {
        super(context, theme);
        setupView();
    }

    public IoTCurtainControlsDialog(Context context, boolean cancellable,
                                    DialogInterface.OnCancelListener cancelListener) {
        super(context, cancellable, cancelListener);
        setupView();
    }

    /* INITIALIZATION METHODS */

    private void setupView() {
        setContentView(R.layout.dialog_iot_curtain_controls);

        // Bind views for easy access
        pbLoading = findViewById(R.id.pbLoading);
        tvTitle = findViewById(R.id.tvTitle);
        tvPercentage = findViewById(R.id.tvPercentage);
        sbPercentage = findViewById(R.id.sbPercentage);
        sbPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every step, including programmatic setProgress calls, so the label
                // always matches the slider.
                displayPercentageValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reported only on release, so a drag sends one change instead of one per step.
                broadcastPercentageChange(seekBar.getProgress());
            }
        });

        // Set as hidden by default
        setLoadingState(false);
    }

    private void displayControls(String name, int percentage) {
        // A null device name falls back to "Curtain". The explicit label update covers the case
        // where the slider is already at that value, because then no change callback fires.
        tvTitle.setText(name == null ? "Curtain" : name);
        sbPercentage.setProgress(percentage);
        displayPercentageValue(percentage);
    }

    private void displayPercentageValue(int value) {
        // For example, a value of 35 reads "35% Opened".
        tvPercentage.setText(value + "% Opened");
    }

    public void setupDevice(IoTDevice device) {
        // Devices of other types are ignored, so the cast below only ever sees a curtain device.
        if (device.getType() != IoTDevice.Type.CURTAIN_CONTROLLER) return;
        IoTDeviceCurtainControllerState deviceState = (IoTDeviceCurtainControllerState) device.getLastState();
        displayControls(device.getName(), deviceState.getPercentage());
    }

    /* VIEW UPDATE METHODS */

    public void setLoadingState(boolean showLoading) {
        if (showLoading) {
            pbLoading.setVisibility(View.VISIBLE);
            // Disabling the slider during a request stops a new value from being sent before the
            // pending one finishes.
            sbPercentage.setEnabled(false);
        } else {
            pbLoading.setVisibility(View.GONE);
            sbPercentage.setEnabled(true);
        }
    }

    /* INTERNAL LOGIC METHODS */

    public void registerCallbackListener(OnCallbackListener listener) {
        this.listener = listener;
    }

    private void broadcastPercentageChange(int value) {
        // Without a registered listener, slider releases are dropped.
        if (listener != null) listener.onPercentageChanged(value);
    }

}
