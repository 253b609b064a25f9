/*
 * Stand-in for the servers the app talks to: the code that answers one route.
 */
package stubs.backend;

import java.io.IOException;

@FunctionalInterface
public interface Handler {
    void handle(Call call) throws IOException;
}
