/*
 * Declares one method that takes a BookingDetailsFragment to inject its dependencies.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details;

public interface BookingDetailsFragment_GeneratedInjector {
  void injectBookingDetailsFragment(BookingDetailsFragment bookingDetailsFragment);
}
