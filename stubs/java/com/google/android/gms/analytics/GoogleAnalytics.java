// Stand-in for com.google.android.gms.analytics.GoogleAnalytics from play-services-analytics, a
// library no registry serves. Only the members FeatureAnalytics calls; one instance per process
// that records its settings, the trackers it made and the activity starts and stops reported to
// it, and sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Per-process singleton whose getInstance ignores the context. newTracker(int) keeps the resource
 * id without reading the XML tracker configuration that the library loads from it.
 * reportActivityStart and reportActivityStop only add "start" or "stop" plus the class name to a
 * list.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int localDispatchPeriod;
    private boolean appOptOut;
    private boolean dryRun;
    private final List<Tracker> trackers = new ArrayList<Tracker>();
    private final List<String> activityReports = new ArrayList<String>();

    private final Logger logger = new Logger() {
        private int level = LogLevel.WARNING;

        @Override
        public void setLogLevel(int level) {
            this.level = level;
        }

        @Override
        public int getLogLevel() {
            return level;
        }
    };

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Logger getLogger() {
        return logger;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker(trackingId, 0);
        trackers.add(tracker);
        return tracker;
    }

    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(null, configResId);
        trackers.add(tracker);
        return tracker;
    }

    public synchronized void reportActivityStart(Activity activity) {
        activityReports.add("start " + activity.getClass().getName());
    }

    public synchronized void reportActivityStop(Activity activity) {
        activityReports.add("stop " + activity.getClass().getName());
    }

    public boolean isDryRunEnabled() {
        return dryRun;
    }
}
