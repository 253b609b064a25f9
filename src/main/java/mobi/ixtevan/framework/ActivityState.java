/*
 * Collects ActivityHook instances in the order added; duplicates are kept, and getHooks returns
 * the live list itself.
 */
package mobi.ixtevan.framework;

import java.util.ArrayList;
import java.util.List;

public final class ActivityState {
	
	private List<ActivityHook> hooks = new ArrayList<ActivityHook>();
	
	protected ActivityState() {}

	public final void addHook(ActivityHook hook) {
		hooks.add(hook);
	}
		
	protected final List<ActivityHook> getHooks() {
		return hooks;
	}
}
