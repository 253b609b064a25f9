package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VisitDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VisitDetailsFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_VisitDetailsFragment relies on it.
   */
  void injectVisitDetailsFragment(VisitDetailsFragment visitDetailsFragment);
}
