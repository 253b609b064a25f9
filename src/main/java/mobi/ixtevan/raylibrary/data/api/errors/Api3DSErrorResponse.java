/*
 * An ApiErrorResponse that also carries an order id and a googlePayToken, both fixed at
 * construction, with no message or dialog data.
 */
package mobi.ixtevan.raylibrary.data.api.errors;

public class Api3DSErrorResponse extends ApiErrorResponse {

    private final String orderId;
    private final String googlePayToken;

    public Api3DSErrorResponse(ApiErrorType type, String orderId, String googlePayToken) {
        super(type);
        this.orderId = orderId;
        this.googlePayToken = googlePayToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGooglePayToken() {
        return googlePayToken;
    }
}
