/*
 * Stand-in for the servers the app talks to: the table of routes that each part registers.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by method and exact path. A path segment written {name} matches any one segment and is
 * handed to the handler as a path parameter. get/post/put/delete need a live session (else 401);
 * the open* forms do not.
 */
public final class Router {

    /** MAIN/api/ : Retrofit's shared base; ApiAccess and legacy calls add v1/ or v2/. */
    public static final String API = "/api/";
    /** MAIN/web/v1/ : pages the app opens in WebViews. */
    public static final String WEB = "/web/v1/";
    /** The gateway base (appconfig gateway_url = MAIN + this). */
    public static final String GATEWAY = "/gateway";
    /**
     * The subscription manager base as the app builds it: appconfig subscription_url is MAIN,
     * and the app appends "/v1/subscription-manager" to it.
     */
    public static final String SUBSCRIPTION = "/v1/subscription-manager";

    static final class Route {
        final String method;
        final String[] segments;
        final boolean needsSession;
        final Handler handler;

        Route(String method, String path, boolean needsSession, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.needsSession = needsSession;
            this.handler = handler;
        }

        /** The path parameters if the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, true, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, true, handler);
    }

    public Router put(String path, Handler handler) {
        return add("PUT", path, true, handler);
    }

    public Router delete(String path, Handler handler) {
        return add("DELETE", path, true, handler);
    }

    public Router openGet(String path, Handler handler) {
        return add("GET", path, false, handler);
    }

    public Router openPost(String path, Handler handler) {
        return add("POST", path, false, handler);
    }

    public synchronized Router add(String method, String path, boolean needsSession, Handler handler) {
        routes.add(new Route(method, path, needsSession, handler));
        return this;
    }

    synchronized Route find(String method, String path, Map<String, String> paramsOut) {
        String[] parts = split(path);
        for (Route route : routes) {
            if (!route.method.equals(method)) {
                continue;
            }
            Map<String, String> params = route.match(parts);
            if (params != null) {
                paramsOut.putAll(params);
                return route;
            }
        }
        return null;
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
