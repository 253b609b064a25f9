/*
 * Hilt entry point, installed in the fragment component, through which UploadDocumentsFragment
 * receives its injected fields.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadDocumentsFragment_GeneratedInjector {
  void injectUploadDocumentsFragment(UploadDocumentsFragment uploadDocumentsFragment);
}
