/*
 * Shows the wallet policy text and, when the caller asks for it, lets the user tick a checkbox and
 * accept it. preGUI reads the new policy, the last policy and the agree-button flag from the
 * Intent, and GUI looks up the views. postGUI then wires them: the cancel-wallet button and the
 * previously-agreed link appear only when both policies have differing text, and the checkbox and
 * continue button appear only with the agree flag. The displayed text is the new policy's, falling
 * back to the last one when the new one has none. Accepting posts the new policy and, on success,
 * records acceptance in prefs before closing.
 */
package mobi.ixtevan.raylibrary.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.object.WalletPolicy;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class WalletTermsAndConditionsActivity extends RayBaseActivity {
    private FFTextView termsAndConditionsTextView;
    private View separatorView;
    private CheckBox agreeTermsAndConditionsCheckBox;
    private FFTextView previouslyAgreedTermsAndConditionsTextView;
    private FFButton continueButton;
    /**
     * Set from the agree_button extra; when the extra is missing it is false, which hides the
     * checkbox and the continue button.
     */
    private boolean showAgreeButton;
    /**
     * Compared with newPolicy to decide whether the cancel-wallet controls appear, and its text is
     * shown instead when newPolicy has none.
     */
    private WalletPolicy lastPolicy;
    /**
     * Dereferenced unconditionally in postGUI, so every caller must pass NEW_POLICY.
     */
    private WalletPolicy newPolicy;


    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);
        newPolicy = (WalletPolicy) getIntent().getSerializableExtra("NEW_POLICY");
        lastPolicy = (WalletPolicy) getIntent().getSerializableExtra("LAST_POLICY");
        showAgreeButton = getIntent().getBooleanExtra("agree_button", false);

    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        toolbar.setSeparatorVisibility(View.VISIBLE);
        continueButton = findViewById(R.id.button_continue);
        separatorView = findViewById(R.id.view_separator);
        termsAndConditionsTextView = findViewById(R.id.textView_terms_and_conditions);
        agreeTermsAndConditionsCheckBox = findViewById(R.id.checkBox_agree_terms_and_conditions);
        previouslyAgreedTermsAndConditionsTextView = findViewById(R.id.textView_previously_agreed_terms_and_conditions);

    }

    @Override
    public void postGUI(Bundle bundle) {
        super.postGUI(bundle);
        checkCancelWalletIfVisible();
        checkAgreeButtonIfVisible();
        checkConditionsCheckBox();


        if (newPolicy.getPolicy() == null) {
            termsAndConditionsTextView.setText(lastPolicy.getPolicy());
        } else {
            termsAndConditionsTextView.setText(newPolicy.getPolicy());
        }
    }

    /**
     * Uses the checkbox's selected state as the toggle, not its checked state. Each click flips
     * that state, and only while it is selected does the continue button get the active background
     * and a listener that calls acceptPolicy. Until the first click, this code sets no click
     * listener on the continue button, so tapping it does nothing.
     */
    private void checkConditionsCheckBox() {
        agreeTermsAndConditionsCheckBox.setOnClickListener(view -> {
            if (agreeTermsAndConditionsCheckBox.isSelected()) {
                agreeTermsAndConditionsCheckBox.setSelected(false);
                continueButton.setBackground(getResources().getDrawable(R.drawable.gray_button));
                // Removing the listener ensures an unticked box can no longer lead to
                // acceptPolicy.
                continueButton.setOnClickListener(null);

            } else {
                continueButton.setBackground(getResources().getDrawable(R.drawable.default_button));
                continueButton.setOnClickListener(view1 -> {
                    acceptPolicy();
                });
                agreeTermsAndConditionsCheckBox.setSelected(true);
            }
        });
    }

    /**
     * Sends acceptance of the new policy. On success it marks the policy accepted in prefs, opens
     * WalletSecurity when no wallet PIN is stored yet, and finishes this screen in both cases.
     * onSuccessful is the only callback overridden here.
     */
    private void acceptPolicy() {
        Petition.postAcceptPolicy(mContext, newPolicy).setPetitionListener(new PetitionListener(this) {
            @Override
            public void onSuccessful(Object data, boolean isCache) {
                S.prefs.setWalletPolicyAccepted(true);
                if (S.prefs.getWalletPinCode() == null) {
                    Intent intent=new Intent(mContext, WalletSecurity.class);
                    startActivity(intent);
                }
                finish();
            }
        }).run();
    }

    private void checkAgreeButtonIfVisible() {
        if (showAgreeButton) {
            continueButton.setVisibility(View.VISIBLE);
            agreeTermsAndConditionsCheckBox.setVisibility(View.VISIBLE);
        } else {
            continueButton.setVisibility(View.GONE);
            agreeTermsAndConditionsCheckBox.setVisibility(View.GONE);
        }
    }


    /**
     * Example: last text A and new text B show the separator, the toolbar cancel button and the
     * previously-agreed link. Equal texts, or a null text on either side, hide all three.
     */
    private void checkCancelWalletIfVisible() {
        // lastPolicy is absent when this screen is opened to show the previously agreed terms
        if (lastPolicy != null && lastPolicy.getPolicy() != null
                && newPolicy.getPolicy() != null & !lastPolicy.getPolicy().equals(newPolicy.getPolicy())) {
            separatorView.setVisibility(View.VISIBLE);
            toolbar.setExtraButton(R.drawable.ex2, view -> {
                View v = LayoutInflater.from(mContext).inflate(R.layout.popup_disclaimer_conditions, null);
                AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme).create();
                dialog.setView(v);
                v.findViewById(R.id.textView_ok).setOnClickListener(itemOk -> {
                    // Confirming the dialog clears the accepted flag before WalletActivity is
                    // opened.
                    S.prefs.setWalletPolicyAccepted(false);
                    startActivity(new Intent(mContext, WalletActivity.class));
                    dialog.dismiss();
                });

                dialog.show();
            });
            previouslyAgreedTermsAndConditionsTextView.setVisibility(View.VISIBLE);
            previouslyAgreedTermsAndConditionsTextView.setOnClickListener(viewLastConditions -> {
                // Reopens this screen read-only: agree_button false hides acceptance, and the old
                // policy goes in as NEW_POLICY with no LAST_POLICY. The nested screen therefore
                // takes the else branch below and shows the old text.
                Intent intent = new Intent(mContext, WalletTermsAndConditionsActivity.class);
                intent.putExtra("agree_button", false);
                intent.putExtra("NEW_POLICY", lastPolicy);
                startActivity(intent);

            });
        } else {
            toolbar.hideExtraButton();
            separatorView.setVisibility(View.GONE);
            previouslyAgreedTermsAndConditionsTextView.setVisibility(View.GONE);
        }

    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.bdd_terms_and_condition), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_wallet_terms_and_conditions;
    }
}
