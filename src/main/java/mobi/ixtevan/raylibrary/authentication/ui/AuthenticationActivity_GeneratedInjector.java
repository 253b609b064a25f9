/*
 * Hilt component contract that injects dependencies into a given AuthenticationActivity.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
