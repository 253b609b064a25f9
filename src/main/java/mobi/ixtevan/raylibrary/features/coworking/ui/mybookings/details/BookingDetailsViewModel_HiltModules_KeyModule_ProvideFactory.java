/*
 * Supplies the KeyModule's class-name string as a Dagger Factory, and create() shares one
 * stateless factory instance held in a lazily loaded holder class.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, because a @Provides method without @Nullable may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(BookingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
