/*
 * Supplies ListDataSource objects. The ListService provider passed to create is only stored. Each
 * get call then fetches a service from it and builds a new ListDataSource through newInstance.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListDataSource_Factory implements Factory<ListDataSource> {
  private final Provider<ListService> serviceProvider;

  public ListDataSource_Factory(Provider<ListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ListDataSource get() {
    // The service is resolved here, on every call, not when the factory is made.
    return newInstance(serviceProvider.get());
  }

  public static ListDataSource_Factory create(Provider<ListService> serviceProvider) {
    return new ListDataSource_Factory(serviceProvider);
  }

  // Builds a data source from a service already in hand, with no provider involved.
  public static ListDataSource newInstance(ListService service) {
    return new ListDataSource(service);
  }
}
