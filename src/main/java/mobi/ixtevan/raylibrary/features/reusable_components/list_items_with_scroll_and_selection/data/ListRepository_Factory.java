/*
 * Supplies ListRepository objects from a Context provider and a ListDataSource provider. create
 * and the constructor only keep the providers. get resolves both and passes them to newInstance,
 * which calls the repository constructor.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListRepository_Factory implements Factory<ListRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ListDataSource> dataSourceProvider;

  public ListRepository_Factory(Provider<Context> contextProvider,
      Provider<ListDataSource> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ListRepository get() {
    // Context is fetched before the data source. If the data source provider is this package's
    // ListDataSource_Factory, each call also builds a fresh ListDataSource.
    return newInstance(contextProvider.get(), dataSourceProvider.get());
  }

  public static ListRepository_Factory create(Provider<Context> contextProvider,
      Provider<ListDataSource> dataSourceProvider) {
    return new ListRepository_Factory(contextProvider, dataSourceProvider);
  }

  // Builds a repository from values already in hand, with no providers involved.
  public static ListRepository newInstance(Context context, ListDataSource dataSource) {
    return new ListRepository(context, dataSource);
  }
}
