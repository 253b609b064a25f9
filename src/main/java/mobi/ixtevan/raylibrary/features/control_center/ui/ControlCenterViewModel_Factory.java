/*
 * Builds ControlCenterViewModel instances from a Context and a DoorAccessRepository. The two
 * providers are stored at construction and read only when get() runs. As a result, each get() call
 * asks both providers afresh and returns a new view model.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.control_center.data.DoorAccessRepository;

public final class ControlCenterViewModel_Factory implements Factory<ControlCenterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DoorAccessRepository> repositoryProvider;

  public ControlCenterViewModel_Factory(Provider<Context> contextProvider,
      Provider<DoorAccessRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the context first and then the repository at call time, and passes both to
   * newInstance.
   */
  @Override
  public ControlCenterViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ControlCenterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DoorAccessRepository> repositoryProvider) {
    return new ControlCenterViewModel_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ControlCenterViewModel newInstance(Context context,
      DoorAccessRepository repository) {
    return new ControlCenterViewModel(context, repository);
  }
}
