/*
 * Builds BookViewModel instances from a Context and a CoworkingRepository. Both providers are
 * stored at construction and read only inside get(). Each get() call therefore asks them again and
 * returns a new view model.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoworkingRepository> coworkingRepositoryProvider;

  public BookViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.coworkingRepositoryProvider = coworkingRepositoryProvider;
  }

  /**
   * Resolves the context first and then the repository at call time, and passes both to
   * newInstance.
   */
  @Override
  public BookViewModel get() {
    return newInstance(contextProvider.get(), coworkingRepositoryProvider.get());
  }

  public static BookViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoworkingRepository> coworkingRepositoryProvider) {
    return new BookViewModel_Factory(contextProvider, coworkingRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model directly, without
   * providers.
   */
  public static BookViewModel newInstance(Context context,
      CoworkingRepository coworkingRepository) {
    return new BookViewModel(context, coworkingRepository);
  }
}
