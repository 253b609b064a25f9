/*
 * Hilt modules that register MyProfileViewModel. KeyModule adds its class name to a set of
 * strings, and BindsModule puts the view model into a ViewModel map under that same name.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below, or the set entry and the map entry
      // would not match.
      return "mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete type to ViewModel without a method body; Dagger supplies the
     * instance.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }
}
