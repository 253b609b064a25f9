// Stand-in for com.google.android.gms.analytics.HitBuilders from play-services-analytics, a library
// no registry serves. Only the members FeatureAnalytics calls: a builder of the parameter map of an
// app-view hit, which Tracker.send records.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class AppViewBuilder {
        private final Map<String, String> params = new HashMap<String, String>();

        public AppViewBuilder() {
            params.put("&t", "screenview");
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(params);
        }
    }
}
