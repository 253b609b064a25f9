/*
 * Dagger Factory that builds IDCardPresenterImpl from a provider of IDCardRepository. get() asks
 * the provider for a repository and returns a new presenter on every call, create wraps a
 * provider, and newInstance builds a presenter straight from a repository.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.idCard.model.IDCardRepository;

public final class IDCardPresenterImpl_Factory implements Factory<IDCardPresenterImpl> {
  private final Provider<IDCardRepository> repositoryProvider;

  public IDCardPresenterImpl_Factory(Provider<IDCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDCardPresenterImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static IDCardPresenterImpl_Factory create(Provider<IDCardRepository> repositoryProvider) {
    return new IDCardPresenterImpl_Factory(repositoryProvider);
  }

  public static IDCardPresenterImpl newInstance(IDCardRepository repository) {
    return new IDCardPresenterImpl(repository);
  }
}
