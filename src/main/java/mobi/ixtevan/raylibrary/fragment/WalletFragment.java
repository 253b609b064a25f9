package mobi.ixtevan.raylibrary.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.WalletActivity;
import mobi.ixtevan.raylibrary.activity.WalletSecurity;
import mobi.ixtevan.raylibrary.activity.WalletTermsAndConditionsActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.WalletHandler;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Entry of the wallet feature: loads the wallet (Wallet/GetWallet) behind a loader and opens the
 * screen the user's state calls for. A wallet whose new terms are not yet accepted opens the terms
 * to agree to; an accepted wallet without a security PIN opens the PIN set-up; otherwise the
 * wallet itself opens with what was loaded (balance, this month's transactions, top-up options and
 * policies). The fragment then closes its container, so going back leaves the feature.
 */
public class WalletFragment extends RayBaseFragment {

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        getWallet();
    }

    private void getWallet() {
        FragmentActivity activity = requireActivity();
        Petition.getWalletConditionsAndTerms(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        if (!isAdded()) {
                            return;
                        }
                        openWallet((WalletHandler) result);
                    }

                    @Override
                    public void onFailed() {
                        super.onFailed();
                        close();
                    }
                }).run();
    }

    private void openWallet(WalletHandler walletHandler) {
        // The server is the authority on whether the current terms were accepted.
        S.prefs.setWalletPolicyAccepted(!walletHandler.isShouldAcceptPolicy());

        Intent intent;
        if (walletHandler.isShouldAcceptPolicy() && !S.prefs.isWalletClosed()) {
            intent = new Intent(mContext, WalletTermsAndConditionsActivity.class);
            intent.putExtra("agree_button", true);
            intent.putExtra("NEW_POLICY", walletHandler.getNewPolicy());
            intent.putExtra("LAST_POLICY", walletHandler.getWalletPolicy());
        } else if (!S.prefs.isWalletClosed() && S.prefs.getWalletPinCode() == null) {
            intent = new Intent(mContext, WalletSecurity.class);
        } else {
            intent = new Intent(mContext, WalletActivity.class);
            intent.putExtra("MONTH", walletHandler.getMonth());
            intent.putExtra("WALLET", walletHandler.getWallet());
            intent.putExtra("CURRENCY", walletHandler.getCurrency());
            intent.putExtra("NEW_POLICY", walletHandler.getNewPolicy());
            intent.putExtra("LAST_POLICY", walletHandler.getWalletPolicy());
            intent.putExtra("ALLOW_CASH_TOP_UP", walletHandler.isAllowCashTopUp());
            intent.putExtra("ALLOW_CREDIT_CARD_TOP_UP", walletHandler.isAllowCreditCardTopUp());
        }
        startActivity(intent);
        close();
    }

    /**
     * Closes the container activity that hosts only this fragment; in any other host the
     * fragment leaves the back stack instead.
     */
    private void close() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof FragmentContainerActivity) {
            activity.finish();
        } else if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_wallet;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(Feature.getDisplayNameByName("wallet"), RayToolbar.Type.SUB, true);
    }
}
