package mobi.ixtevan.raylibrary.features.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Driver helpers for the home and profile tests: views found by their text, and the screen a tap opens. */
public final class HomeDriver {

    private HomeDriver() {
    }

    /** Waits until a shown view under the activity's window has exactly this text, and returns it. */
    public static TextView text(Activity activity, String text) {
        return textIn(activity.getWindow().getDecorView(), text);
    }

    /** The same under any view, such as a dialog's window. */
    public static TextView textIn(View root, String text) {
        TextView[] found = new TextView[1];
        AppDriver.waitFor("text " + text, () -> {
            found[0] = find(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown view under root with exactly this text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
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

    /** Clicks the view, or its nearest clickable parent (a tile card around its label). */
    public static void tap(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.waitFor("the tap to be handled", () -> true);
    }

    /** Follows the activity to the fragment container it opens, checks the fragment it hosts. */
    public static FragmentContainerActivity openedFragment(Activity from, Class<? extends Fragment> type) {
        FragmentContainerActivity container = AppDriver.start(AppDriver.nextStarted(from));
        Fragment shown = container.getSupportFragmentManager().findFragmentById(com.belreren.beitmisk.R.id.container);
        assertEquals(type, shown.getClass());
        return container;
    }
}
