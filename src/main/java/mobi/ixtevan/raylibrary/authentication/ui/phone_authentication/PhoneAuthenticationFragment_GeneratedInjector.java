/*
 * Declares the hook through which a dependency-injection component fills the dependencies of a
 * PhoneAuthenticationFragment.
 */
package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication;

public interface PhoneAuthenticationFragment_GeneratedInjector {
  void injectPhoneAuthenticationFragment(PhoneAuthenticationFragment phoneAuthenticationFragment);
}
