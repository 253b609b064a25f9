/*
 * Registers BillingAddressViewModel for string-keyed lookup. BindsModule puts the instance into a
 * map of ViewModel keyed by its class name, and KeyModule adds that same string to a set of keys.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingAddressViewModel_HiltModules {
  private BillingAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns exactly, or the key set and the map will
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel")
    public abstract ViewModel binds(BillingAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel";
    }
  }
}
