package mobi.ixtevan.raylibrary.features.feed;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The news tile: categories with their items, and an item's details. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void newsListOpensAnItemsDetails() {
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        Activity news = FeedScreens.openFeature(main, "news");
        FeedScreens.tapRow(news, "New gym hours");

        String description = backend.store().find("news", 2).get("description").getAsString();
        assertNotNull(AppDriver.waitForText(news, description));
    }
}
