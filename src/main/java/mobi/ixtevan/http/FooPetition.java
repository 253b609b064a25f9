/*
 * Builds HTTP requests against a backend whose base address switches between a production and a
 * sandbox value on the debug flag. Static factories such as login or getMenu call prepare to
 * capture the application context, build a petition through get, post or postJSON, and attach
 * parameters. The constructor adds default parameters and builds an Apache HTTP client; its https
 * scheme is pinned to bundled certificates or public keys when those are configured. Static state
 * such as servers, timeouts, pinning material and context is read as each petition is built, so it
 * must be set first. run checks connectivity and the URL before handing off to the inherited
 * runner.
 */
package mobi.ixtevan.http;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import mobi.ixtevan.framework.Foo;
import mobi.ixtevan.framework.FooApplication;
import mobi.ixtevan.framework.FooDevice;
import mobi.ixtevan.framework.FooSession;
import mobi.ixtevan.framework.R;
import mobi.ixtevan.framework.Utils;
import mobi.ixtevan.framework.feature.language.FeatureMultiLanguage;
import mobi.ixtevan.http.handler.BaseHandler;
import mobi.ixtevan.http.handler.MenuHandler;
import mobi.ixtevan.http.handler.StatusHandler;
import mobi.ixtevan.http.handler.StringHandler;
import mobi.ixtevan.http.handler.UserHandler;
import mobi.ixtevan.http.listener.FooPetitionListener;
import mobi.ixtevan.http.utils.PublicKeySSLSocketFactory;
import mobi.ixtevan.logging.L;

import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Petition with a String result whose fluent setters return the same instance, so callers can
 * chain parameters, listener and options before calling run.
 */
public class FooPetition extends Inquiry<String> {
    
    /**
     * Petition handler infrastructure
     */
    
    protected static final String ANALYTICS_KEY_SCREEN = "screen";
    protected static final String ANALYTICS_KEY_CLICK = "click";
    protected static final String ANALYTICS_TYPE_VIEW = "view";
    protected static final String ANALYTICS_TYPE_ACTION = "action";

    /**
     * Reads the static timeouts and pinning configuration at this moment, so later changes to them
     * do not affect a petition that already exists. mAppContext must already be set, which every
     * factory here ensures by calling prepare first.
     */
    public FooPetition(String url, RequestParser<String> parser, int type, boolean jsonData) {
        getRequest().setUrl(url);
        getRequest().setMethod(type);

        this.parser = parser;
        // Default parameters go in before any caller parameters, because factories add theirs only
        // after construction returns.
        addDefaultParams(mAppContext);

        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            // Both timeouts are in milliseconds: 20000 to connect and 60000 for socket reads
            // unless they were changed before construction.
            HttpConnectionParams.setConnectionTimeout(httpParams, getConnectionTimeout());
            HttpConnectionParams.setSoTimeout(httpParams, getSocketTimeout());
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            org.apache.http.conn.scheme.SchemeRegistry registry = new org.apache.http.conn.scheme.SchemeRegistry();

            HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParams, "UTF-8");

            // Plain http on port 80 is always registered; only the https scheme depends on the
            // pinning configuration.
            registry.register(new org.apache.http.conn.scheme.Scheme("http",  PlainSocketFactory.getSocketFactory(), 80));

            // Bundled certificates take precedence: when both certificate ids and public keys are
            // set, the public keys are ignored.
            if (usePinning && certificates != null && !certificates.isEmpty()) {
                // The keystore of bundled certificates is given to the socket factory as its trust
                // store, so https connections are checked against those certificates.
                registry.register(new org.apache.http.conn.scheme.Scheme("https", new org.apache.http.conn.ssl.SSLSocketFactory(getPublicKeyPinningKeyStore(mAppContext, certificates)), 443));
            } else if (usePinning && publicKeys != null && !publicKeys.isEmpty()) {
                // Reached only when no certificate ids are set but public keys are; the factory
                // receives both the keys and the static keyStore.
                registry.register(new org.apache.http.conn.scheme.Scheme("https", new PublicKeySSLSocketFactory(publicKeys, keyStore), 443));
            } else {
                // With pinning off or no pinning material, the library's default https socket
                // factory is used.
                registry.register(new org.apache.http.conn.scheme.Scheme("https", org.apache.http.conn.ssl.SSLSocketFactory.getSocketFactory(), 443));
            }

            ClientConnectionManager cm;
            // The thread-safe manager lets the client's pooled connections be used from several
            // threads at once.
            cm = new ThreadSafeClientConnManager(httpParams, registry);

            provider = new DefaultHttpClient(cm, httpParams);
        } catch (Exception e) {
            e.printStackTrace();
            // When pinning material exists, a failed setup is rethrown rather than falling back to
            // an unpinned client; for example, a certificate resource that cannot be parsed ends
            // construction here.
            if (usePinning && ((certificates != null && !certificates.isEmpty()) || (publicKeys != null && !publicKeys.isEmpty()))) {
                throw new IllegalStateException(e);
            }
            // Fallback client with library defaults: it carries neither the configured timeouts
            // nor the UTF-8 charset set above.
            provider = new DefaultHttpClient();
        }
    }

    private static boolean shouldUpdateSecurityProvider = true;
    /**
     * Instance flag, true by default; field initializers run before the constructor body, so the
     * checks there see this value.
     */
    protected boolean usePinning = true;

    /**
     * Complete server domain.
     */
    protected static String server = "";

    /**
     * Complete server domain for sandbox.
     */
    protected static String serversandbox = "";

    /**
     * Getter for server domain
     *
     * @return
     */
    public static String getServer() {
        return server;
    }

    /**
     * Setter for server domain
     *
     * @param client
     */
    public static void setServer(String client) {
        FooPetition.server = client;
    }

    /**
     * Getter for sandbox server domain
     *
     * @return
     */
    public static String getServerSandbox() {
        return serversandbox;
    }

    /**
     * Setter for sandbox server domain
     *
     * @param client
     */
    public static void setServersandbox(String client) {
        FooPetition.serversandbox = client;
    }

    /**
     * Connection timeout.
     */
    protected static int connectionTimeout = 20000;

    /**
     * Socket timeout.
     */
    protected static int socketTimeout = 60000;

    public static int getConnectionTimeout() {
        return connectionTimeout;
    }
    public static int getSocketTimeout() {
        return socketTimeout;
    }
    /**
     * Affects only petitions constructed after the call, since the constructor copies the value
     * into its HTTP parameters.
     */
    public static void setConnectionTimeout(int timeout) {
        connectionTimeout = timeout;
    }
    public static void setSocketTimeout(int timeout) {
        socketTimeout = timeout;
    }


    /**
     * Public key pinning related
     */
    protected static ArrayList<Integer> certificates;
    /**
     * Alternative pinning material, consulted only when certificates is null or empty.
     */
    protected static ArrayList<String> publicKeys;
    /**
     * Passed along with publicKeys to PublicKeySSLSocketFactory; the certificate-based path builds
     * its own keystore instead.
     */
    protected static KeyStore keyStore;

    public static ArrayList<Integer> getCertificates() {
        return certificates;
    }
    /**
     * Each entry is the raw resource id of an X.509 certificate; it takes effect only for
     * petitions built after this call.
     */
    public static void setCertificates(ArrayList<Integer> certs) {
        certificates = certs;
    }
    public static ArrayList<String> getPublicKeys() {
        return publicKeys;
    }
    public static void setPublicKeys(ArrayList<String> pKs) {
        publicKeys = pKs;
    }
    public static KeyStore getKeyStore() {
        return keyStore;
    }
    public static void setKeyStore(KeyStore k) {
        keyStore = k;
    }

    public static void setShouldUpdateSecurityProvider(boolean shouldUpdateSecurityProvider) {
        FooPetition.shouldUpdateSecurityProvider = shouldUpdateSecurityProvider;
    }

    public static boolean isShouldUpdateSecurityProvider() {
        return shouldUpdateSecurityProvider;
    }

    /**
     * Security provider update
     *
     * @param activity
     */
    public static void updateAndroidSecurityProvider(Activity activity) {
        try {
            // Asks Google Play services to install or update the security provider used for TLS
            // connections.
            ProviderInstaller.installIfNeeded(activity);
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable failure carries a status code from which Play services builds a
            // matching error dialog for the activity, with request code 0.
            int errorCode = e.getConnectionStatusCode();
            GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            // When Play services is absent, the provider is left as it is and only a log line
            // records it.
            L.e("Security Exception: Google Play Services not available.");
        }
    }

    // Allow authorities
    private KeyStore getPublicKeyPinningKeyStore (Context context, ArrayList<Integer> certificates) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException {
        // Parses each raw resource as an X.509 certificate into a fresh in-memory keystore, with
        // one trusted entry per resource.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and password initializes an empty keystore, which must happen
        // before entries can be added.
        keyStore.load(null, null);
        Certificate ca;
        InputStream caInput;
        for (Integer ce : certificates) {
            caInput = context.getResources().openRawResource(ce);
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // The stream is closed even when parsing throws, and that exception then
                // propagates to the constructor.
                caInput.close();
            }
            // The alias is "ca" plus the resource id, so a resource id listed twice overwrites the
            // same entry.
            keyStore.setCertificateEntry("ca" + ce, ca);
        }

        return keyStore;
    }

    /**
     *  Internal app components
     */

    ReentrantLock lock = new ReentrantLock();
    /**
     * Application context shared by all petitions; prepare sets it once, and the constructor,
     * updateHeaders and getDensity read it.
     */
    public static Context mAppContext;
    /**
     * Client built by the constructor and handed to the inherited runner by run.
     */
    public AbstractHttpClient provider;

    public void run() {
        // The connectivity check happens only when a listener is set; with no listener, the
        // request proceeds even offline.
        if(!Utils.isConnectionAvailable(mAppContext) && getListener() != null) {
            getListener().onConnectionNotAvailable(this);
            return;
        }

        URL url = null;
        try {
            // Parsing only validates the URL: a malformed one prints a trace and run returns
            // without a request.
            url = new URL(getRequest().getUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if(url == null) {
            return;
        }

        // StringHandler turns the response into a String and the parser given at construction
        // interprets it; the last two arguments are passed as null.
        run(getRequest(), new StringHandler(), parser, provider, null, null);
    }

    /**
     * Receives the request URL so that the session and device ids can be looked up for its host.
     */
    @Override
    public void updateHeaders(URL url) {
        /**
         *  Auth headers
         */

        if (FooSession.getSession(url.getHost()) != null) {
            // Sent only when a session exists for this host, so requests to other hosts carry no
            // session header.
            getRequest().addHeader("x-session", FooSession.getSession(url.getHost()));
        }

        // The chosen id is reused in the tracking request id at the end.
        String reqID;
        // A host-specific device id is sent as x-device; otherwise a locally generated unique id
        // is sent under both x-device-uuid and x-device-uid.
        if (FooDevice.getDeviceId(url.getHost()) != null) {
            reqID = FooDevice.getDeviceId(url.getHost());
            getRequest().addHeader("x-device", reqID);
        } else {
            reqID = FooDevice.getUniqueDeviceId(mAppContext);
            getRequest().addHeader("x-device-uuid", reqID);
            getRequest().addHeader("x-device-uid", reqID);
        }

        /**
         * 	Localization headers
         */

        PackageInfo pInfo = Utils.getVersion(mAppContext);

        // The mask keeps only the size bits of screenLayout; large and extra-large layouts count
        // as tablet, small and normal as mobile.
        int screenSize = mAppContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        String device = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "mobile";

        // Builds a comma-separated agent of the form "android <release>, mobile, <manufacturer>
        // <model>, <versionName>, 2x".
        String agent = "android " + Build.VERSION.RELEASE;
        agent += ", "+ device;
        agent += ", "+ Build.MANUFACTURER +" "+ Build.MODEL;
        agent += ", "+ pInfo.versionName;
        agent += ", "+ getDensity();

        getRequest().addHeader("x-agent", agent);
        getRequest().addHeader("x-platform", "android");
        getRequest().addHeader("x-lang", ((FeatureMultiLanguage)Foo.get(R.id.feature_multilanguage)).getCurrentLanguage()); // Recuperamos el idioma actual
        getRequest().addHeader("x-app", pInfo.packageName);

        /*
         * 	Tracking request id, timestamp plus device id
         */

        getRequest().addHeader("x-foo-request-id", reqID +"-"+System.currentTimeMillis());
    }

    /**
     * Getter for density
     *
     * @return
     */
    public static String getDensity() {
        // Buckets screen density into asset scales: up to 160 dpi gives 1x, up to 320 gives 2x,
        // above that 3x; for example, 240 dpi returns "2x" and 480 returns "3x".
        int density = mAppContext.getResources().getDisplayMetrics().densityDpi;
        if(density <= 160) { // ldpi and mdpi
            return "1x";
        } else if (density > 160 && density <= 320) {
            return "2x";
        } else { // xxhdpi and higher
            return "3x";
        }
    }

    /**
     * Standard method call.
     *
     * @param url
     * @param parser
     * @param jsonData
     */
    protected static FooPetition get(String url, RequestParser<String> parser, boolean jsonData) {
        // The three factories differ only in the Request type constant they pass as the method.
        return new FooPetition(url, parser, Request.TYPE_GET, jsonData);
    }

    /**
     * Upload files.
     *
     * @param url
     * @param parser
     * @param jsonData
     */
    protected static FooPetition post(String url, RequestParser<String> parser, boolean jsonData) {
        return new FooPetition(url, parser, Request.TYPE_POST, jsonData);
    }

    /**
     * To post JSON data
     *
     * @param url
     * @param parser
     * @param jsonData
     */
    protected static FooPetition postJSON(String url, RequestParser<String> parser, boolean jsonData) {
        return new FooPetition(url, parser, Request.TYPE_POST_JSON, jsonData);
    }

    /**
     * Prepare the app context for singleton execution
     *
     * @param context
     */
    protected static void prepare(Context context) {
        // Only the first context ever passed is kept; later calls leave the stored context
        // unchanged.
        if(mAppContext == null) {
            // The application context is stored instead of the one given, so an activity passed
            // here is not held by the static field.
            mAppContext = context.getApplicationContext();
        }
    }

    /**
     * Adding param
     *
     * @param key
     * @param value
     * @return
     */
    public FooPetition addParam(final String key, final Object value) {
        // Returns this, so parameters can be chained after a factory call.
        getRequest().addParam(key, value);
        return this;
    }

    /**
     * Setting the body
     *
     * @param data
     * @return
     */
    public FooPetition setBody(String data) {
        getRequest().setBody(data);
        return this;
    }

    /**
     * Add default parameters.
     *
     * @param context
     */
    public void addDefaultParams(Context context) {
        // Every petition gets a client name, a sandbox flag ("1" in debug builds, else "0"), app
        // and OS versions and a language code.
        getRequest().addParam("client", "android");
        getRequest().addParam("sandbox", FooApplication.DEBUG ? "1" : "0");


        PackageInfo pInfo = Utils.getVersion(context);
        getRequest().addParam("appversion", pInfo.versionName);
        getRequest().addParam("osversion", Build.VERSION.RELEASE);

        String language = java.util.Locale.getDefault().getLanguage();
        getRequest().addParam("language", language);
        // Language here comes from the default Locale, while the x-lang header comes from the
        // multi-language feature, so the two can differ.
        getRequest().addParam("lang", language);
    }
    /**
     * Analytics
     *
     * @param type
     * @param key
     * @param value
     */
    public FooPetition addAnalytics(String type, String key, String value) {
        // JSON POST
        getRequest().setMethod(Request.TYPE_POST_JSON);

        // Type, key and value form one JSON object sent as the analytics parameter, and the method
        // is switched to JSON POST even for a petition built with get.
        JSONObject j = new JSONObject();
        try {
            j.put("type", type);
            j.put("key", key);
            j.put("value", value);

            addParam("analytics", j);
        } catch (JSONException e) {
            // On a JSON error the parameter is not added, but the petition, already switched to
            // JSON POST, is still returned.
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Base url
     *
     * @param sub
     * @return
     */
    protected static String base(String sub) {
        // The debug flag picks the base: with server set to S, auth("login") yields S +
        // "auth/login", and debug builds use the sandbox value instead of S. No separator is
        // inserted between the base and sub.
        if (FooApplication.DEBUG) {
            return serversandbox + sub;
        } else {
            return server + sub;
        }
    }

    /**
     * Inquiry and petition listeners.
     */

    public FooPetition setPetitionListener(FooPetitionListener listener) {
        // Replaces any earlier listener; the error and silence setters below act on this listener,
        // so it has to be set before them.
        super.setListener(listener);
        return this;
    }
    public FooPetition runPetitionListener(FooPetitionListener listener) {
        // Sets the listener and immediately calls run, so options for the listener need to be set
        // before calling this.
        super.setListener(listener);
        run();
        return this;
    }
    public FooPetition setFinishOnError(boolean finish) {
        // Has no effect when no listener is set or when it is not a FooPetitionListener; the
        // option is stored on the listener, not on the petition.
        if(getListener() != null && getListener() instanceof FooPetitionListener) {
            ((FooPetitionListener)getListener()).setFinishOnError(finish);
        }
        return this;
    }
    public FooPetition setBackOnError(boolean back) {
        if(getListener() != null && getListener() instanceof FooPetitionListener) {
            ((FooPetitionListener)getListener()).setBackOnError(back);
        }
        return this;
    }
    public FooPetition setSilent(boolean silent) {
        if(getListener() != null && getListener() instanceof FooPetitionListener) {
            ((FooPetitionListener)getListener()).setSilent(silent);
        }
        return this;
    }


    /**
     * Authentification related
     */

    protected static final String FALSE = "0";
    protected static final String TRUE = "1";

    /**
     * Building paths
     *
     * @param sub
     * @return
     */
    protected static String auth(String sub) {
        // Each path helper adds its section before sub and resolves the result with base; for
        // example, media("image-upload") gives base + "media/image-upload".
        return base("auth/") + sub;
    }
    protected static String media(String sub) {
        return base("media/") + sub;
    }
    protected static String pages(String sub) {
        return base("pages/") + sub;
    }

    /**
     * Session related
     */

    /**
     * User Status
     *
     * @param context
     */
    public static FooPetition status(Context context) {
        // Each factory calls prepare before constructing, because the constructor's default
        // parameters and client setup read mAppContext.
        prepare(context);
        return get(auth("status"), new StatusHandler(), false);
    }

    /**
     * Recovery passwords on login methods
     *
     * @param context
     * @param email
     * @param code
     * @return
     */
    public static FooPetition submitCode(Context context, String email, String code, String password) {
        prepare(context);

        // Email, recovery code and new password go together in one POST to submit-code.
        FooPetition foo = post(auth("submit-code"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.addParam("email", email);
        foo.addParam("code", code);
        foo.addParam("password", password);

        return foo;
    }

    /**
     * Recovery passwords on login methods
     *
     * @param context
     * @param email
     * @return
     */
    public static FooPetition requestCode(Context context, String email) {
        prepare(context);

        // Requests a recovery code for the email; submitCode later sends that code with the new
        // password.
        FooPetition foo = get(auth("request-code"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.addParam("email", email);

        return foo;
    }

    /**
     * Register method
     *
     * @param context
     * @param email
     * @return
     */
    public static FooPetition register(Context context, String email, String password, HashMap<String, String> data) {
        prepare(context);

        // The email is sent as username, and each entry of data is then added as a further
        // parameter; data must not be null, since its keys are iterated.
        FooPetition foo = post(auth("register"), new UserHandler(), false);

        /**
         *  Request
         */

        foo.addParam("username", email);
        foo.addParam("password", password);

        for(String k : data.keySet()) {
            foo.addParam(k, data.get(k));
        }

        return foo;
    }

    /**
     * Request code for sending email verification
     *
     * @param context
     * @return
     */
    public static FooPetition requestEmailCode(Context context) {
        prepare(context);

        FooPetition foo = get(auth("request-email-code"), new BaseHandler(), false);

        return foo;
    }

    /**
     * Change password for logged in users
     *
     * @param context
     * @param current
     * @param password
     * @return
     */
    public static FooPetition changePassword(Context context, String current, String password) {
        prepare(context);

        // Current and new password are sent under the names old and new.
        FooPetition foo = post(auth("change-password"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.addParam("old", current);
        foo.addParam("new", password);

        return foo;
    }

    /**
     * Facebook login
     *
     * @param context
     * @param email
     * @param name
     * @param id
     * @param token
     * @return
     */
    public static FooPetition fBLogin(Context context, String email, String name, String id, String token) {
        prepare(context);

        // Uses UserHandler, the same handler type as login and register, to read the response.
        FooPetition foo = get(auth("fblogin"), new UserHandler(), false);

        /**
         *  Request
         */

        foo.addParam("email", email);
        foo.addParam("fbid", id);
        foo.addParam("fname", name);
        foo.addParam("fbtoken", token);

        return foo;
    }

    /**
     * Editing user profile
     *
     * @param context
     * @param data
     * @return
     */
    public static FooPetition editProfile(Context context, HashMap<String, String> data) {
        prepare(context);

        // Every entry of data becomes one parameter; data must not be null.
        FooPetition foo = get(auth("profile"), new BaseHandler(), false);

        /**
         *  Request
         */

        for(String k : data.keySet()) {
            foo.addParam(k, data.get(k));
        }

        return foo;
    }

    /**
     * Login
     *
     * @param context
     * @param email
     * @param password
     * @return
     */

    public static FooPetition login(Context context, String email, String password) {
        prepare(context);

        // The email is sent as username, matching register.
        FooPetition foo = post(auth("login"), new UserHandler(), false);

        /**
         *  Request
         */

        foo.addParam("username", email);
        foo.addParam("password", password);

        return foo;
    }

    /**
     * Logout
     *
     * @param context
     * @return
     */
    public static FooPetition logout(Context context) {
        prepare(context);

        FooPetition foo = get(auth("logout"), new BaseHandler(), false);

        return foo;
    }

    /**
     * Submit email verification
     *
     * @param context
     * @param code
     * @return
     */
    public static FooPetition submitEmailCode(Context context, String code) {
        prepare(context);

        FooPetition foo = get(auth("submit-email-code"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.addParam("code", code);

        return foo;
    }

    /**
     * Image upload
     *
     * @param context
     * @param image
     * @return
     */
    public static FooPetition imageUpload(Context context, String image) {
        prepare(context);

        // The path is wrapped in a File and attached as the image part; this method does not check
        // that the file exists.
        FooPetition foo = post(media("image-upload"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.getRequest().addFile("image", new File(image));

        return foo;
    }

    /**
     * Pages related
     */

    /**
     * Conseguir datos de una pagina
     *
     * @param context
     * @param type
     * @param name
     * @return
     */
    public static FooPetition getPage(Context context, String type, String name) {
        prepare(context);

        // contenttype and name together pick the page to fetch.
        FooPetition foo = get(pages("get"), new BaseHandler(), false);

        /**
         *  Request
         */

        foo.addParam("contenttype", type);
        foo.addParam("name", name);

        return foo;
    }

    /**
     * Menus related
     */

    /**
     * Grabbing menu from foo backend
     *
     * @param context
     * @param id
     * @param levels
     * @param type
     * @param withItems
     * @param onlyPrivate
     * @return
     */
    public static FooPetition getMenu(Context context, String id, String levels, String type, String withItems, int onlyPrivate) {
        prepare(context);

        // Uses base directly rather than a section helper, so the path is menu/get under the base.
        FooPetition foo = get(base("menu/get"), new MenuHandler(), false);

        /**
         *  Request
         */

        if(id != null) { foo.addParam("id", id); }
        // Each filter is sent only when given: null strings and an onlyPrivate of 0 are left out,
        // so getMenu(ctx, "main", null, null, "1", 0) sends only id and with_items.
        if(levels != null) { foo.addParam("levels", levels); }
        if(type != null) { foo.addParam("type", type); }
        if(withItems != null) { foo.addParam("with_items", withItems); }
        if(onlyPrivate != 0) { foo.addParam("only_private", onlyPrivate); }

        return foo;
    }

    public FooPetition setUsePinning(boolean usePinning) {
        return this;
    }


}
