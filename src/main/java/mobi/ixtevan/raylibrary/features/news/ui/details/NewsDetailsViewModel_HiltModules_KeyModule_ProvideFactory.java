/*
 * Dagger factory for the key string of NewsDetailsViewModel. Every call to create() returns one
 * shared instance, and get() and provide() both return the string from KeyModule.provide().
 */
package mobi.ixtevan.raylibrary.features.news.ui.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(NewsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class once, on first access from create(), so INSTANCE is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
