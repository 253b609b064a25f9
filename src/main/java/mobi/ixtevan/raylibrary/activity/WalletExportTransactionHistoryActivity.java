/*
 * Asks the server to email the user's full transaction history for the active domain. postGUI
 * builds an HTML message showing the profile email in the theme's primary color and wires the send
 * button. On success, a SuccessFragment opens in FragmentContainerActivity and this screen
 * finishes. On failure, a toast is shown and the screen stays open.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class WalletExportTransactionHistoryActivity extends RayBaseActivity {

    private FFTextView infoAndEmailTextView;
    private FFButton sendButton;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        infoAndEmailTextView = findViewById(R.id.textView_info_and_email);
        sendButton = findViewById(R.id.button_send);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The address comes from the user profile stored in S.prefs, not from input on this
        // screen, so the text shows where the history will be sent.
        String email = S.prefs.getUserProfile().getEmail();

        // The color comes from the theme's colorPrimary attribute, falling back to
        // R.color.color_app when the theme lacks it, and is placed in a font tag around the email.
        // HtmlUtils then converts the markup for the text view.
        String message = "Your full transaction history will be sent\n" +
                "to the following email: </font> <font color=" + MaterialColors.getColor(mContext,
                R.attr.colorPrimary, ContextCompat.getColor(mContext, R.color.color_app)) +
                ">" + email + "</font>";

        infoAndEmailTextView.setText(HtmlUtils.htmlToString(message));

        sendButton.setOnClickListener(onSendClick -> sendExportTransaction());
    }

    private void sendExportTransaction() {
        Petition.postWalletExportTransaction(mContext, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object object, boolean cached) {
                        // The confirmation is opened before finish, so leaving it does not bring
                        // the user back to this send screen.
                        FragmentContainerActivity.openFragment(mContext,
                                SuccessFragment.newInstance(R.string.transaction_history_sent));

                        finish();
                    }

                    @Override
                    public void onFailed() {
                        // super.onFailed runs first, so the base listener's own failure handling
                        // still happens before the specific toast.
                        super.onFailed();
                        Toast.makeText(mContext, getString(R.string.send_export_transaction_failed), Toast.LENGTH_LONG).show();
                    }
                }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.export_transaction_history), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_export_transaction_history;
    }
}
