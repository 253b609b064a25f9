/*
 * Lets the user switch wallet fingerprint login on or off and confirm the choice. The switch
 * starts on, each toggle is written straight to S.prefs, and saving writes the current state again
 * before opening the PIN setup success screen and closing this one.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public class WalletBiometricActivity extends RayBaseActivity {

    private SwitchCompat onOffSwitch;
    private FFButton saveButton;

    @Override
    public void GUI(Bundle intanceBundle) {
        super.GUI(intanceBundle);
        onOffSwitch = (SwitchCompat) findViewById(R.id.switch_on_off);
        saveButton = (FFButton) findViewById(R.id.button_save);
        // The switch is turned on before postGUI attaches its listener, so this starting state is
        // not written to the preferences until the user toggles or saves.
        onOffSwitch.setChecked(true);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        onOffSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> S.prefs.setWalletFingerPrint(isChecked));
        saveButton.setOnClickListener(view -> {
            // Get the onOffSwitch's boolean and set wallet fingerprint to true or false
            S.prefs.setWalletFingerPrint(onOffSwitch.isChecked());
            // Open success screen
            Intent successIntent = new Intent(mContext, WalletPinSetupSuccessfulActivity.class);
            successIntent.putExtra("TYPE", "PUT_PIN_CODE");
            startActivity(successIntent);
            // Finishing removes this screen, so going back from the success screen does not return
            // here.
            finish();
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.biometric_login), RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle b) {
        return R.layout.activity_biometric_login;
    }
}
