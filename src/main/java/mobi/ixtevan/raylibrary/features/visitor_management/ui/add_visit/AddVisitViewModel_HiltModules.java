/*
 * Two Dagger modules: BindsModule contributes AddVisitViewModel to a string-keyed map of
 * ViewModel, and KeyModule contributes the same text to a set of strings.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AddVisitViewModel in a map and a key set that share one class name string.
 */
public final class AddVisitViewModel_HiltModules {
  private AddVisitViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel")
    public abstract ViewModel binds(AddVisitViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel";
    }
  }
}
