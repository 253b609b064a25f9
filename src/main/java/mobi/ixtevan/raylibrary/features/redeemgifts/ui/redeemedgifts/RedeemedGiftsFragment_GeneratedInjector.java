/*
 * Declares the one method through which a RedeemedGiftsFragment receives its dependencies.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts;

public interface RedeemedGiftsFragment_GeneratedInjector {
  void injectRedeemedGiftsFragment(RedeemedGiftsFragment redeemedGiftsFragment);
}
