/*
 * Receives the actionId of an ActionView tapped in TitleWithActionsView.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

public interface ActionViewCallback {
	void onActionClicked(String actionId);
}
