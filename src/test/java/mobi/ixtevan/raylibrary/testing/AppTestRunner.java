package mobi.ixtevan.raylibrary.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric keeps the app's classes loaded from one test to the next. After each test this
 * clears what a new process would start without: the Picasso singleton that the app sets once in
 * onCreate, the communities DomainManager keeps in memory, and Material's snackbar queue, where a
 * snackbar shown as a test ends stays current with its timeout dropped, so that the next test's
 * snackbar waits behind it, held only weakly, and is lost if the collector runs meanwhile.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        reset(loader, "com.squareup.picasso.Picasso", "singleton", null);
        reset(loader, "mobi.ixtevan.raylibrary.Domain.DomainManager", "domains", new LinkedHashMap<>());
        reset(loader, "mobi.ixtevan.raylibrary.Domain.DomainManager", "activeDomainID", null);
        reset(loader, "mobi.ixtevan.raylibrary.Domain.DomainManager", "activeDomain", null);
        reset(loader, "com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null);
        super.afterTest(method, bootstrappedMethod);
    }

    private static void reset(ClassLoader loader, String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className, false, loader).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className + "." + fieldName, e);
        }
    }
}
