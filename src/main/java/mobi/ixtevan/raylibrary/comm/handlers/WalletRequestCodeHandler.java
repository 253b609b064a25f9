/*
 * Stores a code, a QR URL and a validity period in seconds from a response, each read after the
 * base handler runs and returned unchanged by its getter.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;

public class WalletRequestCodeHandler extends MockBaseHandler {

    private String code;
    private String qrUrl;
    private int secondsValid;

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);

        code = this.response.optString("code");
        qrUrl = this.response.optString("qr_url");
        secondsValid = this.response.optInt("seconds_valid");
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
}
