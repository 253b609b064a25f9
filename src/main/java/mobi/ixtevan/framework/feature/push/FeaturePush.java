/*
 * Sets up push messaging: it registers the device for a token and shows incoming messages as
 * system notifications. Builder turns settings into a Bundle. onFrameworkCreated copies most of
 * them into the Cacher store for FeaturePush, because the static methods and services read from
 * there and hold no reference to this instance; it also registers this object as a hook on all
 * activities. When the configured activity is created or resumed with autoregister on and Play
 * services available, it starts PushRegistrationService. registerPush records the backend's device
 * id in the cache, and displayNotification builds notifications from cached names and icons.
 */
package mobi.ixtevan.framework.feature.push;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.framework.ActivityHook;
import mobi.ixtevan.framework.ActivityState;
import mobi.ixtevan.framework.Feature;
import mobi.ixtevan.framework.FooFramework;
import mobi.ixtevan.framework.feature.push.comm.PushPetition;
import mobi.ixtevan.framework.feature.push.comm.PushRegistrationHandler;
import mobi.ixtevan.http.FooPetition;
import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.InquiryListener;
import mobi.ixtevan.http.RequestParser;

public class FeaturePush implements Feature, ActivityHook {

    public static final String PARAM_PUSH_ID = "pushid";
    public static final String PARAM_PUSH_URL = "pushurl";
    public static final String PARAM_PUSH_APP = "pushapp";
    public static final String PARAM_APP_NAME = "appname";
    public static final String PARAM_SMALL_ICON = "appsmallicon";
    public static final String PARAM_SILHOUETTE_ICON = "silhouetteicon";
    public static final String PARAM_PUSH_HANDLER = "pushhandler";
    private static final String PARAM_DEV_MODE = "devmode";
    private static final String PARAM_ACTIVITY = "activity";
    private static final String PARAM_AUTO_REGISTER = "autoregister";
    private static final String PARAM_USE_FOO_SERVICE = "usefooservice";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static final String ACTION_RECEIVED_TOKEN = "action_received_token";

    /**
     * Activity class that triggers automatic registration. It is compared with equals on the exact
     * runtime class, so subclasses do not match.
     */
    protected Class<?> activity;


    protected boolean devMode = false;
    protected boolean autoregister = true;
    protected boolean useFooService = true;

    /**
     * Set once the registration service has been started. onResume and startPushRegistration skip
     * when it is set, but onCreate does not check it.
     */
    protected boolean serviceStarted = false;

    public static class Builder {
        private final String pushapp;
        private final String pushID;
        private String pushurl;
        private String appname;
        /**
         * Default handler when setPushHandler is not called. PushService instantiates the class
         * through its Context constructor.
         */
        private Class<?> pushHandler = FooPushHandler.class;
        private final Class<?> activity;
        private boolean devMode = false;
        /**
         * Zero means unset. displayNotification falls back to the application icon when the
         * silhouette icon is 0.
         */
        private int app_icon = 0;
        private int silhouette_icon = 0;
        private boolean autoregister = true;
        private boolean useFooService = true;

        public Builder(String pushID, String pushapp, Class<?> activity) {
            this.pushID = pushID;
            this.pushapp = pushapp;
            this.activity = activity;
        }

        public Builder setPushURL(String pushurl) {
            this.pushurl = pushurl;
            return this;
        }

        public Builder setAppName(String appname) {
            this.appname = appname;
            return this;
        }

        public Builder setSmallIcon(int app_icon) {
            this.app_icon = app_icon;
            return this;
        }

        public Builder setSilhouetteIcon(int silhouette_icon) {
            this.silhouette_icon = silhouette_icon;
            return this;
        }

        public Builder setDevMode(boolean devMode) {
            this.devMode = devMode;
            return this;
        }

        public Builder setPushHandler(Class<? extends FooPushHandler> pushHandler) {
            this.pushHandler = pushHandler;
            return this;
        }

        public Builder setAutoregister(boolean autoregister) {
            this.autoregister = autoregister;
            return this;
        }

        public Builder setUseFooService(boolean useFooService) {
            this.useFooService = useFooService;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_PUSH_ID, pushID);
            // When no URL was given, one is derived from pushapp with a fixed template.
            if (pushurl == null)
                pushurl = "https://" + pushapp + ".notify-backend.example/push/";
            bundle.putString(PARAM_PUSH_URL, pushurl);
            bundle.putString(PARAM_PUSH_APP, pushapp);
            bundle.putString(PARAM_APP_NAME, appname);
            bundle.putSerializable(PARAM_ACTIVITY, activity);
            // Stored by class name so PushService can load it from the cache with Class.forName.
            bundle.putString(PARAM_PUSH_HANDLER, pushHandler.getName());
            bundle.putBoolean(PARAM_DEV_MODE, devMode);
            bundle.putBoolean(PARAM_AUTO_REGISTER, autoregister);
            bundle.putBoolean(PARAM_USE_FOO_SERVICE, useFooService);
            bundle.putInt(PARAM_SMALL_ICON, app_icon);
            bundle.putInt(PARAM_SILHOUETTE_ICON, silhouette_icon);
            return bundle;
        }

    }

    protected Application app;

    @Override
    public void onFrameworkCreated(Bundle bundle, Application app, FooFramework framework) {
        // Copies these settings into the FeaturePush store, where services and static methods
        // later read them back by the same keys.
        Cacher.of(FeaturePush.class).edit()
                .putString(PARAM_PUSH_ID, bundle.getString(PARAM_PUSH_ID))
                .putString(PARAM_PUSH_URL, bundle.getString(PARAM_PUSH_URL))
                .putString(PARAM_PUSH_APP, bundle.getString(PARAM_PUSH_APP))
                .putInt(PARAM_SMALL_ICON, bundle.getInt(PARAM_SMALL_ICON))
                .putInt(PARAM_SILHOUETTE_ICON, bundle.getInt(PARAM_SILHOUETTE_ICON))
                .putString(PARAM_PUSH_HANDLER, bundle.getString(PARAM_PUSH_HANDLER))
                .putString(PARAM_APP_NAME, bundle.getString(PARAM_APP_NAME))
                .putBoolean(PARAM_USE_FOO_SERVICE, bundle.getBoolean(PARAM_USE_FOO_SERVICE))
                .commit();

        // These settings stay only in fields. A bundle made without Builder reads false for each
        // of them, which turns autoregister off.
        this.activity = (Class<?>) bundle.getSerializable(PARAM_ACTIVITY);
        this.devMode = bundle.getBoolean(PARAM_DEV_MODE);
        this.autoregister = bundle.getBoolean(PARAM_AUTO_REGISTER);
        this.useFooService = bundle.getBoolean(PARAM_USE_FOO_SERVICE);
        // Hooks every activity, so onCreate and onResume below can compare each one against the
        // configured class.
        framework.addHookForActivities(this);
    }

    /**
     * Manual trigger that also works when autoregister is off. It does nothing once the service
     * has been started.
     */
    public void startPushRegistration(final Activity a) {
        if(!serviceStarted) {
            if(checkPlayServices(a)) {
                serviceStarted = true;
                a.startService(new Intent(a, PushRegistrationService.class));
            }
        }
    }

    @Override
    public void onCreate(final Activity a, Bundle bundle) {
        // Starts registration for the configured activity whenever autoregister is on and Play
        // services check out.
        if (autoregister && a.getClass().equals(activity)) {
            if (checkPlayServices(a)) {
                serviceStarted = true;
                a.startService(new Intent(a, PushRegistrationService.class));
            }
        }
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onResume(Activity a) {
        // Covers the case where registration did not start in onCreate, for example after the user
        // resolved a Play services error from the dialog.
        if (autoregister && a.getClass().equals(activity) && !serviceStarted) {
            if(checkPlayServices(a)) {
                serviceStarted = true;
                a.startService(new Intent(a, PushRegistrationService.class));
            }
        }
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityCreated(ActivityState state, Activity activity, Bundle bundle) {

    }

    /**
     * Returns true only for SUCCESS. A recoverable error also shows the platform dialog with
     * request code 9000; other errors return false silently.
     */
    private boolean checkPlayServices(Activity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    public static void setPushActive(boolean active) {
        Cacher.of(FeaturePush.class).edit().putBoolean("active", active).commit();
    }

    /**
     * Reads true when setPushActive has never been called.
     */
    public static boolean getPushActive() {
        return Cacher.of(FeaturePush.class).getBoolean("active", true);
    }

    public static void registerPush(Context context) {
        // Contacts the backend only when the cached use-service flag is true; an unset flag also
        // counts as true.
        if (Cacher.of(FeaturePush.class).getBoolean(PARAM_USE_FOO_SERVICE, true)) {
            FooPetition petition = PushPetition.registerPush(context);
            petition.setListener(new InquiryListener<String>() {
                @Override
                public void onRequestStart(Inquiry<String> inquiry) {

                }

                @Override
                public InquiryListener<String> setSilent(boolean silent) {
                    return this;
                }

                @Override
                public void onRequestDone(Inquiry<String> inquiry, RequestParser<String> output, boolean silent) {
                    // Only a successful result stores the device id and time and sets registered
                    // to true, which PushRegistrationService checks before sending again. Errors
                    // leave registered false, so the next service run retries.
                    PushRegistrationHandler prh = (PushRegistrationHandler)output;
                    if(prh.isSuccessfull())
                        Cacher.of(FeaturePush.class).edit().putString("deviceid",prh.getDeviceId()).putLong("last",System.currentTimeMillis()).putBoolean("registered", true).commit();
                }

                @Override
                public void onRequestError(Inquiry<String> inquiry) {

                }

                @Override
                public void onConnectionNotAvailable(Inquiry<String> inquiry) {

                }

                @Override
                public void onCachedRequest(Inquiry<String> inquiry, RequestParser<String> output) {

                }
            });
            petition.run();
        }
    }

    public static void displayNotification(String text, boolean withSound, Context context, Class<? extends Activity> clazz) {
        Bitmap icon_bitmap = BitmapFactory.decodeResource(context.getResources(),
                Cacher.of(FeaturePush.class).getInt(PARAM_SMALL_ICON, 0));

        // The silhouette icon is preferred for the status bar; when it is 0, the application's own
        // icon is used.
        int small_icon = getNotificationIcon();
        if (small_icon == 0)
            small_icon = context.getApplicationInfo().icon;

        // With sound on, all defaults apply; otherwise only vibration and lights.
        NotificationCompat.Builder mbuilder =
                new NotificationCompat.Builder(context).setDefaults(withSound ? Notification.DEFAULT_ALL : Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setLargeIcon(icon_bitmap)
                        .setSmallIcon(small_icon)
                        .setContentTitle(Cacher.of(FeaturePush.class).getString(PARAM_APP_NAME,"Framework"))
                        .setContentText(text)
                        .setTicker(text)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        Intent resultIntent = new Intent(context, clazz);
        // Builds a back stack with clazz's declared parents, so pressing back from the opened
        // activity goes to its parent rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(clazz);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification for the same target
        // reuses one PendingIntent.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        mbuilder.setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id comes from the current time truncated to int, so notifications posted at
        // different milliseconds get different ids and stack instead of replacing one another.
        mNotificationManager.notify((int)System.currentTimeMillis(), mbuilder.build());
    }

    private static int getNotificationIcon() {
        return Cacher.of(FeaturePush.class).getInt(PARAM_SILHOUETTE_ICON, 0);
    }

}
