/*
 * Reads a code, its QR URL, an amount, a currency and a validity period in seconds from a
 * successful response. All five are read through opt getters, so a missing key yields that
 * getter's default instead of an error. Every success call overwrites all five fields.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class CloseWalletHandler extends MockBaseHandler {

    private String code;
    private String qrUrl;
    private int amount;
    private String currency;
    private int secondsValid;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        code = response.optString("code");
        qrUrl = response.optString("qr_url");


        amount = response.optInt("amount");
        currency = response.optString("currency");
        secondsValid = response.optInt("seconds_valid");

    }

    public String getCode() {
        return code;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public int getSecondsValid() {
        return secondsValid;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
