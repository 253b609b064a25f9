package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddVisitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddVisitFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_AddVisitFragment relies on it.
   */
  void injectAddVisitFragment(AddVisitFragment addVisitFragment);
}
