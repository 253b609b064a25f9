// Stand-in for com.google.android.gms.analytics.Logger from play-services-analytics, a library no
// registry serves. Only the members FeatureAnalytics calls; it records the level and logs nothing.
package com.google.android.gms.analytics;

public interface Logger {

    void setLogLevel(int level);

    int getLogLevel();

    final class LogLevel {
        public static final int VERBOSE = 0;
        public static final int INFO = 1;
        public static final int WARNING = 2;
        public static final int ERROR = 3;

        private LogLevel() {
        }
    }
}
