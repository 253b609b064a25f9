/*
 * Connects a platform fingerprint authentication session to a FingerprintListener. startAuth opens
 * the session with a fresh cancellation signal, and the framework then calls back into the
 * overridden methods. Each outcome is passed on as either onAuthenticationSuccessful or
 * onAuthenticationFailed. cancelFingerprint stops the session through the signal kept from the
 * latest startAuth.
 */
package mobi.ixtevan.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

@TargetApi(Build.VERSION_CODES.M)
class FingerprintHandler extends FingerprintManager.AuthenticationCallback{

    private FingerprintListener listener;
    private Activity activity;
    private CancellationSignal cancellationSignal;

    FingerprintHandler(@NonNull Activity activity, @Nullable FingerprintListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // The signal is created before the permission check, so cancelFingerprint finds a signal
        // even when authentication never starts.
        cancellationSignal = new CancellationSignal();
        // Without the permission the method returns silently and the listener hears nothing.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(cryptoObject, cancellationSignal, 0, this,  null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (listener != null) {
            String errMsg = "";
            // An error id of 5, or a null text, leaves the message empty.
            if (errString != null && errMsgId != 5) {
                errMsg = errString.toString();
            }
            listener.onAuthenticationFailed(null, errMsg);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationFailed() {
        if (listener != null) {
            listener.onAuthenticationFailed(null, "");
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (listener != null) {
            listener.onAuthenticationSuccessful();
        }
    }

    void cancelFingerprint() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }
}
