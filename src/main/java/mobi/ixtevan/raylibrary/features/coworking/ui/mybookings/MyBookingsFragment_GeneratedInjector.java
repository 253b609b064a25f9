package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings;

/**
 * Declares the one method through which a component injects MyBookingsFragment.
 */
public interface MyBookingsFragment_GeneratedInjector {
  void injectMyBookingsFragment(MyBookingsFragment myBookingsFragment);
}
