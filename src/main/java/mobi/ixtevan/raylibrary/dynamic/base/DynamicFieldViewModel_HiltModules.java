/*
 * Registers DynamicFieldViewModel with Hilt through two Dagger modules that share the fully
 * qualified class name as their key.
 */
package mobi.ixtevan.raylibrary.dynamic.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DynamicFieldViewModel_HiltModules {
  /**
   * Private so that the outer class serves only as a holder for the nested modules.
   */
  private DynamicFieldViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model to a Map<String, ViewModel> multibinding. Its key must match the string
     * KeyModule contributes exactly.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel")
    public abstract ViewModel binds(DynamicFieldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the same key to a Set<String> multibinding, so the set and map entries both name
     * this view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel";
    }
  }
}
