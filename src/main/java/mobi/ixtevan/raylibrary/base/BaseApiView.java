package mobi.ixtevan.raylibrary.base;

/**
 * Contract through which presenters pass API errors and resource-id messages to a screen.
 */
public interface BaseApiView {

    void handleApiErrorResponseByType(Throwable t);

    void showMessage(int resId);

}
