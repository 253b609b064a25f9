package mobi.ixtevan.raylibrary.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@OriginatingElement(
    topLevelClass = RayProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RayProfileActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject RayProfileActivity within the activity component.
   */
  void injectRayProfileActivity(RayProfileActivity rayProfileActivity);
}
