/*
 * Builds DynamicFieldViewModel instances from a Context provider and a DynamicFieldRepository
 * provider. get() pulls one value from each provider and passes them to newInstance, which calls
 * the constructor directly. create wraps the two providers in a new factory, so the dependencies
 * are not resolved until a view model is requested.
 */
package mobi.ixtevan.raylibrary.dynamic.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository;

public final class DynamicFieldViewModel_Factory implements Factory<DynamicFieldViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider;

  public DynamicFieldViewModel_Factory(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dynamicFieldRepositoryProvider = dynamicFieldRepositoryProvider;
  }

  @Override
  public DynamicFieldViewModel get() {
    // Both providers are queried inside get() and not in the constructor, and in this order:
    // Context first, then the repository. Each call yields a new view model.
    return newInstance(contextProvider.get(), dynamicFieldRepositoryProvider.get());
  }

  public static DynamicFieldViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DynamicFieldRepository> dynamicFieldRepositoryProvider) {
    return new DynamicFieldViewModel_Factory(contextProvider, dynamicFieldRepositoryProvider);
  }

  public static DynamicFieldViewModel newInstance(Context context,
      DynamicFieldRepository dynamicFieldRepository) {
    // Unlike the module provisions, this has no null check, because a constructor call cannot
    // return null.
    return new DynamicFieldViewModel(context, dynamicFieldRepository);
  }
}
