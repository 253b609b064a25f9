/*
 * A Robolectric test that empties the signed-in user's stored domains, calls
 * UpdateReceiver.onReceive directly, and waits until the domains are fetched again from the seeded
 * stub backend, with domain 1 active and its notifications feature present. The backend is started
 * before the test and closed after it.
 */
package mobi.ixtevan.raylibrary.features.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.receiver.UpdateReceiver;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.S;
import stubs.backend.Backend;

/** Work the app does in the background: UpdateReceiver refetching the user's domains. */
@RunWith(AppTestRunner.class)
public class BackgroundUpdatesTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void theUpdateReceiverFetchesTheDomainsWhenNoneAreStored() {
        AppDriver.signIn("tester@example.com", "secret123");
        // An empty domain map is the case in which the receiver must fetch the domains again.
        S.prefs.setDomains(new LinkedHashMap<>());

        // onReceive is called directly with an explicit intent, not delivered as a broadcast.
        new UpdateReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(RuntimeEnvironment.getApplication(), UpdateReceiver.class));

        AppDriver.waitFor("the domains stored", () -> !S.prefs.getDomains().isEmpty());
        assertEquals("1", DomainManager.getActiveDomainId());
        // The domain's features may arrive after the domain list, so they are waited for
        // separately.
        AppDriver.waitFor("the domain's features", () -> DomainManager.getActiveDomain().getFeatureByName("notifications") != null);
    }
}
