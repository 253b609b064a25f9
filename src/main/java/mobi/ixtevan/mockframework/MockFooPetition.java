package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.net.URL;
import java.util.Locale;

import mobi.ixtevan.framework.FooApplication;
import mobi.ixtevan.framework.Utils;
import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.Talab;
import mobi.ixtevan.http.TalabParser;
import mobi.ixtevan.http.handler.StringHandler;
import mobi.ixtevan.logging.L;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * FooPetition for apps running on MockFooFramework: the same requests, default parameters and
 * headers, but the session and device id come from MockFooSession and MockFooDevice, the language
 * from the default locale (which MockFeatureMultiLanguage sets), results go to a
 * MockFooPetitionListener, and there is no key pinning. Requests are built by subclasses through
 * get, post and postJSON, with paths under base.
 */
public class MockFooPetition extends Inquiry<String> {

    /**
     * Complete server domain, and the one used when FooApplication.DEBUG is set.
     */
    protected static String server = "";
    protected static String serversandbox = "";

    protected static int connectionTimeout = 20000;
    protected static int socketTimeout = 60000;

    private static boolean shouldUpdateSecurityProvider = true;

    /**
     * Application context, kept by the first prepare call.
     */
    public static Context mAppContext;

    public AbstractHttpClient provider;

    public MockFooPetition(String url, TalabParser<String> parser, int type) {
        getTalab().setUrl(url);
        getTalab().setMethod(type);

        this.parser = parser;
        addDefaultParams(mAppContext);

        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
            HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, "UTF-8");

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            ClientConnectionManager cm = new ThreadSafeClientConnManager(httpParams, registry);
            provider = new DefaultHttpClient(cm, httpParams);
        } catch (Exception e) {
            e.printStackTrace();
            provider = new DefaultHttpClient();
        }
    }

    public static String getServer() {
        return server;
    }

    public static void setServer(String client) {
        MockFooPetition.server = client;
    }

    public static void setServersandbox(String client) {
        MockFooPetition.serversandbox = client;
    }

    public static boolean isShouldUpdateSecurityProvider() {
        return shouldUpdateSecurityProvider;
    }

    /**
     * Updates the TLS provider through Play services; without them this only logs.
     */
    public static void updateAndroidSecurityProvider(Activity activity) {
        try {
            ProviderInstaller.installIfNeeded(activity);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), activity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            L.e("Security Exception: Google Play Services not available.");
        }
    }

    /**
     * Keeps the application context for every later request, including those built without one.
     */
    protected static void prepare(Context context) {
        if (mAppContext == null) {
            mAppContext = context.getApplicationContext();
        }
    }

    protected static MockFooPetition get(String url, TalabParser<String> parser) {
        return new MockFooPetition(url, parser, Talab.TYPE_GET);
    }

    protected static MockFooPetition post(String url, TalabParser<String> parser) {
        return new MockFooPetition(url, parser, Talab.TYPE_POST);
    }

    protected static MockFooPetition postJSON(String url, TalabParser<String> parser) {
        return new MockFooPetition(url, parser, Talab.TYPE_POST_JSON);
    }

    protected static String base(String sub) {
        return (FooApplication.DEBUG ? serversandbox : server) + sub;
    }

    public MockFooPetition addParam(String key, Object value) {
        getTalab().addParam(key, value);
        return this;
    }

    /**
     * The parameters every request carries. Without a prepared context the app version is left
     * out.
     */
    public void addDefaultParams(Context context) {
        getTalab().addParam("client", "android");
        getTalab().addParam("sandbox", FooApplication.DEBUG ? "1" : "0");
        if (context != null) {
            getTalab().addParam("appversion", Utils.getVersion(context).versionName);
        }
        getTalab().addParam("osversion", Build.VERSION.RELEASE);

        String language = Locale.getDefault().getLanguage();
        getTalab().addParam("language", language);
        getTalab().addParam("lang", language);
    }

    /**
     * Sends the request, unless the device is offline, which the listener is told instead.
     */
    public void run() {
        if (mAppContext != null && !Utils.isConnectionAvailable(mAppContext) && getListener() != null) {
            getListener().onConnectionNotAvailable(this);
            return;
        }
        run(getTalab(), new StringHandler(), parser, provider, null, null);
    }

    @Override
    public void updateHeaders(URL url) {
        // Auth headers: the session and device id stored for this host by MockBaseHandler.
        String session = MockFooSession.getSession(url.getHost());
        if (session != null) {
            getTalab().addHeader("x-session", session);
        }

        String reqID = MockFooDevice.getDeviceId(url.getHost());
        if (reqID != null) {
            getTalab().addHeader("x-device", reqID);
        } else if (mAppContext != null) {
            reqID = MockFooDevice.getUniqueDeviceId(mAppContext);
            getTalab().addHeader("x-device-uuid", reqID);
            getTalab().addHeader("x-device-uid", reqID);
        }

        if (mAppContext != null) {
            PackageInfo pInfo = Utils.getVersion(mAppContext);
            int screenSize = mAppContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            String device = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "mobile";

            String agent = "android " + Build.VERSION.RELEASE;
            agent += ", " + device;
            agent += ", " + Build.MANUFACTURER + " " + Build.MODEL;
            agent += ", " + pInfo.versionName;
            agent += ", " + getDensity();

            getTalab().addHeader("x-agent", agent);
            getTalab().addHeader("x-app", pInfo.packageName);
        }
        getTalab().addHeader("x-platform", "android");
        getTalab().addHeader("x-lang", Locale.getDefault().getLanguage());

        // Tracking request id: device id plus timestamp.
        getTalab().addHeader("x-foo-request-id", reqID + "-" + System.currentTimeMillis());
    }

    private static String getDensity() {
        int density = mAppContext.getResources().getDisplayMetrics().densityDpi;
        if (density <= 160) {
            return "1x";
        } else if (density <= 320) {
            return "2x";
        } else {
            return "3x";
        }
    }

    public MockFooPetition setPetitionListener(MockFooPetitionListener listener) {
        super.setListener(listener);
        return this;
    }

    public MockFooPetition setSilent(boolean silent) {
        if (getListener() != null) {
            getListener().setSilent(silent);
        }
        return this;
    }
}
