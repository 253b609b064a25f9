/*
 * Declares the hook through which a Hilt component fills CalendarFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment unused);
}
