/*
 * Two Dagger modules: BindsModule puts VisitDetailsViewModel into a string-keyed map of ViewModel,
 * and KeyModule adds the same text as one element of a set of strings.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers VisitDetailsViewModel in a map and a key set that share one class name string.
 */
public final class VisitDetailsViewModel_HiltModules {
  private VisitDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel")
    public abstract ViewModel binds(VisitDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel";
    }
  }
}
