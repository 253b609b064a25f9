package mobi.ixtevan.keystore;

import android.app.Activity;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.cache.Policy;

/**
 * Class that can be used to sign strings with the keystore
 * and validate them later.
 */
public class KeystoreValidationHelper {

    private KeystoreListener listener;
    private String keyName;
    private Activity mActivity;
    /**
     * Prefix joined with the key name to form the cache key of the stored signature.
     */
    private static final String KEY_SINGATURE = "signature";

    /**
     * Constructor.
     * @param activity activity context.
     * @param keyName keyname for string to use validation with.
     * @param listener callback to be called in case of an error.
     */
    public KeystoreValidationHelper(Activity activity, String keyName, KeystoreListener listener) {
        mActivity = activity;
        this.keyName = keyName;
        this.listener = listener;
    }

    /**
     * Method called to store string to use in future validation in keystore.
     * @param companyName company name.
     * @param organization organization.
     * @param country country.
     * @param string string to be saved.
     */
    public void setStringForValidation(String companyName, String organization,
                                final String country, String string) {
        // Don't do anything if any required field is null.
        if (mActivity == null || keyName == null || listener == null) {
            return;
        }

        // Keys are created only if the alias is absent, so the subject arguments take effect on
        // the first call only.
        createNewKeys(companyName, organization, country);
        // Even if key creation failed and reported an error, signing still runs and reports its
        // own error when no key entry exists.
        encrypt18AndAbove(string);
    }

    /**
     * Method to validate a string with the keystore.
     * @param string string to verify.
     * @return true if valid, false otherwise.
     */
    public boolean validateString(String string) {
        // Don't do anything if any required field is null.
        if (mActivity == null || keyName == null || listener == null) {
            return false;
        }

        return validateStringInKeystore(string);
    }

    /**
     * Method to delete string from Android keystore.
     */
    public void deleteString() {
        // Don't do anything if any required field is null.
        if (keyName == null || listener == null) {
            return;
        }

        deleteStringFromKeystore();
    }

    /**
     * Method to create new key values if the keyname doesn't exist in the Android Keystore.
     * @param companyName company name.
     * @param organization organization.
     * @param country country.
     */
    private void createNewKeys(String companyName, String organization, final String country) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keyName)) {
                // API 23 and later use an EC key; older levels fall back to RSA, so the signature
                // algorithm below must follow the same version split.
                if (Build.VERSION.SDK_INT >= 23) {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                    keyPairGenerator.initialize(
                            new KeyGenParameterSpec.Builder(
                                    keyName,
                                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                                    .setDigests(KeyProperties.DIGEST_SHA256,
                                            KeyProperties.DIGEST_SHA512)
                                    .build());

                    keyPairGenerator.generateKeyPair();
                } else if (Build.VERSION.SDK_INT < 23) {
                    final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.add(Calendar.YEAR, 30);

                    keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(
                            mActivity)
                            .setAlias(keyName)
                            .setSubject(new X500Principal("CN=" + companyName + ", O=" +
                                    organization + ", C=" + country))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(startCalendar.getTime())
                            .setEndDate(endCalendar.getTime())
                            .build());
                    keyPairGenerator.generateKeyPair();
                }
            }
        } catch (Exception e) {
            listener.onError();
        }
    }

    /**
     * Method to sign a string using the Android Keystore and cache the signature.
     * @param string string to sign.
     */
    private void encrypt18AndAbove(String string) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyName, null);
            // Also covers a null entry, when no key exists under this name.
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                listener.onError();
                return;
            }
            Signature signature = null;
            if (Build.VERSION.SDK_INT >= 23) {
                signature = Signature.getInstance("SHA256withECDSA");
            } else {
                signature = Signature.getInstance("SHA256withRSA");
            }
            signature.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
            // Uses the default charset; validation must encode the input the same way for the
            // signature to match.
            signature.update(string.getBytes());
            byte[] signatureBytes = signature.sign();

            // The signature is cached outside the keystore; deleting the key leaves it behind, and
            // validation then fails for lack of a key.
            Cacher.get().setSerializable(KEY_SINGATURE + keyName, signatureBytes);
        } catch (Exception e) {
            listener.onError();
        }
    }

    /**
     * Method to validate a string against the cached signature in the Android Keystore.
     * @param input string to validate.
     * @return true if valid, false otherwise.
     */
    private boolean validateStringInKeystore(String input) {
        // Read before the try, so a cached value of another type throws ClassCastException to the
        // caller instead of reaching the listener.
        byte[] signatureBytes = (byte[])Cacher.get().
                getSerializable(KEY_SINGATURE + keyName, Policy.Factory.AlwaysUseCache());
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyName, null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                listener.onError();
                return false;
            }
            Signature verificationSignature = null;
            if (Build.VERSION.SDK_INT >= 23) {
                verificationSignature = Signature.getInstance("SHA256withECDSA");
            } else {
                verificationSignature = Signature.getInstance("SHA256withRSA");
            }
            // Verifies with the public key in the entry's certificate, so only signatures made by
            // this alias's private key pass.
            verificationSignature.initVerify(((KeyStore.PrivateKeyEntry)entry)
                    .getCertificate());
            verificationSignature.update(input.getBytes());
            // A missing cached signature makes verify throw; that is reported and yields false.
            return verificationSignature.verify(signatureBytes);
        } catch (Exception e) {
            listener.onError();
            return false;
        }
    }

    /**
     * Method to delete string from keystore.
     */
    private void deleteStringFromKeystore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(keyName);
        } catch (Exception e) {
            // Failures while deleting are ignored.
        }
    }

}
