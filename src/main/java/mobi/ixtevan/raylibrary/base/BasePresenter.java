package mobi.ixtevan.raylibrary.base;

/**
 * Lifecycle hooks a presenter receives: view attachment, then start and stop.
 */
public interface BasePresenter<T> {

    void onViewAttached(T view);

    void onViewStarted();

    void onViewStopped();

}
