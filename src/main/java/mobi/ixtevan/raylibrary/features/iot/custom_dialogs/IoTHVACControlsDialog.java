/*
 * Shows a bottom sheet for editing an HVAC controller's power, mode, fan speed and temperature,
 * and hands the result back through a callback. The constructor inflates the layout and wires
 * every control. setupDevice then copies the device's last reported state into the selected fields
 * and draws it. Each button or toggle changes only its own selected field and redraws that
 * control. Nothing leaves the dialog until the update button passes all four selected values to
 * the registered listener, and setLoadingState lets the owner show progress and disable the update
 * button and power toggle.
 */
package mobi.ixtevan.raylibrary.features.iot.custom_dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.color.MaterialColors;

import java.util.Locale;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceHVACControllerState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACFanSpeed;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACMode;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * HVAC controls
 */
public class IoTHVACControlsDialog extends BottomSheetDialog {

    /**
     * Loading view
     */
    private View pbLoading;

    /**
     * Title of HVAC device
     */
    private TextView tvTitle;

    /**
     * Power state control
     */
    private ToggleButton tbPowerState;

    /**
     * Fan speed label
     */
    private TextView tvFanSpeed;

    /**
     * Current temperature label
     */
    private TextView tvTemperature;

    /**
     * Auto mode image view
     */
    private ImageView ivModeAuto;

    /**
     * Cold mode image view
     */
    private ImageView ivModeCold;

    /**
     * Heat mode image view
     */
    private ImageView ivModeHeat;

    /**
     * Dry mode image view
     */
    private ImageView ivModeDry;

    /**
     * Wind mode image view
     */
    private ImageView ivModeWind;

    /**
     * Update button
     */
    private Button btnUpdate;

    /**
     * Selected power state. Default is false
     */
    private boolean selectedPowerState = false;

    /**
     * Selected fan speed
     */
    private IoTHVACFanSpeed selectedFanSpeed = IoTHVACFanSpeed.NONE;

    /**
     * Selected temperature
     */
    private double selectedTemperature = -1;

    /**
     * Selected mode
     */
    private IoTHVACMode selectedMode = IoTHVACMode.NONE;

    /**
     * Event listener
     */
    private OnCallbackListener listener;

    /**
     * Builds and wires every view here rather than in onCreate, so setupDevice and setLoadingState
     * can be called on a new instance before it is shown.
     */
    public IoTHVACControlsDialog(@NonNull Context context) {
        super(context);

        setupView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expanding the sheet waits until onCreate, after the constructor has set the content
        // view.
        setupDialogHeight();
    }

    private void setupView() {
        setContentView(R.layout.dialog_iot_hvac_controls);

        pbLoading = findViewById(R.id.pbLoading);
        tvTitle = findViewById(R.id.tvHVAC);
        btnUpdate = findViewById(R.id.btnUpdate);
        // The update button sends only the current selection; every other control just edits the
        // selected fields locally.
        btnUpdate.setOnClickListener(v -> onUpdateSelected());

        setupPowerState();
        setupFanSpeeds();
        setupTemperature();
        setupModes();

        // Must run after setupPowerState, because it enables tbPowerState; the dialog starts with
        // the progress view hidden and the controls enabled.
        setLoadingState(false);
    }

    private void setupPowerState() {
        tbPowerState = findViewById(R.id.tbPowerState);
        tbPowerState.setOnCheckedChangeListener((buttonView, isChecked) -> onPowerStateChanged(isChecked));
    }

    private void displayPowerState(boolean isOn) {
        tbPowerState.setChecked(isOn);
    }

    private void onPowerStateChanged(boolean isOn) {
        // The guard skips a value already held. setupDevice assigns selectedPowerState before
        // drawing the toggle, so the listener call caused by that setChecked changes nothing.
        if (selectedPowerState != isOn) {
            selectedPowerState = isOn;

            displayPowerState(isOn);
        }
    }

    private void onUpdateSelected() {
        broadcastStateChanges(selectedPowerState, selectedMode, selectedFanSpeed, selectedTemperature);
    }

    private void setupFanSpeeds() {
        View vFan = findViewById(R.id.vFan);

        // Set title
        TextView tvTitle = vFan.findViewById(R.id.tvTitle);
        // This local tvTitle is the fan row's own label, not the dialog title field, because the
        // lookup is scoped to vFan.
        tvTitle.setText(R.string.fan);

        // Initialize fan speed
        tvFanSpeed = vFan.findViewById(R.id.tvValue);

        // Plus button for fan speed
        vFan.findViewById(R.id.btnPlus).setOnClickListener(v -> onFanSpeedChanged(true));

        // Minus button for fan speed
        vFan.findViewById(R.id.btnMinus).setOnClickListener(v -> onFanSpeedChanged(false));
    }

    private void displayFanSpeed(IoTHVACFanSpeed fanSpeed) {
        // Set to default fan speed
        int fanSpeedLabel = R.string.none;

        // NONE, or any value without a case here, keeps the none label.
        switch (fanSpeed) {
            // Set to low
            case LOW:
                fanSpeedLabel = R.string.low;
                break;

            // Set to mid
            case MID:
                fanSpeedLabel = R.string.mid;
                break;

            // Set to high
            case HIGH:
                fanSpeedLabel = R.string.high;
                break;
        }

        tvFanSpeed.setText(fanSpeedLabel);
    }

    private void onFanSpeedChanged(boolean increase) {
        // Steps one level along LOW, MID, HIGH. For example, MID with increase becomes HIGH, while
        // HIGH with increase returns without redrawing. A speed outside these three cases, such as
        // NONE, is left unchanged and only redrawn, so the plus and minus buttons cannot move away
        // from it.
        switch (selectedFanSpeed) {
            // Low to mid
            case LOW:
                if (increase) {
                    // Set to mid
                    selectedFanSpeed = IoTHVACFanSpeed.MID;
                } else {
                    // Cannot do anything; already at minimum
                    return;
                }
                break;

            // Mid to down to low or up to high
            case MID:
                // Set to down or up depending on increase flag
                selectedFanSpeed = increase ? IoTHVACFanSpeed.HIGH : IoTHVACFanSpeed.LOW;
                break;

            // High to mid
            case HIGH:
                if (increase) {
                    // Cannot do anything; already at maximum
                    return;
                } else {
                    // Set to mid
                    selectedFanSpeed = IoTHVACFanSpeed.MID;
                }
                break;
        }

        displayFanSpeed(selectedFanSpeed);
    }

    private void setupTemperature() {
        View vTemperature = findViewById(R.id.vTemperature);

        // Set title
        TextView tvTitle = vTemperature.findViewById(R.id.tvTitle);
        // The temperature row reuses the same inner ids as the fan row, so lookups are again
        // scoped to its container view.
        tvTitle.setText(R.string.temp);

        // Initialize temperature
        tvTemperature = vTemperature.findViewById(R.id.tvValue);

        // Plus button for temperature
        vTemperature.findViewById(R.id.btnPlus).setOnClickListener(v -> onTemperatureChanged(true));

        // Minus button for temperature
        vTemperature.findViewById(R.id.btnMinus).setOnClickListener(v -> onTemperatureChanged(false));
    }

    private void displayTemperature(double temperature) {
        // Prevent negative temperatures
        if (temperature <= 0) {
            temperature = 0;
        }

        String temperatureLabel;

        // Display without decimals if whole number
        if (temperature % 1 == 0) {
            temperatureLabel = String.valueOf((int) temperature);
        } else {
            temperatureLabel = String.format(Locale.ENGLISH, "%.1f", temperature);
        }

        temperatureLabel += "\u00b0C";

        tvTemperature.setText(temperatureLabel);
    }

    private void onTemperatureChanged(boolean increase) {
        // Moves in steps of one degree, raising only while below 32 and lowering only while above
        // 16. For example, 32 with plus returns without redrawing, 17 with minus gives 16, and a
        // fractional 23.5 moves to 24.5. A value below 16, such as the initial -1, can still be
        // raised one degree at a time.
        if (increase && selectedTemperature < 32) {
            selectedTemperature += 1;
        } else if (!increase && selectedTemperature > 16) {
            selectedTemperature -= 1;
        } else {
            return;
        }

        displayTemperature(selectedTemperature);
    }

    /**
     * Every mode row has inner views with the same tvMode and ivMode ids, so each lookup is scoped
     * to its row; the icon views are kept in fields for later tinting.
     */
    private void setupModes() {
        // Find views and set values
        View vModeAuto = findViewById(R.id.vModeAuto);
        TextView tvModeAuto = vModeAuto.findViewById(R.id.tvMode);
        tvModeAuto.setText(R.string.auto);
        ivModeAuto = vModeAuto.findViewById(R.id.ivMode);
        ivModeAuto.setImageResource(R.drawable.ic_hvac_mode_auto);
        // Set on click listener
        vModeAuto.setOnClickListener(v -> onModeSelected(IoTHVACMode.AUTO));

        // Find views and set values
        View vModeCold = findViewById(R.id.vModeCold);
        TextView tvModeCold = vModeCold.findViewById(R.id.tvMode);
        tvModeCold.setText(R.string.cold);
        ivModeCold = vModeCold.findViewById(R.id.ivMode);
        ivModeCold.setImageResource(R.drawable.ic_hvac_mode_cold);
        // Set on click listener
        vModeCold.setOnClickListener(v -> onModeSelected(IoTHVACMode.COLD));

        // Find views and set values
        View vModeHeat = findViewById(R.id.vModeHeat);
        TextView tvModeHeat = vModeHeat.findViewById(R.id.tvMode);
        tvModeHeat.setText(R.string.heat);
        ivModeHeat = vModeHeat.findViewById(R.id.ivMode);
        ivModeHeat.setImageResource(R.drawable.ic_hvac_mode_heat);
        // Set on click listener
        vModeHeat.setOnClickListener(v -> onModeSelected(IoTHVACMode.HEAT));

        // Find views and set values
        View vModeDry = findViewById(R.id.vModeDry);
        TextView tvModeDry = vModeDry.findViewById(R.id.tvMode);
        tvModeDry.setText(R.string.dry);
        ivModeDry = vModeDry.findViewById(R.id.ivMode);
        ivModeDry.setImageResource(R.drawable.ic_hvac_mode_dry);
        // Set on click listener
        vModeDry.setOnClickListener(v -> onModeSelected(IoTHVACMode.DRY));

        // Find views and set values
        View vModeWind = findViewById(R.id.vModeWind);
        TextView tvModeWind = vModeWind.findViewById(R.id.tvMode);
        tvModeWind.setText(R.string.wind);
        ivModeWind = vModeWind.findViewById(R.id.ivMode);
        ivModeWind.setImageResource(R.drawable.ic_hvac_mode_wind);
        // Set on click listener
        vModeWind.setOnClickListener(v -> onModeSelected(IoTHVACMode.WIND));
    }

    private void onModeSelected(IoTHVACMode mode) {
        // Selecting the current mode again does nothing. COLD and HEAT both reset the temperature
        // to 24, while other modes keep the current temperature, which is redrawn anyway.
        if (selectedMode != mode) {
            selectedMode = mode;

            if (mode == IoTHVACMode.COLD) {
                // Set default temperature for cold mode
                selectedTemperature = 24;
            } else if (selectedMode == IoTHVACMode.HEAT) {
                // Set default temperature for heat mode
                selectedTemperature = 24;
            }

            displayTemperature(selectedTemperature);
            displayMode(mode);
        }
    }

    private void displayMode(IoTHVACMode mode) {
        // At most one icon gets the selected tint, and only when the mode is one of these five;
        // NONE leaves all five in the unselected colour.
        tintModeIcon(ivModeAuto, mode == IoTHVACMode.AUTO);
        tintModeIcon(ivModeCold, mode == IoTHVACMode.COLD);
        tintModeIcon(ivModeHeat, mode == IoTHVACMode.HEAT);
        tintModeIcon(ivModeDry, mode == IoTHVACMode.DRY);
        tintModeIcon(ivModeWind, mode == IoTHVACMode.WIND);
    }

    private void tintModeIcon(ImageView imageView, boolean isTinted) {
        // Reads a theme attribute, colorPrimaryContainer for the selected icon and colorOnSurface
        // otherwise, and falls back to color_neutral when the theme does not define it.
        int tintColor = MaterialColors.getColor(getContext(), isTinted ? R.attr.colorPrimaryContainer : R.attr.colorOnSurface, ContextCompat.getColor(getContext(), R.color.color_neutral));

        imageView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }

    public void setupDevice(IoTDevice device) {
        // Devices of any other type are ignored, leaving the dialog as it was. The cast relies on
        // an HVAC controller's last state being an IoTDeviceHVACControllerState.
        if (device.getType() == IoTDevice.Type.HVAC_CONTROLLER) {
            // Get state to display
            IoTDeviceHVACControllerState state = (IoTDeviceHVACControllerState) device.getLastState();

            // Save selected controls
            this.selectedPowerState = state.isSwitchedOn();
            // The fields are set before anything is drawn, so later edits start from the device's
            // reported state and the power toggle's listener sees no change.
            this.selectedMode = state.getMode();
            this.selectedFanSpeed = state.getFanSpeed();
            this.selectedTemperature = state.getTemperature();

            // Display HVAC control values
            displayControls(device.getName(), selectedPowerState, selectedMode, selectedFanSpeed, selectedTemperature);
        }
    }

    private void displayControls(String title, boolean isOn, IoTHVACMode mode, IoTHVACFanSpeed fanSpeed, double temperature) {
        // A device without a name shows an empty title instead of failing.
        tvTitle.setText(title != null ? title : "");

        displayPowerState(isOn);
        displayMode(mode);
        displayFanSpeed(fanSpeed);
        displayTemperature(temperature);
    }

    public void setLoadingState(boolean isLoading) {
        // Only the update button and power toggle are disabled; the fan, temperature and mode
        // controls stay clickable while loading.
        if (isLoading) {
            pbLoading.setVisibility(View.VISIBLE);
            btnUpdate.setEnabled(false);
            tbPowerState.setEnabled(false);
        } else {
            pbLoading.setVisibility(View.GONE);
            btnUpdate.setEnabled(true);
            tbPowerState.setEnabled(true);
        }
    }

    public void registerCallbackListener(OnCallbackListener listener) {
        // Replaces any earlier listener; passing null makes the update button send nothing.
        this.listener = listener;
    }

    private void broadcastStateChanges(boolean isOn, IoTHVACMode mode, IoTHVACFanSpeed fanSpeed, double temperature) {
        // Without a listener, pressing update has no effect and writes no log line.
        if (listener != null) {
            // Display log
            LogDisplayer.getInstance().displayLogMessage(getClass().getSimpleName(), "Power=" + isOn + ", mode=" + mode.getValue() + ", fan=" + fanSpeed.getValue() + ", temperature=" + temperature);

            listener.onStateChanged(isOn, mode, fanSpeed, temperature);
        }
    }

    private void setupDialogHeight() {
        // The Material bottom-sheet container exists once the content view is set. Setting it to
        // expanded shows the whole sheet at once instead of a partly raised one.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((FrameLayout) findViewById(com.google.android.material.R.id.design_bottom_sheet));

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Event listener
     */
    public interface OnCallbackListener {

        /**
         * HVAC control state changed
         */
        void onStateChanged(boolean isOn, IoTHVACMode mode, IoTHVACFanSpeed fanSpeed, double temperature);
    }
}
