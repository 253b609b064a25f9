/*
 * Builds LeasePresenterImpl objects for Dagger. The factory keeps one Provider per constructor
 * argument, and get() asks each provider for a value in constructor order and passes the values to
 * newInstance. create wires the four providers into a new factory, while newInstance builds the
 * presenter straight from ready values.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class LeasePresenterImpl_Factory implements Factory<LeasePresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * Both disposable providers have the CompositeDisposable type, so only their position tells them
   * apart; swapping them would still compile but would give each role the other's container.
   */
  private final Provider<CompositeDisposable> leaseDisposablesProvider;

  public LeasePresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CompositeDisposable> leaseDisposablesProvider) {
    this.contextProvider = contextProvider;
    this.leaseRepoProvider = leaseRepoProvider;
    this.disposableProvider = disposableProvider;
    this.leaseDisposablesProvider = leaseDisposablesProvider;
  }

  @Override
  public LeasePresenterImpl get() {
    // Every call asks each provider again, so whether two presenters share collaborators depends
    // on how those providers are bound.
    return newInstance(contextProvider.get(), leaseRepoProvider.get(), disposableProvider.get(), leaseDisposablesProvider.get());
  }

  public static LeasePresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<CompositeDisposable> leaseDisposablesProvider) {
    return new LeasePresenterImpl_Factory(contextProvider, leaseRepoProvider, disposableProvider, leaseDisposablesProvider);
  }

  public static LeasePresenterImpl newInstance(Context context, LeaseManagementRepository leaseRepo,
      CompositeDisposable disposable, CompositeDisposable leaseDisposables) {
    return new LeasePresenterImpl(context, leaseRepo, disposable, leaseDisposables);
  }
}
