/*
 * Collects FragmentHook instances in the order added; duplicates are kept, and getHooks returns
 * the live list itself.
 */
package mobi.ixtevan.framework;

import java.util.ArrayList;
import java.util.List;

public final class FragmentState {
	
	private List<FragmentHook> hooks = new ArrayList<FragmentHook>();
	
	protected FragmentState() {}
	
	public final void addHook(FragmentHook hook) {
		hooks.add(hook);
	}
	
	protected final List<FragmentHook> getHooks() {
		return hooks;
	}
}
