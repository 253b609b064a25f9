/*
 * Declares the method a Dagger component implements to inject a MyProfileSettingsFragment's
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui.settings;

public interface MyProfileSettingsFragment_GeneratedInjector {
  void injectMyProfileSettingsFragment(MyProfileSettingsFragment myProfileSettingsFragment);
}
