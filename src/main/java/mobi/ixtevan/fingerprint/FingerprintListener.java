/*
 * Callbacks through which the fingerprint classes report permission, hardware, enrolment and
 * authentication outcomes.
 */
package mobi.ixtevan.fingerprint;

public interface FingerprintListener {
    void onFingerprintPermissionNotGranted();
    void onFingerprintNotEnrolled();
    void onFingerprintNotSupported();
    void onAuthenticationSuccessful();
    /**
     * e is non-null only for exceptions raised while setting up the key and cipher.
     */
    void onAuthenticationFailed(Exception e, String helpMsg);
}
