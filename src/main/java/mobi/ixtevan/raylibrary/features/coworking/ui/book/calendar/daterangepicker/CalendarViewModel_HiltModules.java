/*
 * Registers CalendarViewModel with Hilt in two parts. BindsModule places the injected instance
 * into a ViewModel map under its fully qualified class name. KeyModule contributes that same name
 * to a string set.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a plain holder for the two nested modules.
   */
  private CalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule.provide must stay identical; moving or renaming
     * the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel")
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel";
    }
  }
}
