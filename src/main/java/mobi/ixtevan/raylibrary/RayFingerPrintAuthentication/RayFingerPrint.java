package mobi.ixtevan.raylibrary.RayFingerPrintAuthentication;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.content.ContextCompat;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Decides whether the wallet can be unlocked with a fingerprint and prepares the cipher the
 * sensor authenticates. initializeAuthenticationType must run first: it keeps the device's
 * FingerprintManager in {@link #fingerprintManager} for the FingerprintHandler to listen on.
 */
public final class RayFingerPrint {

    /**
     * PIN only: no sensor, no enrolled finger, or a system too old for fingerprints.
     */
    public static final int TYPE_PIN_ONLY = 0;
    /**
     * The sensor is usable once the fingerprint permission is granted.
     */
    public static final int TYPE_PERMISSION_NEEDED = 1;
    public static final int TYPE_FINGERPRINT = 2;

    private static final String KEY_NAME = "ray_wallet_fingerprint_key";

    public static FingerprintManager fingerprintManager;

    private RayFingerPrint() {
    }

    /**
     * One of the TYPE_ values; null when there is no context to ask.
     */
    public static Integer initializeAuthenticationType(Context context) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return TYPE_PIN_ONLY;
        }
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null) {
            return TYPE_PIN_ONLY;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return TYPE_PERMISSION_NEEDED;
        }
        try {
            if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                return TYPE_PIN_ONLY;
            }
        } catch (SecurityException e) {
            return TYPE_PERMISSION_NEEDED;
        }
        return TYPE_FINGERPRINT;
    }

    /**
     * A cipher over the wallet's key in the Android key store (created on first use), wrapped for
     * the sensor; null when the key store or the key cannot be used, so the caller falls back to
     * the PIN.
     */
    public static FingerprintManager.CryptoObject initializeFingerPrint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || fingerprintManager == null) {
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_NAME)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
            }
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new FingerprintManager.CryptoObject(cipher);
        } catch (Exception e) {
            // A key invalidated by a newly enrolled finger is dropped so the next attempt
            // creates a fresh one.
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry(KEY_NAME);
            } catch (Exception ignored) {
                // Nothing more can be done; the PIN remains.
            }
            e.printStackTrace();
            return null;
        }
    }
}
