package mobi.ixtevan.raylibrary.section.chats;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Comparator;
import java.util.stream.Stream;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.DNSUtil;
import org.jivesoftware.smack.util.dns.DNSResolver;
import org.jivesoftware.smack.util.dns.HostAddress;
import org.jivesoftware.smack.util.dns.SRVRecord;
import org.minidns.dnsname.DnsName;

import java.util.Collections;
import java.util.List;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.xmpp.management.RayChatHandler;
import stubs.backend.Store;
import stubs.backend.Views;

/**
 * The chat server for the chat tests: Debian's prosody on 127.0.0.1:5222 with
 * stubs/prosody/prosody.cfg.lua, its data under a temp dir, and one account for each seeded user
 * with the JID and password the stand-in backend hands out, and the chat bot's (BOT_JID).
 * <p>
 * The app asks Smack for TLS with the device's "AndroidCAStore" key store, which the JVM lacks:
 * start() supplies it, and a JDK trust store that trusts the stand-in's self-signed certificate
 * (the tests run with the JDK's TLS, @ConscryptMode(OFF): Conscrypt's trusts nothing here). The
 * tests have no DNS server either: host names resolve as the JVM does (IP literals, hosts file).
 */
public final class ProsodyServer implements AutoCloseable {

    static final int PORT = 5222;
    /** The chat bot's account, which a test signs in to play the bot. */
    static final String BOT_JID = "bot@belreren.com";
    static final String BOT_PASSWORD = "chat-bot-1";

    private final Path runDir;
    private final Process process;

    private ProsodyServer(Path runDir, Process process) {
        this.runDir = runDir;
        this.process = process;
    }

    public static ProsodyServer start(Store store) throws Exception {
        Path config = new File("stubs/prosody/prosody.cfg.lua").getAbsoluteFile().toPath();
        installCaStore(config.resolveSibling("tls.crt"));
        org.jivesoftware.smack.SmackConfiguration.getVersion();
        DNSUtil.setDNSResolver(new HostsResolver());
        Path runDir = Files.createTempDirectory("prosody");
        String xmppDomain = store.setting("xmpp_domain", "localhost");
        StringBuilder jids = new StringBuilder();
        for (JsonObject user : store.list("users")) {
            JsonObject chat = Views.chatCredentials(user, xmppDomain);
            addAccount(runDir, chat.get("jid").getAsString(), chat.get("pwd").getAsString());
            jids.append(chat.get("jid").getAsString()).append(' ');
        }
        addAccount(runDir, BOT_JID, BOT_PASSWORD);
        ProcessBuilder builder = new ProcessBuilder("prosody", "--config", config.toString(), "-F")
                .redirectErrorStream(true)
                .redirectOutput(runDir.resolve("stdout.log").toFile());
        builder.environment().put("PROSODY_RUN_DIR", runDir.toString());
        builder.environment().put("PROSODY_PLUGIN_DIR", config.getParent().toString());
        builder.environment().put("PROSODY_CHAT_USERS", jids.toString());
        ProsodyServer server = new ProsodyServer(runDir, builder.start());
        server.awaitPort();
        return server;
    }

    /** An account as prosody's internal_plain store keeps it. */
    static void addAccount(Path runDir, String jid, String password) throws IOException {
        String[] parts = jid.split("@", 2);
        Path accounts = runDir.resolve("data").resolve(parts[1].replace(".", "%2e")).resolve("accounts");
        Files.createDirectories(accounts);
        Files.write(accounts.resolve(parts[0] + ".dat"), ("return {\n\t[\"password\"] = \""
                + password.replace("\\", "\\\\").replace("\"", "\\\"") + "\";\n};\n").getBytes(StandardCharsets.UTF_8));
    }

    private void awaitPort() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
                return;
            } catch (IOException notYet) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    close();
                    throw new IllegalStateException("prosody did not start: "
                            + new String(Files.readAllBytes(runDir.resolve("stdout.log")), StandardCharsets.UTF_8));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Stops the app's chat and waits until its connection has closed, while the server still runs:
     * the app closes it on a thread of its own, and a connection that the server drops instead
     * signs in again by itself, to the next test's server under this test's account.
     */
    public static void stopAppChat() {
        XMPPConnection connection = RayChatHandler.getInstance().getConnection();
        RayChatHandler.getInstance().stop();
        if (connection != null) {
            AppDriver.waitFor("the app's chat connection closed", () -> !connection.isConnected());
        }
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        process.waitFor();
        try (Stream<Path> files = Files.walk(runDir)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }

    /**
     * Android's "AndroidCAStore" key store type (an empty one: the app has no client certificate)
     * and a default trust store that trusts the stand-in server's certificate.
     */
    private static synchronized void installCaStore(Path certificate) throws Exception {
        if (Security.getProvider("StandInAndroidCAStore") == null) {
            Provider provider = new Provider("StandInAndroidCAStore", "1.0", "AndroidCAStore for the JVM") {
            };
            provider.put("KeyStore.AndroidCAStore", "sun.security.pkcs12.PKCS12KeyStore");
            Security.addProvider(provider);
        }
        Path trustStore = Files.createTempFile("prosody-trust", ".p12");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        try (java.io.InputStream in = Files.newInputStream(certificate)) {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
            trust.setCertificateEntry("messaging.example", cert);
        }
        try (java.io.OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, "changeit".toCharArray());
        }
        trustStore.toFile().deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Smack's resolver without DNS: no SRV records, addresses from InetAddress. */
    private static final class HostsResolver extends DNSResolver {
        HostsResolver() {
            super(false);
        }

        @Override
        protected List<SRVRecord> lookupSRVRecords0(DnsName name, List<HostAddress> failedAddresses,
                ConnectionConfiguration.DnssecMode dnssecMode) {
            return Collections.emptyList();
        }
    }
}
