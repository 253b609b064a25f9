/*
 * Sets the presenter field of UploadDocumentsFragment from a Provider. injectMembers fetches one
 * presenter per call and hands it to the static injectPresenter, which writes the package-visible
 * field directly. The field therefore must not be private.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadDocumentsFragment_MembersInjector implements MembersInjector<UploadDocumentsFragment> {
  private final Provider<UploadDocumentsContract.Presenter> presenterProvider;

  public UploadDocumentsFragment_MembersInjector(
      Provider<UploadDocumentsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadDocumentsFragment> create(
      Provider<UploadDocumentsContract.Presenter> presenterProvider) {
    return new UploadDocumentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UploadDocumentsFragment instance) {
    // The provider is asked anew on every call, so its binding's scope decides whether fragments
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  // Records which field this method writes.
  @InjectedFieldSignature("mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment.presenter")
  public static void injectPresenter(UploadDocumentsFragment instance,
      UploadDocumentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
