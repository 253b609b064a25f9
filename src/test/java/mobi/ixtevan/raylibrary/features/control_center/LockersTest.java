package mobi.ixtevan.raylibrary.features.control_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessFragment;
import mobi.ixtevan.raylibrary.features.printers.FacilityScreens;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** The lockers tab: a free locker is assigned, locked, unlocked and released. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LockersTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private JsonObject locker() {
        return backend.store().find("lockers", 1);
    }

    private static void waitForButton(View screen, String text) {
        AppDriver.waitFor("button " + text, () -> {
            TextView button = screen.findViewById(R.id.bottom_button);
            return button.isShown() && text.contentEquals(button.getText());
        });
    }

    /** Drags the release slider's thumb to the far end, as the finger does. */
    private static void swipeToRelease(View screen) {
        View thumb = screen.findViewById(R.id.swipe_to_release).findViewById(R.id.thumbView);
        long now = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 5000, 0, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 5000, 0, 0));
    }

    @Test
    public void assignsLocksUnlocksAndReleasesALocker() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        AppDriver.setTab(1, "lockers");
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        View screen = FacilityScreens.openTab(main, "Locker", LockerAccessFragment.class);
        AppDriver.waitFor("ready to search", () -> FacilityScreens.find(screen, "Tap to search for a locker") != null);

        // The search panel holds its words and takes the tap.
        AppDriver.tap(FacilityScreens.find(screen, "Tap to search for a locker"));
        waitForButton(screen, "Lock");
        assertEquals("A-12", ((TextView) screen.findViewById(R.id.locker_number_text)).getText().toString());
        assertEquals(1, locker().get("user_id").getAsInt());

        screen.findViewById(R.id.bottom_button).performClick();
        AppDriver.waitFor("locked", () -> locker().get("unlocked").getAsInt() == 0);
        // The screen asks again after the lock has had time to close.
        waitForButton(screen, "Unlock");

        screen.findViewById(R.id.bottom_button).performClick();
        AppDriver.waitFor("unlocked", () -> locker().get("unlocked").getAsInt() == 1);
        AppDriver.waitFor("release offered", () -> screen.findViewById(R.id.swipe_to_release).isShown());

        swipeToRelease(screen);
        AppDriver.waitFor("released", () -> locker().get("user_id").isJsonNull());
        AppDriver.waitFor("free again", () -> FacilityScreens.find(screen, "Is now free") != null);
        // The released locker shows the check on the bottom button, which the release step had hidden.
        assertTrue(screen.findViewById(R.id.bottom_button).isShown());
        AppDriver.waitFor("ready to search again", () -> FacilityScreens.find(screen, "Tap to search for a locker") != null);
        assertTrue(locker().get("user_id").isJsonNull());
    }

    /** The slider sits indented on the screen; dragged by a finger there, its thumb stays under the finger. */
    @Test
    public void theReleaseThumbFollowsTheFinger() {
        android.database.sqlite.SQLiteDatabase.create(null).close();
        AppDriver.setTab(1, "lockers");
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        View screen = FacilityScreens.openTab(main, "Locker", LockerAccessFragment.class);
        AppDriver.waitFor("ready to search", () -> FacilityScreens.find(screen, "Tap to search for a locker") != null);
        AppDriver.tap(FacilityScreens.find(screen, "Tap to search for a locker"));
        waitForButton(screen, "Lock");
        screen.findViewById(R.id.bottom_button).performClick();
        waitForButton(screen, "Unlock");
        screen.findViewById(R.id.bottom_button).performClick();
        AppDriver.waitFor("release offered", () -> screen.findViewById(R.id.swipe_to_release).isShown());

        // The slider is laid out on the next frame. The finger goes down on the thumb and moves 100 px
        // right, in the coordinates of the screen, which fills the window's width (the tab pager is
        // not scrolled here, as nothing draws).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View thumb = screen.findViewById(R.id.swipe_to_release).findViewById(R.id.thumbView);
        int[] at = new int[2];
        int[] origin = new int[2];
        thumb.getLocationInWindow(at);
        screen.getLocationInWindow(origin);
        float x = at[0] - origin[0] + thumb.getWidth() / 2f;
        float y = at[1] - origin[1] + thumb.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        assertEquals(100f, thumb.getTranslationX(), 0.5f);
    }
}
