/*
 * Stores session tokens per server host and a single user id through Cacher, using the FooSession
 * namespace. The session key is "session-" plus the host of MockFooPetition.getServer(). A value
 * under the legacy "session" key is moved to the host key the first time it is read.
 */
package mobi.ixtevan.mockframework;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.framework.FooSession;

public class MockFooSession implements Serializable {
    protected static MockFooSession instance;

    /**
     * @return mevcut sunucu için kayıtlı session
     */
    public static String getSession() {
        // On a malformed server URL the exception is only printed, and the empty domain is still
        // used for the key.
        String _domain = "";
        try {
            URL url = new URL(MockFooPetition.getServer());
            _domain = url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        //Eski anahtardaki session'ı domain'e özel anahtara taşı
        String oldSession = Cacher.of(FooSession.class).getString("session", null);
        if (oldSession != null && oldSession.length() > 0) {
            setSession(_domain, oldSession);
            Cacher.of(FooSession.class).edit().remove("session").apply();
            return oldSession;
        }

        return getSession(_domain);
    }

    /**
     * Yeni session kaydet
     */
    public static void setSession(String session) {
        String _domain = "";
        try {
            URL url = new URL(MockFooPetition.getServer());
            _domain = url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        setSession(_domain, session);
    }

    public static String getSession(String domain) {
        // Returns null when no session is stored for that domain.
        return Cacher.of(FooSession.class).getString("session-" + domain, null);
    }

    public static void setSession(String domain, String session) {
        Cacher.of(FooSession.class).edit().putString("session-" + domain, session).apply();
    }

    public static String getUserid() {
        return Cacher.of(FooSession.class).getString("userid", null);
    }

    public static void setUserid(String uid) {
        Cacher.of(FooSession.class).edit().putString("userid", uid).apply();
    }
}
