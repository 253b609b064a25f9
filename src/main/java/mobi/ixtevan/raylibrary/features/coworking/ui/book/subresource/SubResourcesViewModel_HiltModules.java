/*
 * Registers SubResourcesViewModel through two Dagger modules. KeyModule adds the class's fully
 * qualified name to a string set. BindsModule puts the view model into a ViewModel map under that
 * same string.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubResourcesViewModel_HiltModules {
  private SubResourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string KeyModule returns, or the key set and the map
     * will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel")
    public abstract ViewModel binds(SubResourcesViewModel vm);
  }
}
