/*
 * Registers SelectPaymentViewModel with Hilt in two parts. BindsModule maps the injected instance
 * under its fully qualified class name. KeyModule contributes that same name to a string set of
 * view model keys.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectPaymentViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a container for the nested modules only.
   */
  private SelectPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel")
    public abstract ViewModel binds(SelectPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel";
    }
  }
}
