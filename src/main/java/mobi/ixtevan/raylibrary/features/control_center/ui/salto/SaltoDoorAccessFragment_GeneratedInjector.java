/*
 * Declares one method for injecting dependencies into a SaltoDoorAccessFragment.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto;

public interface SaltoDoorAccessFragment_GeneratedInjector {
  void injectSaltoDoorAccessFragment(SaltoDoorAccessFragment saltoDoorAccessFragment);
}
