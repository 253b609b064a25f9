/*
 * Builds StatusViewModel for Dagger. The factory keeps two providers, and each get pulls a Context
 * and a DynamicFieldRepository from them. It then passes both to newInstance, which calls the
 * constructor directly.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository;

public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider;

  public StatusViewModel_Factory(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dynamicFieldRepositoryProvider = dynamicFieldRepositoryProvider;
  }

  @Override
  public StatusViewModel get() {
    // Both providers are read on every call and newInstance always uses new, so each get returns a
    // distinct view model.
    return newInstance(contextProvider.get(), dynamicFieldRepositoryProvider.get());
  }

  public static StatusViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    return new StatusViewModel_Factory(contextProvider, dynamicFieldRepositoryProvider);
  }

  /**
   * Because newInstance is static, code that already holds both dependencies can build the view
   * model without any factory.
   */
  public static StatusViewModel newInstance(Context context,
      DynamicFieldRepository dynamicFieldRepository) {
    return new StatusViewModel(context, dynamicFieldRepository);
  }
}
