/*
 * Hilt modules registering NewsViewModel. KeyModule adds its class name to a string set, and
 * BindsModule maps the same name to the view model in a ViewModel map.
 */
package mobi.ixtevan.raylibrary.features.news.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below so both bindings refer to the same
      // view model.
      return "mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }
}
