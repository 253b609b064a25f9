/*
 * Base presenter that passes API errors to the view's type-based error handler.
 */
package mobi.ixtevan.raylibrary.base;

public abstract class RayApiPresenter {

    protected void processApiErrorByType(BaseApiView view, Throwable t) {
        view.handleApiErrorResponseByType(t);
    }

}
