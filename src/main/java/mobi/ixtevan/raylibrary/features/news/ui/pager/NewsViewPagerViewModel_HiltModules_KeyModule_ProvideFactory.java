/*
 * Exposes KeyModule's key string as a Factory<String>. get and the static provide both return that
 * module's value after a null check. The factory keeps no state, so create hands out a single
 * shared instance.
 */
package mobi.ixtevan.raylibrary.features.news.ui.pager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the Provides method returns null; here that method
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(NewsViewPagerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create first reads it, and JVM class
   * initialization guards a concurrent first use.
   */
  private static final class InstanceHolder {
    private static final NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
