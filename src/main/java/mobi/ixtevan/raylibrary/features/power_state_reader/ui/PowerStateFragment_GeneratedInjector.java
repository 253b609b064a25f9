/*
 * Declares the hook through which Hilt injects fields into a PowerStateFragment.
 */
package mobi.ixtevan.raylibrary.features.power_state_reader.ui;

public interface PowerStateFragment_GeneratedInjector {
  void injectPowerStateFragment(PowerStateFragment powerStateFragment);
}
