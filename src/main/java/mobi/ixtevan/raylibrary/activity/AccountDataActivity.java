/*
 * Shows two rows whose taps open separate screens: one to request a report of the account's data
 * and one to delete the account. postGUI depends on GUI having run first, because it sets the text
 * and click handlers on the views that GUI looked up.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Hub of the account data screens: ask for a report of the data the community holds on the user,
 * or delete the account.
 */
public class AccountDataActivity extends RayBaseActivity {

    private FFTextView requestAccountInfoTextView;
    private FFTextView deleteMyAccountTextView;

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The title comes from a string resource, so it follows the device language.
        return new ToolbarConfig(getString(R.string.account_data), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_data;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        requestAccountInfoTextView = findViewById(R.id.textView_request_account_info);
        deleteMyAccountTextView = findViewById(R.id.textView_delete_my_account);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        requestAccountInfoTextView.setText(R.string.request_account_info);
        deleteMyAccountTextView.setText(R.string.delete_my_account);
        // Each row starts its screen on top of this one. Closing that screen comes back here,
        // because this activity is never finished.
        requestAccountInfoTextView.setOnClickListener(v ->
                startActivity(new Intent(mContext, RequestAccountInfoActivity.class)));
        deleteMyAccountTextView.setOnClickListener(v ->
                startActivity(new Intent(mContext, DeleteMyAccountActivity.class)));
    }
}
