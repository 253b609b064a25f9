/*
 * Declares the hook that injects dependencies into a WhatsNewBottomSheet.
 */
package mobi.ixtevan.raylibrary.whats_new;

public interface WhatsNewBottomSheet_GeneratedInjector {
  void injectWhatsNewBottomSheet(WhatsNewBottomSheet whatsNewBottomSheet);
}
