/*
 * Runs fingerprint authentication against a cipher bound to an AES key in the Android keystore.
 * One instance is held statically: initializeHelper must be called before getInstance, which
 * otherwise throws FingerprintHelperException. checkFingerprint checks permission, hardware and
 * enrolled fingerprints in that order and stops at the first failure with the matching listener
 * call. It then makes sure the key exists, initialises a cipher with it, and hands both to a new
 * FingerprintHandler that reports the outcome. cancelFingerprint reaches only the handler from the
 * latest checkFingerprint call.
 */
package mobi.ixtevan.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FingerprintHelper {

    /**
     * Request code passed to requestPermissions; the grant result arrives in the activity's
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 122;
    private String keyName;
    private FingerprintHandler handler;
    /**
     * Applied only when a key is generated; a key already stored under the alias keeps the setting
     * it was created with.
     */
    private boolean userAuthenticationRequired;
    private static FingerprintHelper instance;

    private FingerprintHelper(String keyName, boolean userAuthenticationRequired) {
        this.keyName = keyName;
        this.userAuthenticationRequired = userAuthenticationRequired;
    }

    /**
     * Replaces any earlier instance and drops its handler without cancelling it.
     */
    public static void initializeHelper(String keyName, boolean userAuthenticationRequired) {
        instance = new FingerprintHelper(keyName, userAuthenticationRequired);
    }

    public static FingerprintHelper getInstance() {
        if (instance == null) {
            throw new FingerprintHelperException("FingerprintHelper not initialized.");
        }

        return instance;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkFingerprint(final Activity activity, boolean generateNewKey, FingerprintListener listener) {
        // Below API 23 nothing happens and the listener is never called.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager =
                    (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (activity.checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous and this call returns at once, so checkFingerprint
                // has to be called again after the permission is granted.
                activity.requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT},
                        REQUEST_CODE_ASK_PERMISSIONS);
                //report missing permission
                if (listener != null) {
                    listener.onFingerprintPermissionNotGranted();
                }
                return;
            }
            if (!fingerprintManager.isHardwareDetected()) {
                //report no fingerprint hardware
                if (listener != null) {
                    listener.onFingerprintNotSupported();
                }
                return;
            }
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                //report no enrolled fingerprints
                if (listener != null) {
                    listener.onFingerprintNotEnrolled();
                }
                return;
            }

            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

                // true always generates a key under the alias; false generates one only when the
                // alias is missing.
                if (generateNewKey) {
                    generateKey(keyStore, keyName);
                } else {
                    // load(null) initialises the keystore, which must happen before containsAlias
                    // or getKey can be used.
                    keyStore.load(null);

                    if (!keyStore.containsAlias(keyName)) {
                        generateKey(keyStore, keyName);
                    }
                }
                // The transformation must match the CBC block mode and PKCS7 padding the key was
                // generated with, or init fails.
                Cipher cipher =
                        Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                keyStore.load(null);
                SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
                // No IV is supplied; in encrypt mode the provider generates one itself.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                handler = new FingerprintHandler(activity, listener);
                handler.startAuth(fingerprintManager, cryptoObject);

            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onAuthenticationFailed(e, e.getMessage());
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void generateKey(KeyStore keyStore, String keyName) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, IOException, CertificateException {

        KeyGenerator keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

        // Loaded here as well, because when generateNewKey is true the caller has not loaded the
        // keystore yet.
        keyStore.load(null);

        // The key serves both encryption and decryption and is limited to CBC with PKCS7 padding.
        // When userAuthenticationRequired is set, using it needs an authenticated user.
        KeyGenParameterSpec.Builder keyGenParameterSpec =
                new KeyGenParameterSpec.Builder(keyName,
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(userAuthenticationRequired)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        keyGenerator.init(keyGenParameterSpec.build());
        keyGenerator.generateKey();
    }

    public void cancelFingerprint() {
        if (handler != null) {
            handler.cancelFingerprint();
        }
    }

    /**
     * Unchecked, so callers of getInstance need not declare it. The message field mirrors the text
     * passed to the superclass and stays null for the no-argument constructor.
     */
    static class FingerprintHelperException extends RuntimeException {

        String message;

        public FingerprintHelperException() {
        }

        public FingerprintHelperException(String message) {
            super(message);
            this.message = message;
        }
    }
}
