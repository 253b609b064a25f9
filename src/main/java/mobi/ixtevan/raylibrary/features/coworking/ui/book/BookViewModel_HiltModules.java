/*
 * Registers BookViewModel under its fully qualified class name in two multibindings. BindsModule
 * maps that name to the view model typed as ViewModel, and KeyModule adds the same name to a set
 * of strings.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns are the same literal, so a rename must
     * change both.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel")
    public abstract ViewModel binds(BookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel";
    }
  }
}
