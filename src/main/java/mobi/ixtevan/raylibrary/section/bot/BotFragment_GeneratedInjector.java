/*
 * Hilt entry point, installed in the fragment component, through which a BotFragment receives its
 * injected dependencies.
 */
package mobi.ixtevan.raylibrary.section.bot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BotFragment_GeneratedInjector {
  void injectBotFragment(BotFragment botFragment);
}
