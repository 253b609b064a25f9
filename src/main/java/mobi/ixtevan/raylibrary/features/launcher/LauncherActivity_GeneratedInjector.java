/*
 * Injector contract that Hilt_LauncherActivity casts its component to.
 */
package mobi.ixtevan.raylibrary.features.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
