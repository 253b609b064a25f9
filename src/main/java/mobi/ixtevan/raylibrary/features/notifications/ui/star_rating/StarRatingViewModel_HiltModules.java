/*
 * Registers StarRatingViewModel with Dagger under its fully qualified class name. BindsModule maps
 * that name to the injected instance, typed as ViewModel. KeyModule adds the same name to a set of
 * strings. The two literals match, so the set entry names the map entry.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarRatingViewModel_HiltModules {
  private StarRatingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must change along with KeyModule's return value if the class is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel")
    public abstract ViewModel binds(StarRatingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel";
    }
  }
}
