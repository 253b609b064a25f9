/*
 * Declares the hook through which a Hilt component fills TimePickerFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker;

public interface TimePickerFragment_GeneratedInjector {
  void injectTimePickerFragment(TimePickerFragment unused);
}
