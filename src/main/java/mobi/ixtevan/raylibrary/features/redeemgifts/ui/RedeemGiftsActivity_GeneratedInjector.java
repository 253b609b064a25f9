/*
 * Declares the one method a component uses to fill in a RedeemGiftsActivity's dependencies.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui;

public interface RedeemGiftsActivity_GeneratedInjector {
  void injectRedeemGiftsActivity(RedeemGiftsActivity redeemGiftsActivity);
}
