/*
 * Creates TimePickerViewModel instances for Dagger, passing in the CoworkingRepository taken from
 * the held provider. Every get() builds a new view model, and the provider alone decides whether
 * the repository is shared across them.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class TimePickerViewModel_Factory implements Factory<TimePickerViewModel> {
  /**
   * Kept as a provider rather than a repository so the dependency is resolved only when a view
   * model is requested.
   */
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public TimePickerViewModel_Factory(Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public TimePickerViewModel get() {
    // The repository is looked up on every call, not once at construction.
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static TimePickerViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new TimePickerViewModel_Factory(coworkingRepositoryProvider);
  }

  /**
   * Direct construction path shared with get(), for callers that already have a repository.
   */
  public static TimePickerViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new TimePickerViewModel(coworkingRepository);
  }
}
