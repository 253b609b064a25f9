/*
 * Two Dagger modules describe VisitManagementViewModel: BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers VisitManagementViewModel in a map and a key set that share one class name string.
 */
public final class VisitManagementViewModel_HiltModules {
  private VisitManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel")
    public abstract ViewModel binds(VisitManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay equal to the StringKey on binds, because the two modules are tied
      // together only through it.
      return "mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel";
    }
  }
}
