/*
 * Lets the user delete their account in three steps. A non-empty password is required, and a
 * custom confirmation dialog must be accepted. Only then is the password sent with the active
 * domain id in a delete request. On success a SuccessFragment is shown inside
 * FragmentContainerActivity.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

public class DeleteMyAccountActivity extends RayBaseActivity {

    private FFEditText passwordEditText;
    private FFButton deleteAccountButton;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.delete_my_account), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_my_account;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        deleteAccountButton = findViewById(R.id.button_delete_account);
        passwordEditText = findViewById(R.id.editText_password);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        deleteAccountButton.setOnClickListener(v -> {
            // Only an empty field is rejected; a password made of spaces passes and is sent as
            // typed.
            if (passwordEditText.getText().toString().equals("")) {
                Toast.makeText(mContext, R.string.please_enter_a_password, Toast.LENGTH_LONG).show();
            } else {
                // The confirmation layout is inflated with no parent because the AlertDialog hosts
                // it through setView, not this activity.
                View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.activity_confirm_delete_account, null);
                AlertDialog.Builder deleteDevice = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                AlertDialog alertDialog = deleteDevice.create();
                alertDialog.setView(dialogLayout);

                dialogLayout.findViewById(R.id.textView_cancel).setOnClickListener(v1 -> alertDialog.dismiss());
                // Deleting starts the request and dismisses the dialog at once; the result arrives
                // later through the listener.
                dialogLayout.findViewById(R.id.textView_delete).setOnClickListener(v2 -> {
                    deleteMyAccount();
                    alertDialog.dismiss();
                });

                alertDialog.show();
            }
        });

    }


    //Server Call to delete the account
    private void deleteMyAccount() {
        // The password is read from the field when the user confirms in the dialog, not when the
        // first button was pressed.
        Petition.requestDeleteReport(mContext,
                DomainManager.getActiveDomainId(),
                passwordEditText.getText().toString()).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {
                // Only onSuccessful is overridden here; other outcomes keep the PetitionListener
                // behaviour. This activity stays open beneath the success screen because finish is
                // not called.
                FragmentContainerActivity.openFragment(DeleteMyAccountActivity.this,
                        SuccessFragment.newInstance(R.string.successfully_deleted));
            }
        }).run();
    }
}
