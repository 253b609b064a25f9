/*
 * Dagger factory for AuthenticationViewModel, which needs an Android Context and a
 * DynamicFieldRepository. It keeps one provider per dependency and resolves both only when get()
 * runs, so each call yields a new view model.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider;

  public AuthenticationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dynamicFieldRepositoryProvider = dynamicFieldRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // The context is resolved before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dynamicFieldRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    return new AuthenticationViewModel_Factory(contextProvider, dynamicFieldRepositoryProvider);
  }

  /**
   * Static entry for building the view model with dependencies already in hand, bypassing the
   * providers.
   */
  public static AuthenticationViewModel newInstance(Context context,
      DynamicFieldRepository dynamicFieldRepository) {
    return new AuthenticationViewModel(context, dynamicFieldRepository);
  }
}
