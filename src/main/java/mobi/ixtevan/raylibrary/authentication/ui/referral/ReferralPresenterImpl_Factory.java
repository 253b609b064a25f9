/*
 * Builds ReferralPresenterImpl instances for dependency injection. The constructor and create only
 * keep the repository and disposable providers. get resolves both and hands them to newInstance,
 * which calls the presenter's constructor.
 */
package mobi.ixtevan.raylibrary.authentication.ui.referral;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReferralPresenterImpl_Factory implements Factory<ReferralPresenterImpl> {
  private final Provider<AuthenticationRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ReferralPresenterImpl_Factory(Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ReferralPresenterImpl get() {
    // Both providers are read on every call and newInstance always constructs, so each get returns
    // a new presenter.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static ReferralPresenterImpl_Factory create(Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ReferralPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  // Builds a presenter directly from already resolved dependencies, skipping the providers.
  public static ReferralPresenterImpl newInstance(AuthenticationRepository repo,
      CompositeDisposable disposable) {
    return new ReferralPresenterImpl(repo, disposable);
  }
}
