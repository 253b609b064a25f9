package mobi.ixtevan.raylibrary.authentication.ui.forgot_password;

/**
 * Hilt component contract that injects dependencies into a given RecoverCodeFragment.
 */
public interface RecoverCodeFragment_GeneratedInjector {
  void injectRecoverCodeFragment(RecoverCodeFragment recoverCodeFragment);
}
