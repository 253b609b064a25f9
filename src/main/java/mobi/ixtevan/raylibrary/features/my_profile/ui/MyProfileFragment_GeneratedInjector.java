/*
 * Declares the method a Dagger component implements to inject a MyProfileFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
