package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddVisitorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddVisitorFragment_GeneratedInjector {
  /**
   * The Fragment component implements this; the cast in Hilt_AddVisitorFragment relies on it.
   */
  void injectAddVisitorFragment(AddVisitorFragment addVisitorFragment);
}
