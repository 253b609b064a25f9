/*
 * Supplies ListItemsViewModel objects. get resolves a ListRepository and a Gson from the stored
 * providers and passes them to newInstance, which calls the view model constructor. Nothing is
 * resolved until get is called.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data.ListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListItemsViewModel_Factory implements Factory<ListItemsViewModel> {
  private final Provider<ListRepository> repositoryProvider;

  private final Provider<Gson> gsonProvider;

  public ListItemsViewModel_Factory(Provider<ListRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ListItemsViewModel get() {
    // Both providers are queried again on each call, repository first.
    return newInstance(repositoryProvider.get(), gsonProvider.get());
  }

  public static ListItemsViewModel_Factory create(Provider<ListRepository> repositoryProvider,
      Provider<Gson> gsonProvider) {
    return new ListItemsViewModel_Factory(repositoryProvider, gsonProvider);
  }

  // Builds a view model directly from a repository and Gson already in hand.
  public static ListItemsViewModel newInstance(ListRepository repository, Gson gson) {
    return new ListItemsViewModel(repository, gson);
  }
}
