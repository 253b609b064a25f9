/*
 * Builds LockerAccessViewModel instances from a Context and a LockerAcessRepository. Both
 * providers are kept from construction and consulted only inside get(). Each get() call therefore
 * asks them again and returns a new view model.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.data.LockerAcessRepository;

public final class LockerAccessViewModel_Factory implements Factory<LockerAccessViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LockerAcessRepository> repositoryProvider;

  public LockerAccessViewModel_Factory(Provider<Context> contextProvider,
      Provider<LockerAcessRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the context first and then the repository on every call, and hands both to
   * newInstance.
   */
  @Override
  public LockerAccessViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LockerAccessViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LockerAcessRepository> repositoryProvider) {
    return new LockerAccessViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold a Context and repository construct the view model directly,
   * without providers.
   */
  public static LockerAccessViewModel newInstance(Context context,
      LockerAcessRepository repository) {
    return new LockerAccessViewModel(context, repository);
  }
}
