/*
 * Builds RedeemGiftsPresenterImpl objects from a repository provider and a CompositeDisposable
 * provider. The constructor and create only store the two providers, so nothing is resolved until
 * get runs. get pulls one value from each provider and hands both to newInstance, which calls the
 * presenter's constructor.
 */
package mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.redeemgifts.model.RedeemGiftsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemGiftsPresenterImpl_Factory implements Factory<RedeemGiftsPresenterImpl> {
  private final Provider<RedeemGiftsRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RedeemGiftsPresenterImpl_Factory(Provider<RedeemGiftsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RedeemGiftsPresenterImpl get() {
    // Each call queries both providers again, repository first, so a provider's scoping decides
    // whether instances are shared.
    return newInstance(repoProvider.get(), disposableProvider.get());
  }

  public static RedeemGiftsPresenterImpl_Factory create(Provider<RedeemGiftsRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RedeemGiftsPresenterImpl_Factory(repoProvider, disposableProvider);
  }

  // Lets callers build a presenter from values they already hold, bypassing the providers.
  public static RedeemGiftsPresenterImpl newInstance(RedeemGiftsRepository repo,
      CompositeDisposable disposable) {
    return new RedeemGiftsPresenterImpl(repo, disposable);
  }
}
