/*
 * Reads a wallet response into a Wallet, two WalletPolicy objects, the month, the currency and
 * three top-up or policy flags. Every value is set in handleSuccess; before that call the getters
 * return null, 0 or false.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Wallet;
import mobi.ixtevan.raylibrary.object.WalletPolicy;

public class WalletHandler extends MockBaseHandler {
    private Wallet wallet;
    private String currency;
    private int month;
    private WalletPolicy newPolicy;
    private WalletPolicy walletPolicy;
    private boolean allowCashTopUp, allowCreditCardTopUp;
    private boolean shouldAcceptPolicy;

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);

        month = this.response.optInt("month");
        currency = this.response.optString("currency");
        // The wallet and both policies are always constructed, even when their key is absent, so
        // after a successful call these getters never return null.
        wallet = new Wallet(this.response.optJSONObject("wallet"));
        newPolicy = new WalletPolicy(this.response.optJSONObject("new_policy_to_accept"));
        // Any non-zero number counts as true: 0 gives false, while 1 or 2 both give true.
        allowCashTopUp = this.response.optInt("allow_cash_topups") != 0;
        allowCreditCardTopUp = this.response.optInt("allow_cc_topups") != 0;
        shouldAcceptPolicy = this.response.optInt("should_accept_policy") != 0;
        // walletPolicy comes from "last_accepted_policy", while newPolicy holds
        // "new_policy_to_accept".
        walletPolicy = new WalletPolicy(this.response.optJSONObject("last_accepted_policy"));
    }

    public int getMonth() {
        return month;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public WalletPolicy getNewPolicy () {
        return newPolicy;
    }

    public boolean isAllowCashTopUp() {
        return allowCashTopUp;
    }

    public WalletPolicy getWalletPolicy() {
        return walletPolicy;
    }

    public boolean isShouldAcceptPolicy () {
        return shouldAcceptPolicy;
    }

    public boolean isAllowCreditCardTopUp () {
        return allowCreditCardTopUp;
    }

    public String getCurrency () {
        return currency;
    }
}
