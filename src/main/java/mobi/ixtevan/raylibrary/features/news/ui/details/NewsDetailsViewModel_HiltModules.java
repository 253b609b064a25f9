/*
 * Hilt modules registering NewsDetailsViewModel. KeyModule contributes its class name to a string
 * set, and BindsModule maps that name to the view model in a ViewModel map.
 */
package mobi.ixtevan.raylibrary.features.news.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsDetailsViewModel_HiltModules {
  private NewsDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds below character for character.
      return "mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel")
    public abstract ViewModel binds(NewsDetailsViewModel vm);
  }
}
