/*
 * Finds binding classes by listing the source directory for files ending in Binding.java, then
 * loads each by name in this package. It calls each class's static inflate(LayoutInflater) through
 * reflection, with an inflater from an activity in the app theme. Failures are reduced to their
 * innermost cause and reported together in one assertion, so a single run lists every broken
 * layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;

import com.belreren.beitmisk.R;

/**
 * Every binding class inflates its layout in the app's theme: each view it binds is there, with
 * the class it casts to, and each data-binding view carries its tag.
 */
@RunWith(AppTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // root; elsewhere dir.list() returns null and the loop throws.
        File dir = new File("src/main/java/mobi/ixtevan/raylibrary/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.java")) {
                continue;
            }
            String name = LayoutBindingsTest.class.getPackage().getName() + "." + file.replace(".java", "");
            count++;
            try {
                // Only InvocationTargetException is collected; a class without this inflate method
                // fails the test at once.
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks down to the deepest cause, stopping at a cause that refers to itself,
                // because the reflective call wraps the inflation error.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(file + ": " + cause);
            }
        }
        // The lower bound keeps the test from passing when the listing found few or no binding
        // files.
        assertTrue(count > 500);
        assertTrue(failures.size() + " of " + count + " fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
