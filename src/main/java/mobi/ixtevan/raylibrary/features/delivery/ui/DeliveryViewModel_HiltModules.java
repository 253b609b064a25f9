/*
 * Registers DeliveryViewModel with Hilt's ViewModel support through two Dagger modules:
 * BindsModule binds it into a ViewModel map keyed by its qualified class name, and KeyModule adds
 * that name to a string set.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryViewModel_HiltModules {
  private DeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel")
    public abstract ViewModel binds(DeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the @StringKey in BindsModule.
      return "mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel";
    }
  }
}
