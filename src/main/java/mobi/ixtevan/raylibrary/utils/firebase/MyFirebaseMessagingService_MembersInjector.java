/*
 * Dagger members injector for MyFirebaseMessagingService. It sets the service's firebaseUtils
 * field from a provider after the service object has already been constructed, rather than through
 * a constructor.
 */
package mobi.ixtevan.raylibrary.utils.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<FirebaseUtils> firebaseUtilsProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<FirebaseUtils> firebaseUtilsProvider) {
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<FirebaseUtils> firebaseUtilsProvider) {
    return new MyFirebaseMessagingService_MembersInjector(firebaseUtilsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Takes a value from the provider for each injection and passes it to the static setter below.
    injectFirebaseUtils(instance, firebaseUtilsProvider.get());
  }

  public static void injectFirebaseUtils(MyFirebaseMessagingService instance,
      FirebaseUtils firebaseUtils) {
    // Assigns the field directly, so firebaseUtils must not be private in
    // MyFirebaseMessagingService.
    instance.firebaseUtils = firebaseUtils;
  }
}
