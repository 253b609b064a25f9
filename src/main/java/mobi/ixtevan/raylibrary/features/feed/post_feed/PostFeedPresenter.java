/*
 * Turns the view's input into multipart requests, sends them through the interactor and maps the
 * results onto view states. Each send first calls showContentLoading and then ends in
 * postFeedSuccess or a postFeedFail variant. Subscriptions go into a CompositeDisposable that
 * onViewStopped disposes; in RxJava, anything added to a disposed composite is disposed at once,
 * so the presenter cannot be used again after that. The edit path keeps the deletion list it was
 * given and clears it only after a successful response.
 */
package mobi.ixtevan.raylibrary.features.feed.post_feed;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorType;
import mobi.ixtevan.raylibrary.data.api.model.feed.MultipartPostRequestObject;
import mobi.ixtevan.raylibrary.data.api.responses.feed.PostFeedApiResponse;

public class PostFeedPresenter extends RayApiPresenter implements PostFeedContract.Presenter {

    private final PostFeedContract.Interactor interactor;

    private PostFeedContract.View view;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same list object as the activity's filesToDelete, so clearing it also empties the
     * activity's list.
     */
    private ArrayList<Integer> sentFilesToDelete;


    public PostFeedPresenter(PostFeedContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onViewAttached(PostFeedContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewStopped() {
        compositeDisposable.dispose();
    }

    @Override
    public void onPostClicked(String content, ArrayList<String> filePaths, boolean sensitiveContent) {
        // New posts always send body, is_blurred as "1" or "0", and the active domain id, plus the
        // picked files.
        MultipartPostRequestObject postRequestObject = new MultipartPostRequestObject(filePaths);
        postRequestObject.setStringField("body", content);
        postRequestObject.setStringField("is_blurred", sensitiveContent ? "1" : "0");
        postRequestObject.setStringField("domain_id", DomainManager.getActiveDomainId());
        postFeed(postRequestObject);
    }

    @Override
    public void onEditClicked(int feedId, String content, ArrayList<Integer> filesToDelete, ArrayList<String> filePaths, boolean sensitiveContent) {
        MultipartPostRequestObject postRequestObject = new MultipartPostRequestObject(filePaths);

        // An id of 0 is treated as missing; the edit error is shown and no request is sent.
        if (feedId == 0) {
            view.postFeedFail(true);
            return;
        }

        postRequestObject.setStringField("feed_item_id", String.valueOf(feedId));

        // An empty body is left out of the request instead of being sent as an empty field.
        if (!TextUtils.isEmpty(content))
            postRequestObject.setStringField("body", content);

        postRequestObject.setStringField("is_blurred", sensitiveContent ? "1" : "0");

        // The reference is kept even when the list is empty, and clearing on success then does
        // nothing.
        sentFilesToDelete = filesToDelete;
        if (filesToDelete != null && !filesToDelete.isEmpty()) {
            for (int i = 0; i < filesToDelete.size(); i++) {
                int mediaId = filesToDelete.get(i);
                // Indexed field names, e.g. ids [12, 7] become media_to_delete[0]=12 and
                // media_to_delete[1]=7.
                postRequestObject.setStringField("media_to_delete[" + i + "]", String.valueOf(mediaId));
            }
            // The activity's own list is cleared only once the edit succeeds, so a retry after a
            // failed edit resends these deletions.
        }

        postRequestObject.setStringField("domain_id", DomainManager.getActiveDomainId());
        editFeed(postRequestObject);
    }

    private void postFeed(MultipartPostRequestObject postRequestObject) {
        view.showContentLoading();
        compositeDisposable.add(
                interactor.postFeed(postRequestObject)
                        .subscribe(
                                response -> processEditAddFeedResponse((PostFeedApiResponse) response, false),
                                error -> {
                                    // The error is cast to ApiErrorResponse. An incomplete
                                    // registration returns the form to view instead of showing the
                                    // failure dialog, and every error is then passed to
                                    // processApiErrorByType.
                                    if (((ApiErrorResponse)error).getType() == ApiErrorType.INCOMPLETE_REGISTRATION) {
                                        view.showLoadingComplete();
                                    } else {
                                        view.postFeedFail();
                                    }
                                    processApiErrorByType(view, error);
                                }
                        )
        );
    }

    private void editFeed(MultipartPostRequestObject postRequestObject) {
        view.showContentLoading();
        compositeDisposable.add(
                interactor.editFeed(postRequestObject)
                        .subscribe(
                                response -> processEditAddFeedResponse((PostFeedApiResponse) response, true),
                                error -> {
                                    // Every edit error shows the edit failure dialog before the
                                    // shared error handling runs.
                                    view.postFeedFail(true);

                                    processApiErrorByType(view, error);
                                }
                        )
        );
    }

    private void processEditAddFeedResponse(PostFeedApiResponse postFeedApiResponse, boolean isFromEditAction) {
        // Success needs both a response and a feed in it; anything else is reported as a failure
        // of the matching kind.
        if (postFeedApiResponse != null && postFeedApiResponse.getFeed() != null) {
            if (isFromEditAction && sentFilesToDelete != null) {
                // Clearing here empties the activity's deletion list, so those ids are not sent
                // again.
                sentFilesToDelete.clear();
                sentFilesToDelete = null;
            }
            view.postFeedSuccess(postFeedApiResponse.getFeed());
        } else {
            if (isFromEditAction) {
                view.postFeedFail(true);
            } else {
                view.postFeedFail();
            }
        }
    }
}
