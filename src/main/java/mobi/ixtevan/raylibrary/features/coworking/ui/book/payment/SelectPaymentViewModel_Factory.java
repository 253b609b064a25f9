/*
 * Creates SelectPaymentViewModel instances for Dagger from two providers, one for a Context and
 * one for a CoworkingRepository. Each get() resolves both providers again and passes the results,
 * in that order, to a new view model. No instance is cached by this factory.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  /**
   * Source of the Context handed to each new view model, resolved per call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the repository handed to each new view model, also resolved per call rather than at
   * construction.
   */
  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public SelectPaymentViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // The argument order, Context first and then repository, must follow the
    // SelectPaymentViewModel constructor used in newInstance.
    return newInstance(contextProvider.get(), coworkingRepositoryProvider.get());
  }

  public static SelectPaymentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new SelectPaymentViewModel_Factory(contextProvider, coworkingRepositoryProvider);
  }

  /**
   * Static path shared with get(), for callers that already have both dependencies in hand.
   */
  public static SelectPaymentViewModel newInstance(Context context,
      CoworkingRepository coworkingRepository) {
    return new SelectPaymentViewModel(context, coworkingRepository);
  }
}
