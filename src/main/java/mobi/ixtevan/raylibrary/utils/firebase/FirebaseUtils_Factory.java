/*
 * Dagger factory for FirebaseUtils: it holds a provider of FirebaseService and builds a new
 * FirebaseUtils from it each time get() is called.
 */
package mobi.ixtevan.raylibrary.utils.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseUtils_Factory implements Factory<FirebaseUtils> {
    private final Provider<FirebaseService> serviceProvider;

    public FirebaseUtils_Factory(Provider<FirebaseService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FirebaseUtils get() {
        // Asks the provider for a service on every call, so any reuse of the service is decided by
        // the provider, not here.
        return newInstance(serviceProvider.get());
    }

    public static FirebaseUtils_Factory create(Provider<FirebaseService> serviceProvider) {
        return new FirebaseUtils_Factory(serviceProvider);
    }

    // Static path for callers that already hold a FirebaseService and need no provider.
    public static FirebaseUtils newInstance(FirebaseService service) {
        return new FirebaseUtils(service);
    }
}
