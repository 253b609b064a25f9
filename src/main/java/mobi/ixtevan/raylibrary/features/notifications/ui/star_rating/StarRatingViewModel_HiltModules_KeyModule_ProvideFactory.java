/*
 * Exposes the StarRatingViewModel key string as a Factory<String>. get and the static provide both
 * return KeyModule's string after a null check. The factory keeps no state, so create shares one
 * instance.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null from the Provides method; a string literal is
    // never null, so it returns the key unchanged.
    return Preconditions.checkNotNullFromProvides(StarRatingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this holder, and JVM class initialization makes
   * that first build thread safe.
   */
  private static final class InstanceHolder {
    private static final StarRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
