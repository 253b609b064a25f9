/*
 * Builds InviteeViewModel instances for Dagger from a CoworkingRepository provider. The repository
 * is resolved on each get() call, and each call returns a newly constructed view model.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class InviteeViewModel_Factory implements Factory<InviteeViewModel> {
  /**
   * The provider is held instead of the repository itself, so resolution waits until a view model
   * is actually needed.
   */
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public InviteeViewModel_Factory(Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public InviteeViewModel get() {
    // Each call asks the provider again, so the provider alone decides whether the repository is
    // shared between view models.
    return newInstance(coworkingRepositoryProvider.get());
  }

  public static InviteeViewModel_Factory create(
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new InviteeViewModel_Factory(coworkingRepositoryProvider);
  }

  /**
   * Static constructor path reused by get() and open to callers holding a repository directly.
   */
  public static InviteeViewModel newInstance(CoworkingRepository coworkingRepository) {
    return new InviteeViewModel(coworkingRepository);
  }
}
