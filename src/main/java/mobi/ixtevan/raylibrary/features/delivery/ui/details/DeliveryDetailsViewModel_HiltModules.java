/*
 * Registers DeliveryDetailsViewModel with Hilt's ViewModel support via two Dagger modules:
 * BindsModule binds it into a ViewModel map under its qualified class name, and KeyModule adds the
 * same name to a string set.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryDetailsViewModel_HiltModules {
  private DeliveryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel")
    public abstract ViewModel binds(DeliveryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey string in BindsModule character for character.
      return "mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel";
    }
  }
}
