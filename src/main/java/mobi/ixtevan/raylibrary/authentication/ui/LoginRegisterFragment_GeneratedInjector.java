package mobi.ixtevan.raylibrary.authentication.ui;

/**
 * Hilt component contract that injects dependencies into a given LoginRegisterFragment.
 */
public interface LoginRegisterFragment_GeneratedInjector {
  void injectLoginRegisterFragment(LoginRegisterFragment loginRegisterFragment);
}
