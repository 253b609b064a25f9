package mobi.ixtevan.raylibrary.features.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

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
}
