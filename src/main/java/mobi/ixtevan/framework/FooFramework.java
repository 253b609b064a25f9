/*
 * Registration surface through which features attach application, activity and view hooks.
 */
package mobi.ixtevan.framework;

public interface FooFramework {
	void addHookForApplication(ApplicationHook h);
	void addHookForActivities(ActivityHook ah);
	void addHookForViews(ViewHook vh);
}
