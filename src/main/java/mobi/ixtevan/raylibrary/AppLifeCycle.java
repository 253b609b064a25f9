/*
 * One shared LifecycleObserver is attached to the process lifecycle and keeps a flag that is
 * flipped by the ON_START and ON_STOP events. After each flip it sends a local broadcast whose
 * action names the new state. Static methods expose the flag and attach or detach the observer,
 * always using the same lazily created instance. The broadcast uses App.mContext, so that context
 * must be set before any lifecycle event arrives.
 */
package mobi.ixtevan.raylibrary;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tracks whether the app is in the foreground or background and broadcasts changes locally.
 */
public class AppLifeCycle implements LifecycleObserver {

    private static AppLifeCycle instance;

    /**
     * Starts as true, so isInBackground reports background until the first ON_START arrives or
     * when register was never called.
     */
    private boolean isInBackground = true;

    private AppLifeCycle() {
    }

    /**
     * Creates the instance on first use; register, unregister and isInBackground all share it.
     */
    private static AppLifeCycle get() {
        if (instance == null) {
            instance = new AppLifeCycle();
        }
        return instance;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // App in foreground
        isInBackground = false;
        broadcastLifecycleUpdates();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // App in background
        isInBackground = true;
        broadcastLifecycleUpdates();
    }

    private void broadcastLifecycleUpdates() {
        Intent intent = new Intent();
        // The action is picked from the flag set just before, so each broadcast matches the
        // current state.
        intent.setAction(isInBackground ? "mobi.ixtevan.foochat.action.APP_IN_BACKGROUND"
                : "mobi.ixtevan.foochat.action.APP_IN_FOREGROUND");
        LocalBroadcastManager.getInstance(App.mContext).sendBroadcast(intent);
    }

    public static boolean isInBackground() {
        return get().isInBackground;
    }

    public static void register() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifeCycle.get());
    }

    public static void unregister() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(AppLifeCycle.get());
    }

}
