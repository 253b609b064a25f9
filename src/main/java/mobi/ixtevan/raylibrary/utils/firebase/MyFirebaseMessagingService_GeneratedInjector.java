/*
 * Declares the Dagger entry point that fills MyFirebaseMessagingService's injected fields.
 */
package mobi.ixtevan.raylibrary.utils.firebase;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
