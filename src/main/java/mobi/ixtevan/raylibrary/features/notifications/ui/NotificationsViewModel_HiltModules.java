/*
 * Registers NotificationsViewModel with Dagger under its fully qualified class name. BindsModule
 * maps that name to the injected instance, typed as ViewModel. KeyModule adds the same name to a
 * set of strings. Renaming or moving the class means both literals must change together.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal equals the string KeyModule returns below, which ties the set entry to
     * this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel";
    }
  }
}
