package mobi.ixtevan.raylibrary.base;

/**
 * Screen contract that takes its presenter and also handles API errors and messages.
 */
public interface BaseView<T> extends BaseApiView{

    void setPresenter(T presenter);

}
