/*
 * Declares the one method through which a RedeemGiftsFragment receives its dependencies.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts;

public interface RedeemGiftsFragment_GeneratedInjector {
  void injectRedeemGiftsFragment(RedeemGiftsFragment redeemGiftsFragment);
}
