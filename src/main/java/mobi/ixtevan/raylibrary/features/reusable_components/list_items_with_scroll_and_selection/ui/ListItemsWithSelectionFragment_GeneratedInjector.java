/*
 * Declares the one method through which a ListItemsWithSelectionFragment receives its
 * dependencies.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui;

public interface ListItemsWithSelectionFragment_GeneratedInjector {
  void injectListItemsWithSelectionFragment(
      ListItemsWithSelectionFragment listItemsWithSelectionFragment);
}
