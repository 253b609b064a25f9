/*
 * Sends new and edited feed posts. Each call builds a fresh API access object and returns its
 * Single, which runs on the IO scheduler and delivers on the Android main thread, so subscribers
 * can update views directly. Nothing is sent until the Single is subscribed.
 */
package mobi.ixtevan.raylibrary.features.feed.post_feed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.model.feed.MultipartPostRequestObject;
import mobi.ixtevan.raylibrary.data.api.requests.feed.PostAddFeedApiAccess;
import mobi.ixtevan.raylibrary.data.api.requests.feed.PostEditFeedApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostFeedInteractor implements PostFeedContract.Interactor {
    @Override
    public Single<ApiResponse> postFeed(MultipartPostRequestObject postItem) {
        PostAddFeedApiAccess postAddFeedApiAccess = new PostAddFeedApiAccess();
        // A new access object is made on every call, so calls share no state here.
        return postAddFeedApiAccess.postFeed(postItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> editFeed(MultipartPostRequestObject postItem) {
        PostEditFeedApiAccess postEditFeedApiAccess = new PostEditFeedApiAccess();
        return postEditFeedApiAccess.editFeed(postItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
