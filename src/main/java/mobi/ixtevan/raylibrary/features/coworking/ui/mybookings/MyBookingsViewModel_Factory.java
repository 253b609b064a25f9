/*
 * Builds MyBookingsViewModel instances from two providers, an Android Context and a
 * CoworkingRepository. Both are fetched each time get() runs and passed in that order to the view
 * model's constructor.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class MyBookingsViewModel_Factory implements Factory<MyBookingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public MyBookingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public MyBookingsViewModel get() {
    // The Context comes first, then the repository. Whichever Context the provider returns is kept
    // by the view model, so its lifetime depends on that binding.
    return newInstance(contextProvider.get(), coworkingRepositoryProvider.get());
  }

  public static MyBookingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new MyBookingsViewModel_Factory(contextProvider, coworkingRepositoryProvider);
  }

  public static MyBookingsViewModel newInstance(Context context,
      CoworkingRepository coworkingRepository) {
    // A static constructor path for callers that already hold both a Context and a repository,
    // with no provider involved.
    return new MyBookingsViewModel(context, coworkingRepository);
  }
}
