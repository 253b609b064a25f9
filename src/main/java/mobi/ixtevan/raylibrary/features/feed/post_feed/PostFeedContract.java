/*
 * MVP contract for the post screen. The View shows states, the Presenter builds requests from the
 * View's input, and the Interactor sends them and returns an RxJava Single for each. The presenter
 * reports to the View through the loading, success and failure methods.
 */
package mobi.ixtevan.raylibrary.features.feed.post_feed;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.feed.Feed;
import mobi.ixtevan.raylibrary.data.api.model.feed.MultipartPostRequestObject;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostFeedContract {

    public interface Presenter extends BasePresenter<View> {
        void onPostClicked(String content, ArrayList<String> filePaths, boolean sensitiveContent);

        /**
         * The id identifies the feed being edited, filesToDelete holds existing media ids, and
         * filePaths holds new local files to upload.
         */
        void onEditClicked(int id, String content, ArrayList<Integer> filesToDelete, ArrayList<String> filePaths, boolean sensitiveContent);
    }

    public interface View extends BaseView<Presenter> {
        void showContentLoading();

        void showLoadingComplete();

        void postFeedSuccess(Feed response);

        void postFeedFail();

        /**
         * The flag picks the edit error message instead of the create one.
         */
        void postFeedFail(boolean isFromEditAction);
    }

    public interface Interactor {
        Single<ApiResponse> postFeed(MultipartPostRequestObject postItem);
        Single<ApiResponse> editFeed(MultipartPostRequestObject postItem);
    }

}
