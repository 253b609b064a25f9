/*
 * Creates a PrintersViewModel from a PrintersRepository supplied by a stored provider. get()
 * resolves the repository and delegates to the static newInstance, which can also be called with a
 * repository already in hand.
 */
package mobi.ixtevan.raylibrary.features.printers.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.printers.data.PrintersRepository;

public final class PrintersViewModel_Factory implements Factory<PrintersViewModel> {
  private final Provider<PrintersRepository> printersRepositoryProvider;

  public PrintersViewModel_Factory(Provider<PrintersRepository> printersRepositoryProvider) {
    this.printersRepositoryProvider = printersRepositoryProvider;
  }

  @Override
  public PrintersViewModel get() {
    // A new view model is built on every call, while the repository's lifetime is decided by its
    // provider.
    return newInstance(printersRepositoryProvider.get());
  }

  public static PrintersViewModel_Factory create(
      Provider<PrintersRepository> printersRepositoryProvider) {
    return new PrintersViewModel_Factory(printersRepositoryProvider);
  }

  public static PrintersViewModel newInstance(PrintersRepository printersRepository) {
    return new PrintersViewModel(printersRepository);
  }
}
