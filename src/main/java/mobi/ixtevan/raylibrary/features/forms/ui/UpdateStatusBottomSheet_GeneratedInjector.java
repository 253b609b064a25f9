/*
 * Declares the method Dagger calls to inject UpdateStatusBottomSheet's dependencies.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

public interface UpdateStatusBottomSheet_GeneratedInjector {
  void injectUpdateStatusBottomSheet(UpdateStatusBottomSheet updateStatusBottomSheet);
}
