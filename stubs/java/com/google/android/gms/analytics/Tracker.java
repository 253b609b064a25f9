// Stand-in for com.google.android.gms.analytics.Tracker from play-services-analytics, a library no
// registry serves. Only the members FeatureAnalytics calls; it records its settings and the hits
// sent to it and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final int configResId;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;
    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();

    Tracker(String trackingId, int configResId) {
        this.trackingId = trackingId;
        this.configResId = configResId;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void send(Map<String, String> params) {
        synchronized (sentHits) {
            sentHits.add(new HashMap<String, String>(params));
        }
    }



    public boolean isAutoActivityTracking() {
        return autoActivityTracking;
    }

    public boolean isExceptionReporting() {
        return exceptionReporting;
    }

}
