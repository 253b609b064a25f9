package mobi.ixtevan.raylibrary.authentication.ui.otp;

/**
 * Hilt component contract that injects dependencies into a given OtpFragment.
 */
public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
