/*
 * Builds TLS sockets for Apache HttpClient through the LayeredSocketFactory interface. The
 * constructor takes the first X509TrustManager produced for keyStore and wraps it in
 * PinningTrustManager. It then installs that wrapper as the only trust manager of a TLS SSLContext
 * and keeps the context's socket factory. Both connectSocket and the layered createSocket finish
 * in verifyHost. verifyHost forces the handshake, which runs the pin check, and then matches the
 * host name, closing the socket on a mismatch.
 */
package mobi.ixtevan.http.utils;

import android.util.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * HTTPS socket factory for FooPetition's client that pins server public keys. The chain must first
 * pass normal validation against keyStore (the system trust store when null); then at least one of
 * its certificates must carry one of the pinned keys. A pin is written either as the hex of the
 * encoded public key (SubjectPublicKeyInfo) or as the base64 SHA-256 of it, with or without a
 * "sha256/" prefix. The host name is checked against the certificate as HttpsURLConnection does.
 */
public class PublicKeySSLSocketFactory implements LayeredSocketFactory
{
    private static final String SHA256_PREFIX = "sha256/";

    private final javax.net.ssl.SSLSocketFactory mFactory;
    private final HostnameVerifier mHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public PublicKeySSLSocketFactory(ArrayList<String> publicKeys, KeyStore keyStore) throws GeneralSecurityException
    {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        X509TrustManager chainValidator = null;
        // Only the first X509TrustManager returned is used; any later ones are ignored.
        for (TrustManager tm : tmf.getTrustManagers())
        {
            if (tm instanceof X509TrustManager)
            {
                chainValidator = (X509TrustManager) tm;
                break;
            }
        }
        if (chainValidator == null)
            throw new GeneralSecurityException("No X509TrustManager available");

        SSLContext context = SSLContext.getInstance("TLS");
        // Because the pinning manager is the only one installed, every handshake on sockets from
        // mFactory goes through its checkServerTrusted.
        context.init(null, new TrustManager[] { new PinningTrustManager(chainValidator, publicKeys) }, null);
        mFactory = context.getSocketFactory();
    }

    @Override
    public Socket createSocket() throws IOException
    {
        return mFactory.createSocket();
    }

    @Override
    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException
    {
        // When no socket is passed in, a new unconnected one is created here. The cast holds
        // because mFactory comes from an SSLContext.
        SSLSocket socket = (SSLSocket) (sock != null ? sock : createSocket());
        // The socket is bound only when a local address or a positive port is given. A negative
        // port becomes 0, meaning any free port; for example, an address with port -1 binds to
        // port 0.
        if (localAddress != null || localPort > 0)
            socket.bind(new InetSocketAddress(localAddress, localPort < 0 ? 0 : localPort));
        socket.connect(new InetSocketAddress(host, port), HttpConnectionParams.getConnectionTimeout(params));
        // The read timeout is set before verifyHost, so it also limits reads during the handshake.
        socket.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
        verifyHost(host, socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
    {
        // Wraps an already connected plain socket, such as a tunnel opened through a proxy, in TLS
        // for host and port.
        SSLSocket sslSocket = (SSLSocket) mFactory.createSocket(socket, host, port, autoClose);
        verifyHost(host, sslSocket);
        return sslSocket;
    }

    @Override
    public boolean isSecure(Socket sock) throws IllegalArgumentException
    {
        if (sock == null)
            throw new IllegalArgumentException("Socket may not be null");
        if (sock.isClosed())
            throw new IllegalArgumentException("Socket is closed");
        return sock instanceof SSLSocket;
    }

    private void verifyHost(String host, SSLSocket socket) throws IOException
    {
        // The handshake runs the pinning trust manager; the host name is checked after it.
        socket.startHandshake();
        // On a mismatch the socket is closed before throwing, so the caller is never handed an
        // open, unverified connection.
        if (!mHostnameVerifier.verify(host, socket.getSession()))
        {
            socket.close();
            throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
        }
    }

    private static final class PinningTrustManager implements X509TrustManager
    {
        private final X509TrustManager mChainValidator;
        private final ArrayList<String> mPins = new ArrayList<String>();

        PinningTrustManager(X509TrustManager chainValidator, ArrayList<String> publicKeys)
        {
            mChainValidator = chainValidator;
            for (String key : publicKeys)
            {
                if (key == null)
                    continue;
                // Null entries are skipped, and each pin is trimmed and loses a leading lower-case
                // "sha256/". For example, " sha256/abc= " is stored as "abc=".
                String pin = key.trim();
                if (pin.startsWith(SHA256_PREFIX))
                    pin = pin.substring(SHA256_PREFIX.length());
                mPins.add(pin);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
        {
            // Client certificates are checked by the chain validator alone, with no pinning.
            mChainValidator.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
        {
            // Standard chain validation runs first; if it throws, no pin is compared.
            mChainValidator.checkServerTrusted(chain, authType);
            for (X509Certificate certificate : chain)
            {
                byte[] spki = certificate.getPublicKey().getEncoded();
                // A positive BigInteger prints without leading zero digits, so bytes 0x0A 0xFF
                // give "aff" rather than "0aff". A hex pin must be written the same way to match.
                String hex = new BigInteger(1, spki).toString(16);
                String sha256;
                try
                {
                    // NO_WRAP keeps the base64 text on one line so that it can equal a one-line
                    // pin.
                    sha256 = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(spki), Base64.NO_WRAP);
                } catch (GeneralSecurityException e)
                {
                    // A missing SHA-256 digest is turned into a CertificateException, which fails
                    // the handshake.
                    throw new CertificateException(e);
                }
                for (String pin : mPins)
                {
                    // Hex is compared ignoring case, while base64 is compared exactly because its
                    // letter case carries meaning. Any certificate in the chain, leaf or issuer,
                    // matching any single pin is enough.
                    if (pin.equalsIgnoreCase(hex) || pin.equals(sha256))
                        return;
                }
            }
            // This is reached when no certificate matches, and always when the pin list is empty.
            throw new CertificateException("Server public key is not pinned");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers()
        {
            return mChainValidator.getAcceptedIssuers();
        }
    }
}
