/*
 * Declares the single hook for injecting a FollowershipFragment.
 */
package mobi.ixtevan.raylibrary.features.followership.ui;

public interface FollowershipFragment_GeneratedInjector {
  void injectFollowershipFragment(FollowershipFragment followershipFragment);
}
