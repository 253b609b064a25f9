/*
 * Presenter base whose subclasses decide what to load when a list reaches its bottom.
 */
package mobi.ixtevan.raylibrary.common;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;

public abstract class PaginatorPresenter extends RayApiPresenter {
    public abstract void onScrollToBottom();
}
