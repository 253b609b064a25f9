/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return the key
 * string after checkNotNullFromProvides rejects a null value. create hands out one shared instance
 * kept in InstanceHolder.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ListItemsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder's static field is initialised on the first create call, and Java class
     * initialisation makes that happen once.
     */
    private static final ListItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
