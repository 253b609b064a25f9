package mobi.ixtevan.raylibrary.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Driver helpers for the home and profile tests: a tab's fragment, its views, and the screen a tap opens. */
public final class HomeDriver {

    private HomeDriver() {
    }

    /** The fragment of this type the activity shows (a tab's fragment), once it is there. */
    public static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        AppDriver.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits until the fragment's own view with this id is shown, and returns it. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Fragment fragment, int id) {
        AppDriver.waitFor("view " + fragment.getResources().getResourceEntryName(id), () -> {
            View v = fragment.getView() == null ? null : fragment.getView().findViewById(id);
            return v != null && v.isShown();
        });
        return (V) fragment.requireView().findViewById(id);
    }

    /** Follows the activity to the fragment container it opens, checks the fragment it hosts. */
    public static FragmentContainerActivity openedFragment(Activity from, Class<? extends Fragment> type) {
        FragmentContainerActivity container = AppDriver.start(AppDriver.nextStarted(from));
        Fragment shown = container.getSupportFragmentManager().findFragmentById(com.belreren.beitmisk.R.id.container);
        assertEquals(type, shown.getClass());
        return container;
    }

    /** What a text field shows for its text: a password field shows a dot for each character typed. */
    public static String shown(android.widget.TextView field) {
        CharSequence text = field.getText();
        return field.getTransformationMethod() == null ? text.toString()
                : field.getTransformationMethod().getTransformation(text, field).toString();
    }

    /**
     * Touches the view where the user sees it: it is scrolled into its window, must have a size
     * there, and a finger put down and lifted at its centre goes to whatever is on top at that
     * point, as on a device.
     */
    public static void touch(View view) {
        // Scrolls still running (a pager turning to the tab just chosen) end as their frames pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            v.computeScroll();
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue("on screen: " + view, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
