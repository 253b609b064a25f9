/*
 * Logs a Firebase Analytics screen-view event for a screen, sending its name, class and optional
 * feature name, and sends nothing for screens without a name.
 */
package mobi.ixtevan.raylibrary.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    public static void sendScreen(Activity activity, AnalyticsScreen analyticsScreen) {
        String screenName = analyticsScreen.getScreenName();

        // A null or empty name ends here, so the code below never works on a null screenName.
        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        //Names longer than 36 characters are trimmed.
        if (screenName.length() > 36) {
            // Keeps 36 characters, so a 40-character name is sent as its first 36 characters.
            screenName = screenName.substring(0, 36);
        }

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, analyticsScreen.getClassName());
        // feature_name is added only when present, so screens without one send just the two
        // standard parameters.
        if (analyticsScreen.getAnalyticsFeatureName() != null) {
            bundle.putString("feature_name", analyticsScreen.getAnalyticsFeatureName());
        }
        FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
