/*
 * Registers TimePickerViewModel with Hilt in two parts. BindsModule maps the injected instance
 * under its fully qualified class name. KeyModule adds that same name to a string set of known
 * view model keys.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimePickerViewModel_HiltModules {
  /**
   * The private constructor makes this class only a container for the nested modules.
   */
  private TimePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel")
    public abstract ViewModel binds(TimePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel";
    }
  }
}
