/*
 * Creates CalendarViewModel instances for Dagger from a Context provider. Each get() call resolves
 * the provider again and builds a fresh view model, so no instance is cached here.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<Context> contextProvider;

  public CalendarViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The Context is fetched at call time rather than in the constructor, so the provider decides
    // what each request receives.
    return newInstance(contextProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<Context> contextProvider) {
    return new CalendarViewModel_Factory(contextProvider);
  }

  /**
   * Static path that get() also uses, for callers that already hold a Context and need no
   * provider.
   */
  public static CalendarViewModel newInstance(Context context) {
    return new CalendarViewModel(context);
  }
}
