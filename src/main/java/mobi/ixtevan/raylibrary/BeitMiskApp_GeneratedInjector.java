/*
 * Hilt entry point installed in the singleton component, with a single method that injects the
 * members of a BeitMiskApp instance.
 */
package mobi.ixtevan.raylibrary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeitMiskApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BeitMiskApp_GeneratedInjector {
  void injectBeitMiskApp(BeitMiskApp beitMiskApp);
}
