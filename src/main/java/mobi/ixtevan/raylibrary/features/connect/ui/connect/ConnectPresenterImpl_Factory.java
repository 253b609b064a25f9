/*
 * Builds ConnectPresenterImpl instances for Dagger from two providers, one for a ConnectRepository
 * and one for a CompositeDisposable. create only wraps both providers. Each call to get asks both
 * providers for a value, repository first, and passes them to newInstance, which calls the
 * constructor directly.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository;

public final class ConnectPresenterImpl_Factory implements Factory<ConnectPresenterImpl> {
  private final Provider<ConnectRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ConnectPresenterImpl_Factory(Provider<ConnectRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConnectPresenterImpl get() {
    // Whether presenters share one repository or disposable depends on how these providers are
    // scoped, not on this factory.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static ConnectPresenterImpl_Factory create(Provider<ConnectRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConnectPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static ConnectPresenterImpl newInstance(ConnectRepository repo,
      CompositeDisposable disposable) {
    return new ConnectPresenterImpl(repo, disposable);
  }
}
