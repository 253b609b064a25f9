/*
 * Builds BookingDetailsViewModel instances for Dagger, taking a CoworkingRepository from the held
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public BookingDetailsViewModel_Factory(Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    // The provider is asked again on every call, so whether repositories are shared or new depends
    // on how that provider is scoped.
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static BookingDetailsViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new BookingDetailsViewModel_Factory(coworkingRepositoryProvider);
  }

  public static BookingDetailsViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new BookingDetailsViewModel(coworkingRepository);
  }
}
