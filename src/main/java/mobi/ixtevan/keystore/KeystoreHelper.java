package mobi.ixtevan.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

import mobi.ixtevan.cache.Cacher;

/**
 * Singleton class that can be used to store/retrieve
 * values in the keystore.
 */
public class KeystoreHelper {

    /**
     * Set only by initializeHelper; each call replaces the previous instance, so later calls
     * change the subject and authentication flag used for keys generated afterwards.
     */
    private static KeystoreHelper instance = null;
    private String country, companyName, organization;
    private boolean userAuthenticationRequired;
    private static final String KEY_ENCRYPTED_STRING = "encrypted_string";
    private static final String KEY_INITIAL_VALUE = "initial_value";
    private static final String KEY_PUBLIC = "public";
    private static final String KEY_PRIVATE = "private";

    /**
     * Exception that will be thrown using this class.
     */
    static class KeystoreHelperException extends RuntimeException {
        String message;

        public KeystoreHelperException() {
        }

        public KeystoreHelperException(String message) {
            super(message);
            this.message = message;
        }
    }

    /**
     * Constructor defined privately.
     * @param companyName company name.
     * @param organization organization.
     * @param country country.
     * @param userAuthenticationRequired pass true if user authentication is required, false otherwise.
     */
    private KeystoreHelper(String companyName, String organization, String country,
                           boolean userAuthenticationRequired) {
        this.companyName = companyName;
        this.organization = organization;
        this.country = country;
        this.userAuthenticationRequired = userAuthenticationRequired;
    }

    /**
     * Method to initialize helper.
     * @param companyName company name.
     * @param organization organization.
     * @param country country.
     * @param userAuthenticationRequired pass true if user authentication is required, false otherwise.
     */
    public static void initializeHelper(String companyName, String organization, String country,
                                        boolean userAuthenticationRequired) {
        instance = new KeystoreHelper(companyName, organization, country, userAuthenticationRequired);
    }

    /**
     * Getter for the initialized instance.
     * @return instance of KeystoreHelper.
     */
    public static KeystoreHelper getInstance() {
        if (instance != null) {
            return instance;
        } else {
            // Thrown when getInstance is called before initializeHelper.
            throw new KeystoreHelperException("KeystoreEndDecHelper not initialized.");
        }
    }

    /**
     * Method called to store string in keystore.
     * @param context activity context.
     * @param keyName keyname to save string with.
     * @param string string to be saved.
     * @param listener callback to be called in case of an error.
     */
    public void saveString(Context context, String keyName, String string, KeystoreListener listener) {
        // Don't do anything if any parameter is null.
        if (context == null || keyName == null || listener == null) {
            // Return if any of the parameters are null.
            return;
        }

        // A null string is not rejected here; it fails inside encryption and is reported through
        // the listener.
        encryptString(context, keyName, string, listener);
    }

    /**
     * Method to retrieve and decrypt a stored string.
     * @param context activity context.
     * @param keyName keyname to retrieve string from.
     * @param listener callback to be called in case of an error.
     * @return the decrypted string.
     */
    public String retrieveString(Context context, String keyName, KeystoreListener listener) {
        // Don't do anything if any parameter is null.
        if (context == null || keyName == null || listener == null) {
            // Return if any of the parameters are null.
            return null;
        }

        return decryptString(context, keyName, listener);
    }

    /**
     * Method to delete string from Android keystore.
     * @param keyname keyname for string to be deleted.
     * @param listener callback to be called in case of an error.
     */
    public void deleteString(String keyname, KeystoreListener listener) {
        // Don't do anything if any parameter is null.
        if (keyname == null || listener == null) {
            // Return if any of the parameters are null.
            return;
        }

        // Only the keystore entry is removed; the cached IV and ciphertext stay under their keys,
        // and a later save under this name generates a fresh key.
        deleteStringFromKeystore(keyname);
    }

    /**
     * Method to encrypt string using the Android Keystore.
     * @param context activity context.
     * @param keyName key name to encrypt string with.
     * @param string string to encrypt.
     * @param listener custom callback to be called for error.
     */
    private void encryptString(Context context, String keyName, String string, KeystoreListener listener) {
        try {
            // From API 23 a symmetric AES key lives in the keystore; below that only an RSA key
            // pair can be generated there, so the two branches store differently shaped data.
            if (Build.VERSION.SDK_INT >= 23) {
                SecretKey secretKey = getSecretKey(keyName, listener);
                if (secretKey != null) {
                    final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                    // The keystore key requires randomized encryption, so the cipher picks its own
                    // IV; it must be kept, since decryption cannot proceed without it.
                    byte[] initialVector = cipher.getIV();

                    // Uses the platform default charset; decryption relies on the same default to
                    // rebuild the string.
                    byte[] encrypted = cipher.doFinal(string.getBytes());

                    String base64InitialVector = Base64.encodeToString(initialVector, Base64.DEFAULT);
                    String encryptedString = Base64.encodeToString(encrypted, Base64.DEFAULT);
                    // Both values are cached per key name by prefixing, e.g. "initial_value" +
                    // "token" becomes "initial_valuetoken".
                    Cacher.of(KeystoreHelper.class).edit().putString(KEY_INITIAL_VALUE + keyName, base64InitialVector).apply();
                    Cacher.of(KeystoreHelper.class).edit().putString(KEY_ENCRYPTED_STRING + keyName, encryptedString).apply();
                } else {
                    listener.onError();
                }
            } else if (Build.VERSION.SDK_INT < 23) {
                PublicKey publicKey = (PublicKey) getOpenSSLRSAPrivateKey(context,
                        keyName, KEY_PUBLIC, listener);

                if (publicKey != null) {
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    byte[] cipherText = cipher.doFinal(string.getBytes());
                    String cipherTextString = Base64.encodeToString(cipherText, Base64.DEFAULT);
                    // RSA with PKCS1 needs no IV, so any IV left from an earlier save under this
                    // name is cleared. PKCS1 padding with the RSA key limits how long the input
                    // string may be.
                    Cacher.of(KeystoreHelper.class).edit().putString(KEY_INITIAL_VALUE + keyName, null).apply();
                    Cacher.of(KeystoreHelper.class).edit().putString(KEY_ENCRYPTED_STRING + keyName, cipherTextString).apply();
                } else {
                    listener.onError();
                }
            } else {
                // Unreachable, since the two conditions above cover every API level.
                listener.onError();
            }
        } catch (Exception e) {
            listener.onError();
        }
    }

    /**
     * Method to decrypt a string that has been encrypted using Android keystore.
     * @param context activity context.
     * @param keyName key name to decrypt string with.
     * @param listener custom callback to be called for error.
     */
    private String decryptString(Context context, String keyName, KeystoreListener listener) {
        try {
            String base64InitialVector = Cacher.of(KeystoreHelper.class).getString
                    (KEY_INITIAL_VALUE + keyName, null);
            String encryptedBase64Encoded = Cacher.of(KeystoreHelper.class).getString
                    (KEY_ENCRYPTED_STRING + keyName, null);

            // A missing cache entry leaves these null; the cipher then fails and the listener is
            // told, rather than an exception escaping.
            byte[] initialVector = null;
            if (base64InitialVector != null) {
                initialVector = Base64.decode(base64InitialVector, Base64.DEFAULT);
            }
            byte[] encrypted = null;
            if (encryptedBase64Encoded != null) {
                encrypted = Base64.decode(encryptedBase64Encoded, Base64.DEFAULT);
            }

            // The branch taken must match the one used when saving; data saved under the other
            // branch does not decrypt.
            if (Build.VERSION.SDK_INT >= 23) {
                SecretKey secretKey = getSecretKey(keyName, listener);
                // When the key is null, getSecretKey has already called the listener, so null is
                // returned without a second error.
                if (secretKey != null) {
                    final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(initialVector));

                    return new String(cipher.doFinal(encrypted));
                }
            } else if (Build.VERSION.SDK_INT < 23) {
                PrivateKey privateKey = (PrivateKey) getOpenSSLRSAPrivateKey(context,
                        keyName, KEY_PRIVATE, listener);
                if (privateKey != null) {
                    Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
                    output.init(Cipher.DECRYPT_MODE, privateKey);

                    return new String(output.doFinal(encrypted));
                }
            }
        } catch (Exception e) {
            listener.onError();
        }
        return null;
    }

    /**
     * Method to delete string from keystore.
     * @param keyName key name to delete from keystore.
     */
    private void deleteStringFromKeystore(String keyName) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A null load parameter is how the Android keystore is opened; it has no file or
            // password.
            keyStore.load(null);
            keyStore.deleteEntry(keyName);
        } catch (Exception e) {
            // Failures while deleting are ignored.
        }
    }

    /**
     * Method to get a secret key using AndroidKeyStore to store string.
     * @param alias key name to be used.
     * @param listener custom callback to be called for error.
     */
    @TargetApi(23)
    private SecretKey getSecretKey(String alias, KeystoreListener listener) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            if (Build.VERSION.SDK_INT >= 23) {
                // A key is created lazily on first use of an alias, so saving and retrieving share
                // one key per name.
                if (!keyStore.containsAlias(alias)) {
                    final KeyGenerator keyGenerator = KeyGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                    keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .setRandomizedEncryptionRequired(true)
                            .setUserAuthenticationRequired(userAuthenticationRequired)
                            .build());
                    keyGenerator.generateKey();
                }

                return (SecretKey)keyStore.getKey(alias, null);
            }
        } catch (Exception e) {
            listener.onError();
        }
        return null;
    }

    /**
     * Method to get the public or private RSA key of the keystore entry on API levels below 23.
     * @param context activity context.
     * @param alias key name to be used.
     * @param type "public" for the public key, anything else for the private key.
     * @param listener custom callback to be called for error.
     */
    private Key getOpenSSLRSAPrivateKey(Context context, String alias, String type, KeystoreListener listener) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (Build.VERSION.SDK_INT < 23) {
                if (!keyStore.containsAlias(alias)) {
                    final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // The self-signed certificate for the key pair is valid for 30 years from
                    // generation.
                    endCalendar.add(Calendar.YEAR, 30);

                    keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(
                            context)
                            .setAlias(alias)
                            .setSubject(new X500Principal("CN=" + companyName + ", O=" +
                                    organization + ", C=" + country))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(startCalendar.getTime())
                            .setEndDate(endCalendar.getTime())
                            .build());
                    keyPairGenerator.generateKeyPair();
                }

                // The public key comes from the entry's certificate; the private key never leaves
                // the keystore.
                if (type.equals(KEY_PUBLIC)) {
                    return ((KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null))
                            .getCertificate().getPublicKey();
                } else {
                    return ((KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, null))
                            .getPrivateKey();
                }
            }
        } catch (Exception e) {
            listener.onError();
        }
        return null;
    }
}
