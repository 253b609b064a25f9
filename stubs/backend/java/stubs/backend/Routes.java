/*
 * Stand-in for the servers the app talks to (main API, gateway, subscription manager), used by
 * tests and the local start command. One Routes class per part of the app registers that part's
 * routes; all of them share one Store.
 */
package stubs.backend;

/** One part of the app's server surface; each part registers its routes in its own class. */
public interface Routes {
    void register(Router router, Store store);
}
