/*
 * Dagger factory for UploadDocumentsPresenterImpl, holding one provider per constructor argument.
 * Each get call pulls a Context, a repository and a CompositeDisposable and passes them through
 * newInstance, so it builds a fresh presenter every time.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

public final class UploadDocumentsPresenterImpl_Factory implements Factory<UploadDocumentsPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UploadDocumentsPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.leaseRepoProvider = leaseRepoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UploadDocumentsPresenterImpl get() {
    // Whether presenters share a repository or disposable depends on how each provider is bound.
    return newInstance(contextProvider.get(), leaseRepoProvider.get(), disposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static UploadDocumentsPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UploadDocumentsPresenterImpl_Factory(contextProvider, leaseRepoProvider, disposableProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, without going through the providers.
   */
  public static UploadDocumentsPresenterImpl newInstance(Context context,
      LeaseManagementRepository leaseRepository, CompositeDisposable disposable) {
    return new UploadDocumentsPresenterImpl(context, leaseRepository, disposable);
  }
}
