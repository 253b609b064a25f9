/*
 * Stand-in for the servers the app talks to (main API, gateway, subscription manager): one small
 * HTTP server on the loopback interface with an in-memory store seeded from
 * stubs/backend/seed.json, real sign-in and sessions (X-Session). Tests start it in-process;
 * `main` runs it alone for the app (port as the first argument, 18080 by default).
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend implements AutoCloseable {

    public static final int DEFAULT_PORT = 18080;

    /** Every part of the app's server surface, one Routes class each in this package. */
    static final String[] PARTS = {"AuthRoutes", "StartRoutes", "HomeRoutes", "FeedRoutes", "ChatRoutes",
            "FormsRoutes", "CoworkingRoutes", "PaymentRoutes", "SubscriptionRoutes", "FacilityRoutes",
            "NotificationRoutes", "CommunityRoutes", "LeaveTaskRoutes"};

    /** The parts whose Routes class is written. */
    static List<Routes> parts() {
        List<Routes> parts = new ArrayList<>();
        for (String name : PARTS) {
            try {
                parts.add((Routes) Class.forName(Backend.class.getPackage().getName() + "." + name)
                        .getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // That part's routes are not written yet.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        return parts;
    }

    private final Store store;
    private final Router router = new Router();
    private final List<String> requestLog = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public Backend(Store store) {
        this.store = store;
        for (Routes part : parts()) {
            part.register(router, store);
        }
    }

    /** A backend on the default seed (class path seed.json, else stubs/backend/seed.json). */
    public static Backend withDefaultSeed() throws IOException {
        return new Backend(Store.fromDefaultSeed());
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** Listens on 127.0.0.1 at this port (0 picks a free one; see port()). */
    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app as main_url, e.g. http://127.0.0.1:18080 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** "METHOD /path STATUS" of each request so far, oldest first. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        Router.Route route = router.find(method, path, params);
        Call call = null;
        try {
            call = new Call(exchange, store, params);
            if (route == null) {
                // Not 405 for a known path with another method: the app reads 405 as "update needed".
                System.err.println("stub backend: no route for " + method + " " + path);
                call.error(404, "Not found", "No route for " + method + " " + path, "NotFoundException");
            } else {
                Store.Session session = store.session(call.sessionToken());
                call.setSession(session);
                if (route.needsSession && session == null) {
                    call.error(401, "Session expired", "Please sign in again.", "NotAuthorizedException");
                } else {
                    route.handler.handle(call);
                    if (!call.answered()) {
                        call.error(500, "Error", "The route gave no answer.", "ServerException");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (call != null && !call.answered()) {
                call.error(500, "Error", String.valueOf(e), "ServerException");
            }
        } finally {
            synchronized (requestLog) {
                requestLog.add(method + " " + path + " " + (call == null ? 500 : call.status()));
            }
            exchange.close();
        }
    }

    /** Arguments: [port] [seed.json path]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Store store = args.length > 1 ? Store.fromFile(Path.of(args[1])) : Store.fromDefaultSeed();
        Backend backend = new Backend(store).start(port);
        System.out.println("stub backend listening on " + backend.baseUrl());
    }
}
