/*
 * Exposes the InviteeViewModel key string to Dagger through one shared, stateless factory that
 * delegates to KeyModule.provide.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever yields null; the shown constant never does.
    return Preconditions.checkNotNullFromProvides(InviteeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
