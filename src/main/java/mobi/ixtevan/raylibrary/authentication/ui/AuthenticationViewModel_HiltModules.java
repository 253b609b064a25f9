/*
 * Hilt modules that register AuthenticationViewModel: one binds the class into a ViewModel map
 * under its full name, the other adds that same name to a string set.
 */
package mobi.ixtevan.raylibrary.authentication.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules  {
  private AuthenticationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above; renaming or moving the class means changing
      // both strings.
      return "mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel";
    }
  }
}
