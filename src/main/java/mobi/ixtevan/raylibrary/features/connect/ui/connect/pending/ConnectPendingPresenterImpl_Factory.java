/*
 * Builds ConnectPendingPresenterImpl instances for Dagger from two providers, one for a
 * ConnectRepository and one for a CompositeDisposable. create only wraps both providers. Each call
 * to get asks both providers for a value, repository first, and passes them to newInstance, which
 * calls the constructor directly and also serves callers that hold plain values.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository;

public final class ConnectPendingPresenterImpl_Factory implements Factory<ConnectPendingPresenterImpl> {
  private final Provider<ConnectRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ConnectPendingPresenterImpl_Factory(Provider<ConnectRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ConnectPendingPresenterImpl get() {
    // Whether presenters share one repository or disposable depends on how these providers are
    // scoped, not on this factory.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static ConnectPendingPresenterImpl_Factory create(Provider<ConnectRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConnectPendingPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  public static ConnectPendingPresenterImpl newInstance(ConnectRepository repo,
      CompositeDisposable disposable) {
    return new ConnectPendingPresenterImpl(repo, disposable);
  }
}
