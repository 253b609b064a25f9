/*
 * Checks a typed password when the wallet PIN has been forgotten. The text is posted for the
 * active domain, and the PostWalletPassCode reply decides the next step. A valid reply opens
 * WalletSecurity with flags for a new PIN and finishes this screen. An invalid reply reveals the
 * incorrect message, which the text watcher hides again on the next edit.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.PostWalletPassCode;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public class WalletForgotPassword extends RayBaseActivity {

    private FFButton submitButton;
    private FFEditText passwordEditText;
    private FFTextView incorrectTextView;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        submitButton = findViewById(R.id.button_submit);
        passwordEditText = findViewById(R.id.editText_password);
        incorrectTextView = findViewById(R.id.textView_incorrect);


        // hide the error message as soon as the password is edited
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called for every change, deletions included. The message only reappears after
                // another check fails.
                incorrectTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        submitButton.setOnClickListener(onSubmitClick -> checkPassword());
    }

    private void checkPassword() {
        // Nothing is validated locally: whatever is typed, including "", is sent, and the server's
        // validity answer decides.
        Petition.postWalletForgotPassword(mContext, DomainManager.getActiveDomainId(),
                passwordEditText.getText().toString()).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object object, boolean cached) {
                PostWalletPassCode walletPassCode = (PostWalletPassCode) object;

                if (walletPassCode.isValid()) {
                    Intent intent = new Intent(mContext, WalletSecurity.class);
                    // WalletSecurity reads these two flags; on this path the change flag is false
                    // and the new-PIN flag is true.
                    intent.putExtra("CHANGE_SECURITY_PIN", false);
                    intent.putExtra("NEW_SECURITY_PIN", true);
                    startActivity(intent);

                    // Finishing means backing out of the PIN setup does not reopen the password
                    // check.
                    finish();
                } else {
                    // The field is not cleared, so the user can correct the same text, and that
                    // edit hides the message again.
                    incorrectTextView.setVisibility(View.VISIBLE);
                }
            }
        }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.forgot_pin_code), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_forgot_pin_code;
    }
}
