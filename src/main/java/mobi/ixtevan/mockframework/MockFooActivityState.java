/*
 * Per-activity list of ActivityHook objects that features add during onActivityCreated;
 * MockFooFramework runs them after the global hooks.
 */
package mobi.ixtevan.mockframework;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.framework.ActivityHook;

public final class MockFooActivityState{

    private List<ActivityHook> hooks = new ArrayList<>();

    protected MockFooActivityState(){}

    public final void addHook(ActivityHook hook){
        hooks.add(hook);
    }

    protected final List<ActivityHook> getHooks(){
        return hooks;
    }

}
