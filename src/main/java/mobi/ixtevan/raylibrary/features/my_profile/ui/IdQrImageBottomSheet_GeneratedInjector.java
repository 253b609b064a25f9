/*
 * Declares the method a Dagger component implements to inject an IdQrImageBottomSheet's
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui;

public interface IdQrImageBottomSheet_GeneratedInjector {
  void injectIdQrImageBottomSheet(IdQrImageBottomSheet idQrImageBottomSheet);
}
