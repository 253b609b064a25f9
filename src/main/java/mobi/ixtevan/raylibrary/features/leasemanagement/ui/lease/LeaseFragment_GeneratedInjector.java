/*
 * Hilt entry point, installed in the fragment component, that Hilt uses to inject the presenter
 * field into a LeaseFragment.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface LeaseFragment_GeneratedInjector {
  void injectLeaseFragment(LeaseFragment leaseFragment);
}
