package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import mobi.ixtevan.raylibrary.base.BaseFragment;

/**
 * BaseFragment already holds the fragment component and calls inject() from onAttach; this class
 * only routes that call to the injector of UploadInvoiceDocumentsFragment.
 */
public abstract class Hilt_UploadInvoiceDocumentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_UploadInvoiceDocumentsFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this; the flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((UploadInvoiceDocumentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUploadInvoiceDocumentsFragment(UnsafeCasts.<UploadInvoiceDocumentsFragment>unsafeCast(this));
    }
  }
}
