/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * presenter field is injected.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
public interface UploadInvoiceDocumentsFragment_GeneratedInjector {
  void injectUploadInvoiceDocumentsFragment(UploadInvoiceDocumentsFragment uploadInvoiceDocumentsFragment);
}
