/*
 * Creates CoworkingPresenterImpl objects from two providers, one for a CoworkingRepository and one
 * for an RxJava CompositeDisposable. Both dependencies are fetched anew on each get() call and
 * passed to the constructor.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class CoworkingPresenterImpl_Factory implements Factory<CoworkingPresenterImpl> {
  private final Provider<CoworkingRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CoworkingPresenterImpl_Factory(Provider<CoworkingRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CoworkingPresenterImpl get() {
    // Both providers are queried in constructor-argument order, repository first. Each presenter
    // gets whatever disposable container the provider yields, so it owns a separate container only
    // if that binding hands out new instances.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static CoworkingPresenterImpl_Factory create(Provider<CoworkingRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new CoworkingPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  /**
   * A constructor path for callers that already hold both dependencies, skipping the providers
   * entirely.
   */
  public static CoworkingPresenterImpl newInstance(CoworkingRepository repo,
      CompositeDisposable disposable) {
    return new CoworkingPresenterImpl(repo, disposable);
  }
}
