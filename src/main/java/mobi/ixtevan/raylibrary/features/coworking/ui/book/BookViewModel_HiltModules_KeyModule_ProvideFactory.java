/*
 * Dagger's get and the static provide both return the key from
 * BookViewModel_HiltModules.KeyModule; create hands out one instance that the holder class builds
 * lazily.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string, shared as a single instance.
 */
public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module makes this check throw.
    return Preconditions.checkNotNullFromProvides(BookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
