package mobi.ixtevan.raylibrary.features.visitor_management.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VisitManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VisitManagementFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_VisitManagementFragment relies on it.
   */
  void injectVisitManagementFragment(VisitManagementFragment visitManagementFragment);
}
