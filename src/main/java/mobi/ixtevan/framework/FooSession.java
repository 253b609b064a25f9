/*
 * Stores the login session per server host, and the logged-in user id. Sessions go to the keystore
 * through KeystoreHelper when the security feature found under feature_id asks for it, and to the
 * FooSession cache otherwise, in both cases under "session-" plus the host. getSession also moves
 * a value found under the unscoped key "session" into the current host's slot and removes the
 * unscoped entry.
 */
package mobi.ixtevan.framework;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.framework.feature.security.FeatureSecurity;
import mobi.ixtevan.http.FooPetition;
import mobi.ixtevan.keystore.KeystoreHelper;
import mobi.ixtevan.keystore.KeystoreListener;

public class FooSession implements Serializable {

    public static int DEFAULT_SECURITY_FEATURE_ID;
    private static int feature_id;
    protected static FooSession instance;

    static {
        // Both start as the feature_security resource id; setSecurityFeatureId changes only the id
        // used for lookups.
        feature_id = DEFAULT_SECURITY_FEATURE_ID = R.id.feature_security;
    }

    public static void setSecurityFeatureId(int idSecurityFeature) {
        feature_id = idSecurityFeature;
    }

    public static String getSession() {
        URL url;
        String server = "";
        try {
            url = new URL(FooPetition.getServer());
            server = url.getHost();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }

        String session = Cacher.of(FooSession.class).getString("session", null);

        // A non-empty value is copied to the current host's slot and then deleted, so later calls
        // read through getSession(server).
        if (session != null && session.length() > 0) {
            setSession(server, session);
            Cacher.of(FooSession.class).edit().remove("session").apply();
            return session;
        }

        // Also reached when the URL is malformed, in which case the host is empty.
        return getSession(server);
    }

    public static void setSession(String session) {
        URL url;
        String server = "";
        try {
            url = new URL(FooPetition.getServer());
            server = url.getHost();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        setSession(server, session);
    }

    public static String getSession(String server) {
        // The feature under feature_id must be a FeatureSecurity, or the cast throws
        // ClassCastException; a null result falls back to the cache.
        FeatureSecurity fs = (FeatureSecurity) Foo.get(feature_id);
        if (fs != null && fs.shouldStoreSessionInKeystore()) {
            KeystoreHelper kh = KeystoreHelper.getInstance();
            // Errors reported through this listener are dropped, so the caller sees only the
            // returned value.
            return kh.retrieveString(fs.getApplication(), "session-" + server, new KeystoreListener() {
                @Override
                public void onError() {

                }
            });
        }

        return Cacher.of(FooSession.class).getString("session-" + server, null);
    }

    /**
     * Must choose the same store as getSession(server), because a session written to one store is
     * never read from the other.
     */
    public static void setSession(String server, String session) {
        FeatureSecurity fs = (FeatureSecurity) Foo.get(feature_id);
        if (fs != null && fs.shouldStoreSessionInKeystore()) {
            KeystoreHelper kh = KeystoreHelper.getInstance();
            kh.saveString(fs.getApplication(), "session-" + server, session, new KeystoreListener() {
                @Override
                public void onError() {

                }
            });
        } else {
            Cacher.of(FooSession.class).edit().putString("session-" + server, session).apply();
        }
    }

    /**
     * Get logged in user's id.
     */
    public static String getUserid() {
        return Cacher.of(FooSession.class).getString("userid", null);
    }

    /**
     * Set logged in user's id.
     */
    public static void setUserid(String userid) {
        // Written with commit, whereas the other writes in these classes use apply.
        Cacher.of(FooSession.class).edit().putString("userid", userid).commit();
    }
}
