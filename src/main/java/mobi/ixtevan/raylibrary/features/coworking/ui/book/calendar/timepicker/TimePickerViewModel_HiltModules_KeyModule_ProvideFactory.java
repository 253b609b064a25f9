/*
 * Supplies the TimePickerViewModel key string to Dagger through one shared, stateless factory that
 * forwards to KeyModule.provide.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if the module returns null; the constant returned above never is.
    return Preconditions.checkNotNullFromProvides(TimePickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
