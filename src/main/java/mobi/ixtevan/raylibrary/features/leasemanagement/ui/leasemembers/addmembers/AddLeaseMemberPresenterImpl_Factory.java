/*
 * Builds AddLeaseMemberPresenterImpl instances for Dagger from three providers, one per
 * constructor argument. Each get() call queries every provider anew and constructs a fresh
 * presenter. Whether the repository, view model and CompositeDisposable are shared between
 * presenters is therefore decided by the bindings behind those providers. create wraps the
 * providers in a factory, and get() delegates to the static newInstance, which calls the
 * constructor with arguments in its order: repository, view model, disposable.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddLeaseMemberPresenterImpl_Factory implements Factory<AddLeaseMemberPresenterImpl> {
  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<LeaseManagementViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddLeaseMemberPresenterImpl_Factory(Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<LeaseManagementViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.leaseRepoProvider = leaseRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddLeaseMemberPresenterImpl get() {
    // Each call yields a new presenter, because no instance is cached here.
    return newInstance(leaseRepoProvider.get(), viewModelProvider.get(), disposableProvider.get());
  }

  public static AddLeaseMemberPresenterImpl_Factory create(
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<LeaseManagementViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddLeaseMemberPresenterImpl_Factory(leaseRepoProvider, viewModelProvider, disposableProvider);
  }

  public static AddLeaseMemberPresenterImpl newInstance(LeaseManagementRepository leaseRepo,
      LeaseManagementViewModel viewModel, CompositeDisposable disposable) {
    return new AddLeaseMemberPresenterImpl(leaseRepo, viewModel, disposable);
  }
}
