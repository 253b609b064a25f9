package mobi.ixtevan.raylibrary.features.subscription;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finds what a user reads on a screen and taps it. */
public final class Screens {

    private Screens() {
    }

    /** The shown text view whose text is exactly this, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text on the activity's screen and returns it. */
    public static TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        AppDriver.waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            // Layout passes wait for the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found[0] = text(activity.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the text where it can be tapped: the view itself or the nearest clickable parent. */
    public static void tapText(Activity activity, String text) {
        View view = waitForText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
