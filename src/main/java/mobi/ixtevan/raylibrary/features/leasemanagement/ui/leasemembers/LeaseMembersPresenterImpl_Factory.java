/*
 * Builds LeaseMembersPresenterImpl objects for Dagger from providers of the repository, the shared
 * view model and a CompositeDisposable. get() draws one value from each provider, in constructor
 * order, and hands them to newInstance. create wraps the three providers in a new factory.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementViewModel;

public final class LeaseMembersPresenterImpl_Factory implements Factory<LeaseMembersPresenterImpl> {
  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<LeaseManagementViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LeaseMembersPresenterImpl_Factory(
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<LeaseManagementViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.leaseRepoProvider = leaseRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LeaseMembersPresenterImpl get() {
    // The view model comes from its provider on every call. The presenter and the list it renders
    // therefore share state only if that provider returns a shared instance.
    return newInstance(leaseRepoProvider.get(), viewModelProvider.get(), disposableProvider.get());
  }

  public static LeaseMembersPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<LeaseManagementViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LeaseMembersPresenterImpl_Factory(leaseRepoProvider, viewModelProvider, disposableProvider);
  }

  /**
   * Takes ready values instead of providers, so the presenter can be built without a component.
   */
  public static LeaseMembersPresenterImpl newInstance(LeaseManagementRepository leaseRepo,
      LeaseManagementViewModel viewModel, CompositeDisposable disposable) {
    return new LeaseMembersPresenterImpl(leaseRepo, viewModel, disposable);
  }
}
