package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class UploadInvoiceDocumentsPresenterImpl_Factory implements Factory<UploadInvoiceDocumentsPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LeaseManagementRepository> leaseRepoProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public UploadInvoiceDocumentsPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.leaseRepoProvider = leaseRepoProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public UploadInvoiceDocumentsPresenterImpl get() {
    return newInstance(contextProvider.get(), leaseRepoProvider.get(), disposableProvider.get());
  }

  public static UploadInvoiceDocumentsPresenterImpl_Factory create(
      Provider<Context> contextProvider, Provider<LeaseManagementRepository> leaseRepoProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new UploadInvoiceDocumentsPresenterImpl_Factory(contextProvider, leaseRepoProvider, disposableProvider);
  }

  public static UploadInvoiceDocumentsPresenterImpl newInstance(Context context,
      LeaseManagementRepository leaseRepo, CompositeDisposable disposable) {
    return new UploadInvoiceDocumentsPresenterImpl(context, leaseRepo, disposable);
  }
}
