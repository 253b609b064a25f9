/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills AddLeaseMemberFragment's injected fields.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLeaseMemberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLeaseMemberFragment_GeneratedInjector {
  void injectAddLeaseMemberFragment(AddLeaseMemberFragment addLeaseMemberFragment);
}
