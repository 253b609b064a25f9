package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP;

/**
 * Declares the one method through which a component injects CoworkingFragment.
 */
public interface CoworkingFragment_GeneratedInjector {
  void injectCoworkingFragment(CoworkingFragment coworkingFragment);
}
