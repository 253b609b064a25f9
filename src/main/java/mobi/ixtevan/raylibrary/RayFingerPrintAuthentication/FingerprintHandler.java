package mobi.ixtevan.raylibrary.RayFingerPrintAuthentication;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens on the fingerprint sensor for one authentication and tells the screen the outcome: a
 * recognised finger succeeds, an unrecognised finger or a sensor error fails with its message
 * (empty for an unrecognised finger). cancel releases the sensor.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    public interface FingerprintHelperListener {
        void authenticationFailed(String errorMessage);

        void authenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult);
    }

    private final FingerprintHelperListener listener;
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(FingerprintHelperListener listener) {
        this.listener = listener;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        } catch (SecurityException e) {
            // The permission was withdrawn meanwhile.
            listener.authenticationFailed(e.getMessage());
        }
    }

    public void cancel() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Cancelling (by cancel or the system) is not a failure the user has to see.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            return;
        }
        listener.authenticationFailed(errString != null ? errString.toString() : "");
    }

    @Override
    public void onAuthenticationFailed() {
        listener.authenticationFailed("");
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.authenticationSucceeded(result);
    }
}
