/*
 * Dagger factory for OtpPresenterImpl, which takes a Context, an AuthenticationRepository and two
 * CompositeDisposable instances. Each get() resolves all four providers and constructs a new
 * presenter through newInstance.
 */
package mobi.ixtevan.raylibrary.authentication.ui.otp;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository;

public final class OtpPresenterImpl_Factory implements Factory<OtpPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> repoProvider;

  /**
   * Shares its type with loginDisposableProvider, so only argument position tells the two apart;
   * swapping them in a call still compiles.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Passed as the fourth constructor argument, after the general disposable.
   */
  private final Provider<CompositeDisposable> loginDisposableProvider;

  public OtpPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CompositeDisposable> loginDisposableProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
    this.loginDisposableProvider = loginDisposableProvider;
  }

  @Override
  public OtpPresenterImpl get() {
    // Providers are read left to right, each call pulling a fresh value from every one.
    return newInstance(contextProvider.get(), repoProvider.get(), disposableProvider.get(), loginDisposableProvider.get());
  }

  public static OtpPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CompositeDisposable> loginDisposableProvider) {
    return new OtpPresenterImpl_Factory(contextProvider, repoProvider, disposableProvider, loginDisposableProvider);
  }

  /**
   * Builds the presenter from ready dependencies, without touching any provider.
   */
  public static OtpPresenterImpl newInstance(Context context, AuthenticationRepository repo,
      CompositeDisposable disposable, CompositeDisposable loginDisposable) {
    return new OtpPresenterImpl(context, repo, disposable, loginDisposable);
  }
}
