package mobi.ixtevan.raylibrary;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import mobi.ixtevan.raylibrary.section.chats.ProsodyServer;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/**
 * README's start command: runs the app from its launcher against the stand-in backend and the
 * chat server (prosody), signs in
 * the seeded user, opens each bottom tab and saves a screenshot of each screen under
 * target/screens/. Not part of the test run (its name is not a test's).
 */
@RunWith(AppTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        try (Backend backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
                ProsodyServer chat = ProsodyServer.start(backend.store())) {
            screenshot(AppDriver.launchSignedOut(), "0-sign-in");
            MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
            int tabs = MainActivity.viewPager.getAdapter().getCount();
            for (int i = 0; i < tabs; i++) {
                MainActivity.viewPager.setCurrentItem(i, false);
                settle();
                screenshot(main, (i + 1) + "-tab-" + MainActivity.viewPager.getAdapter().getPageTitle(i));
            }
            System.out.println("Screens saved in " + SCREENS.getAbsolutePath());
        }
    }

    /** Lets the screen's loading from the backend finish. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        AppDriver.waitFor("the screen to load", () -> System.currentTimeMillis() > end);
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        assertTrue(SCREENS.isDirectory() || SCREENS.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name.replaceAll("[^\\w-]", "_") + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
