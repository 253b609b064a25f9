/*
 * Registers ActionsSheetViewModel with Dagger under its fully qualified class name, which includes
 * the action_notification package. BindsModule places the injected instance in a ViewModel map
 * under that key. KeyModule contributes the same string to a set.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionsSheetViewModel_HiltModules {
  private ActionsSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class's full name as a literal, so it does not follow the class if it is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel")
    public abstract ViewModel binds(ActionsSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return the same text as the StringKey above for the set entry to match the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel";
    }
  }
}
