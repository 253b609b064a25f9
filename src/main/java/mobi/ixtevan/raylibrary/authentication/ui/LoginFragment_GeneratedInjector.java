package mobi.ixtevan.raylibrary.authentication.ui;

/**
 * Hilt component contract that injects dependencies into a given LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
