/*
 * Builds LandlordDuesPresenterImpl objects. Unlike the other landlord presenter factories, it also
 * needs an Android Context alongside the repository and the CompositeDisposable. create stores the
 * three providers. get pulls one value from each, in constructor order, and calls newInstance,
 * which is also callable directly with ready-made dependencies.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LandlordDuesPresenterImpl_Factory implements Factory<LandlordDuesPresenterImpl> {
  /**
   * Supplies the Context passed as the presenter's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LeaseManagementRepository> repoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LandlordDuesPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LandlordDuesPresenterImpl get() {
    // Argument order is context, repository, disposable. Reordering the providers here must match
    // newInstance's parameter list.
    return newInstance(contextProvider.get(), repoProvider.get(), disposableProvider.get());
  }

  public static LandlordDuesPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> repoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LandlordDuesPresenterImpl_Factory(contextProvider, repoProvider, disposableProvider);
  }

  public static LandlordDuesPresenterImpl newInstance(Context context,
      LeaseManagementRepository repo, CompositeDisposable disposable) {
    return new LandlordDuesPresenterImpl(context, repo, disposable);
  }
}
