/*
 * Builds MyRecentsPresenterImpl instances for dependency injection. get pulls a RecentsRepository
 * and a CompositeDisposable from its two providers and passes them to newInstance, which calls the
 * presenter's constructor. create and the public constructor both build the same kind of factory.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;

public final class MyRecentsPresenterImpl_Factory implements Factory<MyRecentsPresenterImpl> {
  private final Provider<RecentsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyRecentsPresenterImpl_Factory(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyRecentsPresenterImpl get() {
    // Both providers are called again on each get, in repository-then-disposable order to match
    // the constructor's parameters.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static MyRecentsPresenterImpl_Factory create(Provider<RecentsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyRecentsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build a presenter without a factory
   * or providers.
   */
  public static MyRecentsPresenterImpl newInstance(RecentsRepository repo,
      CompositeDisposable disposable) {
    return new MyRecentsPresenterImpl(repo, disposable);
  }
}
