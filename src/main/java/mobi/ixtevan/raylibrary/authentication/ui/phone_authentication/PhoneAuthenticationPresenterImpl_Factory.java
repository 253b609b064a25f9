/*
 * Builds PhoneAuthenticationPresenterImpl instances for dependency injection. The constructor and
 * create only store three providers, so no dependency is resolved until get runs. get then pulls a
 * context, an authentication repository and a composite disposable and passes them to newInstance,
 * which calls the presenter's constructor.
 */
package mobi.ixtevan.raylibrary.authentication.ui.phone_authentication;

import android.content.Context;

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
public final class PhoneAuthenticationPresenterImpl_Factory implements Factory<PhoneAuthenticationPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PhoneAuthenticationPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PhoneAuthenticationPresenterImpl get() {
    // Providers are read in constructor-argument order on every call, and newInstance always uses
    // new, so each get yields a fresh presenter.
    return newInstance(contextProvider.get(), repoProvider.get(), disposableProvider.get());
  }

  public static PhoneAuthenticationPresenterImpl_Factory create(
      Provider<Context> contextProvider, Provider<AuthenticationRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PhoneAuthenticationPresenterImpl_Factory(contextProvider, repoProvider, disposableProvider);
  }

  // Lets callers that already hold the three dependencies build a presenter without going through
  // the providers.
  public static PhoneAuthenticationPresenterImpl newInstance(Context context,
      AuthenticationRepository repo, CompositeDisposable disposable) {
    return new PhoneAuthenticationPresenterImpl(context, repo, disposable);
  }
}
