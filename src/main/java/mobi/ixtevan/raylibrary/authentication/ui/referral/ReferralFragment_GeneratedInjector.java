/*
 * Declares the hook a component uses to inject dependencies into a ReferralFragment.
 */
package mobi.ixtevan.raylibrary.authentication.ui.referral;

public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
