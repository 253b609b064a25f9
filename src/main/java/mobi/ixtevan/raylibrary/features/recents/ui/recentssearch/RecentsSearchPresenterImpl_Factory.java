/*
 * Builds RecentsSearchPresenterImpl instances for dependency injection. get takes a
 * RecentsRepository and a CompositeDisposable from its providers and passes them to newInstance,
 * which calls the constructor. The factory holds only these two providers.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.recentssearch;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;

public final class RecentsSearchPresenterImpl_Factory implements Factory<RecentsSearchPresenterImpl> {
  private final Provider<RecentsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RecentsSearchPresenterImpl_Factory(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RecentsSearchPresenterImpl get() {
    // Each call asks both providers again, repository first, in the constructor's parameter order.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static RecentsSearchPresenterImpl_Factory create(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RecentsSearchPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  /**
   * Static path for building the presenter when both dependencies are already at hand, without any
   * providers.
   */
  public static RecentsSearchPresenterImpl newInstance(RecentsRepository repo,
      CompositeDisposable disposable) {
    return new RecentsSearchPresenterImpl(repo, disposable);
  }
}
