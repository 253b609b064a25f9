package mobi.ixtevan.raylibrary.features.tripbookings.custom_dialogs;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserPreferences;

/**
 * Bottom sheet showing do-not-disturb and green switches from the user's preferences.
 */
public class TripBookingPreferencesDialog extends BottomSheetDialog {

    // Properties
    private boolean isDndOn;
    private boolean isGreenOn;
    // UI properties.
    private SwitchCompat sDnD;
    private SwitchCompat sGreen;

    // Custom interface.
    private OnCallbackListener listener;

    public TripBookingPreferencesDialog(Context context) {
        super(context);
        // Setup the view.
        setupView();
    }

    /**
     * requireNonNull throws if the layout has no save button; the save button reports the switch
     * states to the listener and dismisses the sheet.
     */
    private void setupView() {
        // Render the view
        setContentView(R.layout.dialog_trip_booking_preferences);
        // Record UI elements.
        sDnD = findViewById(R.id.sDnD);
        sGreen = findViewById(R.id.sGreen);
        Button btnSave = findViewById(R.id.btnSave);
        // Continue.
        Objects.requireNonNull(btnSave).setOnClickListener(v -> {
            // Report the switch states.
            broadcastChanges(sDnD.isChecked(), sGreen.isChecked());
            // Close the dialog.
            dismiss();
        });
    }

    /**
     * Must be called after construction, since the switches are only found in setupView;
     * preferences must not be null.
     */
    public void setupCurrentPreferences(TripBookingUserPreferences preferences) {
        // Save the preferences.
        this.isDndOn = preferences.isDndState();
        this.isGreenOn = preferences.isGreenState();
        // Setup the UI.
        sDnD.setChecked(isDndOn);
        sGreen.setChecked(isGreenOn);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void registerCallbackListener(OnCallbackListener listener) {
        // Save the listener.
        this.listener = listener;
    }

    private void broadcastChanges(boolean isDndOn, boolean isGreenOn) {
        // Broadcast the event.
        if (null != listener) {
            listener.onPreferencesChanged(isDndOn, isGreenOn);
        }
    }

    /**
     * InternalCallback Interface.
     */
    public interface OnCallbackListener {

        void onPreferencesChanged(boolean isDndOn, boolean isGreenOn);

    }
}
