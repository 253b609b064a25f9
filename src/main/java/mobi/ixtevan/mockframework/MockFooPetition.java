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

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import mobi.ixtevan.framework.FooApplication;
import mobi.ixtevan.framework.Utils;
import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.InquiryListener;
import mobi.ixtevan.http.Request;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.handler.StringHandler;
import mobi.ixtevan.logging.L;

/**
 * A request to the app's own server, the mock-framework counterpart of FooPetition: the session
 * and device headers come from MockFooSession and MockFooDevice (kept per server host, and
 * stored back by MockBaseHandler from the X-Session and X-Device response headers), and results
 * go to a MockFooPetitionListener.
 * <p/>
 * The server is set once at start (App.onConfigure: setServer(mainUrl)), and the app's request
 * builder extends this class and builds each request with get, post or postJSON on a path made
 * with base(...). Every request carries the default parameters client, sandbox, appversion,
 * osversion, language and lang.
 */
public class MockFooPetition extends Inquiry<String> {

    /**
     * Complete server address, for example "https://api.example.com/api/v1/".
     */
    protected static String server = "";

    /**
     * Server address used while FooApplication.DEBUG is on.
     */
    protected static String serversandbox = "";

    protected static int connectionTimeout = 20000;
    protected static int socketTimeout = 60000;

    private static boolean shouldUpdateSecurityProvider = true;

    public static Context mAppContext;

    public AbstractHttpClient provider;

    /**
     * setSilent may be called before the listener is set; the value is applied to the listener
     * when it arrives.
     */
    private Boolean pendingSilent;

    /**
     * @param type Request.TYPE_GET, TYPE_POST or TYPE_POST_JSON.
     */
    public MockFooPetition(String url, RequestParser<String> parser, int type) {
        getRequest().setUrl(url);
        getRequest().setMethod(type);
        this.parser = parser;
        addDefaultParams(mAppContext);
        provider = createClient();
    }

    /**
     * FooPetition's form; jsonData is not used (the body format follows the type).
     */
    public MockFooPetition(String url, RequestParser<String> parser, int type, boolean jsonData) {
        this(url, parser, type);
    }

    //region server

    public static String getServer() {
        return server;
    }

    public static void setServer(String url) {
        server = url == null ? "" : url;
    }

    public static String getServerSandbox() {
        return serversandbox;
    }

    public static void setServersandbox(String url) {
        serversandbox = url == null ? "" : url;
    }

    public static int getConnectionTimeout() {
        return connectionTimeout;
    }

    public static void setConnectionTimeout(int timeout) {
        connectionTimeout = timeout;
    }

    public static int getSocketTimeout() {
        return socketTimeout;
    }

    public static void setSocketTimeout(int timeout) {
        socketTimeout = timeout;
    }

    /**
     * The server the requests go to: the sandbox one while FooApplication.DEBUG is on.
     */
    protected static String base(String path) {
        return (FooApplication.DEBUG ? serversandbox : server) + path;
    }

    /**
     * Keeps the application context that the requests need; call before building a request.
     */
    protected static void prepare(Context context) {
        if (mAppContext == null && context != null) {
            mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    //endregion

    //region security provider

    public static boolean isShouldUpdateSecurityProvider() {
        return shouldUpdateSecurityProvider;
    }

    public static void setShouldUpdateSecurityProvider(boolean shouldUpdate) {
        shouldUpdateSecurityProvider = shouldUpdate;
    }

    /**
     * Updates the device's TLS provider through Play services when it is outdated; does nothing
     * (but log) where Play services are missing.
     */
    public static void updateAndroidSecurityProvider(Activity activity) {
        try {
            ProviderInstaller.installIfNeeded(activity);
        } catch (GooglePlayServicesRepairableException e) {
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), activity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            L.e("Security Exception: Google Play Services not available.");
        } catch (RuntimeException e) {
            L.e("Security provider update failed: " + e.getMessage());
        }
    }

    //endregion

    //region building requests

    protected static MockFooPetition get(String url, RequestParser<String> parser) {
        return new MockFooPetition(url, parser, Request.TYPE_GET);
    }

    /**
     * Multipart POST, for forms and file uploads.
     */
    protected static MockFooPetition post(String url, RequestParser<String> parser) {
        return new MockFooPetition(url, parser, Request.TYPE_POST);
    }

    /**
     * POST with the parameters sent as a JSON body.
     */
    protected static MockFooPetition postJSON(String url, RequestParser<String> parser) {
        return new MockFooPetition(url, parser, Request.TYPE_POST_JSON);
    }

    protected static MockFooPetition get(String url, RequestParser<String> parser, boolean jsonData) {
        return get(url, parser);
    }

    protected static MockFooPetition post(String url, RequestParser<String> parser, boolean jsonData) {
        return post(url, parser);
    }

    protected static MockFooPetition postJSON(String url, RequestParser<String> parser, boolean jsonData) {
        return postJSON(url, parser);
    }

    public MockFooPetition addParam(String key, Object value) {
        getRequest().addParam(key, value);
        return this;
    }

    public MockFooPetition setBody(String body) {
        getRequest().setBody(body);
        return this;
    }

    /**
     * Parameters every request carries.
     */
    public void addDefaultParams(Context context) {
        getRequest().addParam("client", "android");
        getRequest().addParam("sandbox", FooApplication.DEBUG ? "1" : "0");
        if (context != null) {
            PackageInfo packageInfo = Utils.getVersion(context);
            if (packageInfo != null) {
                getRequest().addParam("appversion", packageInfo.versionName);
            }
        }
        getRequest().addParam("osversion", Build.VERSION.RELEASE);
        String language = Locale.getDefault().getLanguage();
        getRequest().addParam("language", language);
        getRequest().addParam("lang", language);
    }

    private static AbstractHttpClient createClient() {
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
            HttpConnectionParams.setSoTimeout(httpParams, socketTimeout);
            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, "UTF-8");

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            ClientConnectionManager connectionManager = new ThreadSafeClientConnManager(httpParams, registry);
            return new DefaultHttpClient(connectionManager, httpParams);
        } catch (Exception e) {
            e.printStackTrace();
            return new DefaultHttpClient();
        }
    }

    //endregion

    //region listener

    public MockFooPetition setPetitionListener(MockFooPetitionListener listener) {
        setListener(listener);
        if (pendingSilent != null && listener != null) {
            listener.setSilent(pendingSilent);
        }
        return this;
    }

    public MockFooPetition runPetitionListener(MockFooPetitionListener listener) {
        setPetitionListener(listener);
        run();
        return this;
    }

    public MockFooPetition setFinishOnError(boolean finish) {
        if (getListener() instanceof MockFooPetitionListener) {
            ((MockFooPetitionListener) getListener()).setFinishOnError(finish);
        }
        return this;
    }

    public MockFooPetition setBackOnError(boolean back) {
        if (getListener() instanceof MockFooPetitionListener) {
            ((MockFooPetitionListener) getListener()).setBackOnError(back);
        }
        return this;
    }

    /**
     * A silent request shows no loader and no connection error.
     */
    public MockFooPetition setSilent(boolean silent) {
        InquiryListener<String> listener = getListener();
        if (listener != null) {
            listener.setSilent(silent);
        } else {
            pendingSilent = silent;
        }
        return this;
    }

    //endregion

    //region running

    /**
     * Sends the request on a background thread. Without a network connection the listener's
     * onConnectionNotAvailable is called instead.
     */
    public void run() {
        if (mAppContext != null && !Utils.isConnectionAvailable(mAppContext)) {
            if (getListener() != null) {
                getListener().onConnectionNotAvailable(this);
            }
            return;
        }
        try {
            new URL(getRequest().getUrl());
        } catch (MalformedURLException e) {
            L.e("Invalid request url: " + getRequest().getUrl());
            if (getListener() != null) {
                getListener().onRequestError(this);
            }
            return;
        }
        run(getRequest(), new StringHandler(), parser, provider, null, null);
    }

    /**
     * Session, device, client and tracking headers, read when the request is sent.
     */
    @Override
    public void updateHeaders(URL url) {
        String session = MockFooSession.getSession(url.getHost());
        if (session != null) {
            getRequest().addHeader("x-session", session);
        }

        String requestId = MockFooDevice.getDeviceId(url.getHost());
        if (requestId != null) {
            getRequest().addHeader("x-device", requestId);
        } else if (mAppContext != null) {
            requestId = MockFooDevice.getUniqueDeviceId(mAppContext);
            getRequest().addHeader("x-device-uuid", requestId);
            getRequest().addHeader("x-device-uid", requestId);
        }

        if (mAppContext != null) {
            PackageInfo packageInfo = Utils.getVersion(mAppContext);
            int screenSize = mAppContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            String device = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "mobile";
            String agent = "android " + Build.VERSION.RELEASE
                    + ", " + device
                    + ", " + Build.MANUFACTURER + " " + Build.MODEL
                    + ", " + (packageInfo != null ? packageInfo.versionName : "")
                    + ", " + getDensity();
            getRequest().addHeader("x-agent", agent);
            getRequest().addHeader("x-app", mAppContext.getPackageName());
        }
        getRequest().addHeader("x-platform", "android");
        getRequest().addHeader("x-lang", currentLanguage());
        getRequest().addHeader("x-foo-request-id", requestId + "-" + System.currentTimeMillis());
    }

    /**
     * "1x" up to mdpi, "2x" up to xhdpi, "3x" above.
     */
    public static String getDensity() {
        int density = mAppContext.getResources().getDisplayMetrics().densityDpi;
        if (density <= 160) {
            return "1x";
        } else if (density <= 320) {
            return "2x";
        } else {
            return "3x";
        }
    }

    /**
     * The language the app's resources currently use.
     */
    private static String currentLanguage() {
        Configuration configuration = mAppContext != null ? mAppContext.getResources().getConfiguration() : null;
        if (configuration != null && !configuration.getLocales().isEmpty()) {
            return configuration.getLocales().get(0).getLanguage();
        }
        return Locale.getDefault().getLanguage();
    }

    //endregion
}
