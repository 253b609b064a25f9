/*
 * Sets up keystore and fingerprint helpers when the framework starts, using a settings Bundle that
 * the nested Builder produces. onFrameworkCreated reads each flag from that Bundle and initializes
 * a helper only when its flag is set. It keeps the application and the store-session-in-keystore
 * flag for later queries, then registers this feature as an application hook. The hook callbacks
 * themselves do nothing. Builder and onFrameworkCreated share the same private key constants, so
 * the Bundle written by one is the Bundle read by the other.
 */
package mobi.ixtevan.framework.feature.security;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import mobi.ixtevan.fingerprint.FingerprintHelper;
import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.ApplicationHook;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;
import mobi.ixtevan.keystore.KeystoreHelper;

public class FeatureSecurity implements Feature, ApplicationHook {


    private Application application;
    private boolean shouldStoreSessionInKeystore = false;

    /**
     * These keys form the contract between Builder.build and onFrameworkCreated, and changing one
     * affects both sides.
     */
    private static final String KEY_INITIALIZE_KEYSTORE_HELPER = "initialize_keystore_helper";
    private static final String KEY_INITIALIZE_FINGERPRINT_HELPER = "initialize_fingerprint_helper";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_ORGANIZATION = "organization";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_FINGERPRINT_KEY_NAME = "fingerprint_key_name";
    private static final String KEY_STORE_SESSION_IN_KEYSTORE = "secureSession";

    private static final String KEY_FINGERPRINT_USER_AUTHENTICATION_REQUIRED = "fingerprintUserAuthenticationRequired";
    private static final String KEY_KEYSTORE_USER_AUTHENTICATION_REQUIRED = "keystoreUserAuthenticationRequired";


    @Override
    public void onFrameworkCreated(Bundle settings, Application application, FooFramework framework) {
        // A Bundle without this key counts as false, so settings not made by Builder skip keystore
        // setup.
        if(settings.getBoolean(KEY_INITIALIZE_KEYSTORE_HELPER, false)) {
            KeystoreHelper.initializeHelper(
                    settings.getString(KEY_COMPANY_NAME),
                    settings.getString(KEY_ORGANIZATION),
                    settings.getString(KEY_COUNTRY),
                    settings.getBoolean(KEY_KEYSTORE_USER_AUTHENTICATION_REQUIRED));
        }
        if(settings.getBoolean(KEY_INITIALIZE_FINGERPRINT_HELPER, false)) {
            FingerprintHelper.initializeHelper(settings.getString(KEY_FINGERPRINT_KEY_NAME),
                    settings.getBoolean(KEY_FINGERPRINT_USER_AUTHENTICATION_REQUIRED));
        }
        // getApplication returns null until this assignment runs.
        this.application = application;

        shouldStoreSessionInKeystore = settings.getBoolean(KEY_STORE_SESSION_IN_KEYSTORE,false);
        // Registers this instance with the framework as an application hook.
        framework.addHookForApplication(this);


    }

    @Override
    public void onCreate(Application application) {
    }

    public boolean shouldStoreSessionInKeystore(){
        return shouldStoreSessionInKeystore;
    }

    @Override
    public void onConfigurationChanged(final Application app, final Configuration newConfig) {
        // no-op
    }

    @Override
    public void onLowMemory(final Application app) {
        // no-op
    }

    @Override
    public void onTrimMemory(final Application app, final int level) {
        // no-op
    }

    @Override
    public void onActivityCreated(ActivityState state, Activity activity, Bundle savedInstanceState) {

    }

    public Application getApplication() {
        return application;
    }


    /**
     * Collects security options, with every flag off and every string empty by default, and each
     * setter returns the builder for chaining. Example: new
     * Builder().initializeFingerprintHelper("key").build() gives a Bundle with the keystore flag
     * false and no company, organization or country entries. It also has the fingerprint flag true
     * with key name key, and both authentication flags and secureSession false.
     */
    public static class Builder {
        boolean initializeKeystoreHelper = false;
        String companyName = "";
        String organization = "";
        String country = "";
        boolean initializeFingerprintHelper = false;
        String fingerprintKeyName = "";
        boolean shouldStoreSessionInKeystore = false;

        boolean fingerprintUserAuthenticationRequired = false;
        boolean keystoreUserAuthenticationRequired = false;

        public Builder initializeKeystoreHelper(String companyName, String organization, String country) {
            this.initializeKeystoreHelper = true;
            this.companyName = companyName;
            this.organization = organization;
            this.country = country;
            return this;
        }

        public Builder initializeFingerprintHelper(String fingerprintKeyName) {
            this.initializeFingerprintHelper = true;
            this.fingerprintKeyName = fingerprintKeyName;
            return this;
        }

        public Builder setShouldStoreSessionInKeystore(boolean shouldStoreSessionInKeystore){
            this.shouldStoreSessionInKeystore = shouldStoreSessionInKeystore;
            return this;
        }


        public Builder setFingerprintUserAuthenticationRequired(boolean required) {
            this.fingerprintUserAuthenticationRequired = required;
            return this;
        }

        public Builder setKeystoreUserAuthenticationRequired(boolean required) {
            this.keystoreUserAuthenticationRequired = required;
            return this;
        }

        public Bundle build() {
            final Bundle settings = new Bundle();
            settings.putBoolean(KEY_INITIALIZE_KEYSTORE_HELPER, initializeKeystoreHelper);
            // The identity strings are written only when the keystore helper is enabled, which
            // matches onFrameworkCreated reading them only in that case.
            if(initializeKeystoreHelper) {
                settings.putString(KEY_COMPANY_NAME, companyName);
                settings.putString(KEY_ORGANIZATION, organization);
                settings.putString(KEY_COUNTRY, country);
            }
            settings.putBoolean(KEY_KEYSTORE_USER_AUTHENTICATION_REQUIRED, keystoreUserAuthenticationRequired);

            settings.putBoolean(KEY_INITIALIZE_FINGERPRINT_HELPER, initializeFingerprintHelper);
            // Unlike the keystore strings, the fingerprint key name is always written, as an empty
            // string when fingerprint setup is off.
            settings.putString(KEY_FINGERPRINT_KEY_NAME, fingerprintKeyName);
            settings.putBoolean(KEY_FINGERPRINT_USER_AUTHENTICATION_REQUIRED, fingerprintUserAuthenticationRequired);
            settings.putBoolean(KEY_STORE_SESSION_IN_KEYSTORE,shouldStoreSessionInKeystore);

            return settings;
        }
    }


}
