/*
 * Registers CompaniesViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to a set of strings, and BindsModule puts the view model
 * into a map under that same string key. The two strings must stay identical.
 */
package mobi.ixtevan.raylibrary.features.companies.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompaniesViewModel_HiltModules {
  private CompaniesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel" ;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel")
    public abstract ViewModel binds(CompaniesViewModel vm);
  }
}
