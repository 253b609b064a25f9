package mobi.ixtevan.raylibrary.authentication.ui;

/**
 * Hilt component contract that injects dependencies into a given LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
