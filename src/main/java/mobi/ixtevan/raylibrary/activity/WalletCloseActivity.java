/*
 * Lets the user close the wallet of the active domain. One button sends the close request. On
 * success, the returned amount, currency, code, QR URL and validity seconds go to
 * PinCodeAndFingerPrintActivity as intent extras with TYPE "CLOSE". GUI looks up the button and
 * postGUI attaches its listener, so GUI has to run first.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.CloseWalletHandler;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public class WalletCloseActivity extends RayBaseActivity {

    private FFButton closeButton;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        closeButton = findViewById(R.id.button_close);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Every tap calls closeWallet, which builds and runs a fresh petition.
        closeButton.setOnClickListener(onCloseClick -> closeWallet());
    }

    private void closeWallet() {

        // The request uses whatever domain DomainManager reports as active at tap time. Only
        // onSuccessful is overridden, so on failure this screen stays open and the base listener's
        // behaviour applies.
        Petition.postCloseWallet(mContext, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object object, boolean cached) {
                        // The success payload is cast to CloseWalletHandler, and its getters fill
                        // the extras below.
                        CloseWalletHandler handler = (CloseWalletHandler) object;

                        Intent intent = new Intent(mContext, PinCodeAndFingerPrintActivity.class);
                        intent.putExtra("TYPE", "CLOSE");
                        intent.putExtra("TITLE", getResources().getString(R.string.close_wallet));
                        // String.valueOf turns the amount into text, so an amount of 150 travels
                        // as "150".
                        intent.putExtra("AMOUNT", String.valueOf(handler.getAmount()));
                        intent.putExtra("CURRENCY", handler.getCurrency());
                        intent.putExtra("CODE", handler.getCode());
                        intent.putExtra("QR_URL", handler.getQrUrl());
                        intent.putExtra("SECONDS", handler.getSecondsValid());

                        startActivity(intent);
                        // finish removes this screen, so backing out of the PIN step does not
                        // return here.
                        finish();
                    }
                }).run();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.close_wallet), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_close_wallet;
    }
}
