package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class UploadInvoiceDocumentsFragment_MembersInjector implements MembersInjector<UploadInvoiceDocumentsFragment> {
  private final Provider<UploadInvoiceDocumentsContract.Presenter> presenterProvider;

  public UploadInvoiceDocumentsFragment_MembersInjector(
      Provider<UploadInvoiceDocumentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadInvoiceDocumentsFragment> create(
      Provider<UploadInvoiceDocumentsContract.Presenter> presenterProvider) {
    return new UploadInvoiceDocumentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadInvoiceDocumentsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsFragment.presenter")
  public static void injectPresenter(UploadInvoiceDocumentsFragment instance,
      UploadInvoiceDocumentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
