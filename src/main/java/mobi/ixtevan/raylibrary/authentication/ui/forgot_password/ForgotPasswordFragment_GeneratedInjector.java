package mobi.ixtevan.raylibrary.authentication.ui.forgot_password;

/**
 * Hilt component contract that injects dependencies into a given ForgotPasswordFragment.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
