package mobi.ixtevan.raylibrary.authentication.ui;

/**
 * Hilt component contract that injects dependencies into a given LoginCodeFragment.
 */
public interface LoginCodeFragment_GeneratedInjector {
  void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment);
}
