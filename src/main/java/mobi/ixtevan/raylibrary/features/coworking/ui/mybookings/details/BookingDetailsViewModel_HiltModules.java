/*
 * Registers BookingDetailsViewModel with Hilt's ViewModel support through two Dagger modules: one
 * binds the class into a ViewModel map keyed by its qualified name, and the other adds that name
 * to a string set.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingDetailsViewModel_HiltModules {
  private BookingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel")
    public abstract ViewModel binds(BookingDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, so the set entry and the map key
      // name the same class.
      return "mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel";
    }
  }
}
