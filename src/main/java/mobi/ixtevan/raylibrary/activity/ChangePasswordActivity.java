/*
 * Lets the user change their password with three fields: old, new and confirm. Pressing submit
 * validates the input locally and then sends the old and new passwords in one request. The checks
 * run in order (all fields filled, new password size via S.checkIfPasswordSizeValid, then new
 * equals confirm), and the first failure stops the submit. postGUI wires the button and adjusts
 * each field's text gravity through LanguageHandler.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

public class ChangePasswordActivity extends RayBaseActivity {

    /**
     * All three are found in GUI and read only when submit is pressed.
     */
    private FFEditText oldPassField, newPassField, confirmPassField;
    private FFButton submitBtn;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        oldPassField = (FFEditText) findViewById(R.id.et_old_password);
        newPassField = (FFEditText) findViewById(R.id.et_new_password);
        confirmPassField = (FFEditText) findViewById(R.id.et_confirm_password);
        submitBtn = (FFButton) findViewById(R.id.btn_submit);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The listener is attached in postGUI, after GUI has found the button.
        submitBtn.setOnClickListener(v -> changePassword());
        LanguageHandler.fixEditTextGravity(oldPassField);
        LanguageHandler.fixEditTextGravity(newPassField);
        LanguageHandler.fixEditTextGravity(confirmPassField);
    }

    private void changePassword() {
        String oldPass = oldPassField.getText().toString(),
                newPass = newPassField.getText().toString(),
                confirmPass = confirmPassField.getText().toString();

        // An empty field stops the submit before any other check. Text made only of spaces counts
        // as filled.
        if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(confirmPass)) {
            Toast.makeText(ChangePasswordActivity.this, R.string.please_fill_all_fields_before_submitting, Toast.LENGTH_LONG).show();
            return;
        }

        // Only the new password's size is checked; the old password is sent as typed.
        if (!S.checkIfPasswordSizeValid(mContext, newPass)) {
            return;
        }

        // The comparison is exact and case-sensitive, so "Abc" and "abc" count as a mismatch.
        if (!newPass.equals(confirmPass)) {
            Toast.makeText(ChangePasswordActivity.this, R.string.new_password_and_the_reentered_new_password_do_not_matched, Toast.LENGTH_LONG).show();
            return;
        }

        // The request is built, given a listener bound to this activity, and only then run.
        MockFooPetition petition = Petition.changePassword(mContext, oldPass, newPass);
        petition.setListener(new PetitionListener(ChangePasswordActivity.this) {
            @Override
            public void onSuccessful(Object result, boolean fromCache) {
            }
        });
        petition.run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.change_password), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }
}
