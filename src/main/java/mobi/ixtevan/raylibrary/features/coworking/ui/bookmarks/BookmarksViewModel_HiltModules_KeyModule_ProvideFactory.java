/*
 * Exposes BookmarksViewModel's key string as a Factory, with one shared stateless instance held
 * lazily by InstanceHolder.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookmarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(BookmarksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
