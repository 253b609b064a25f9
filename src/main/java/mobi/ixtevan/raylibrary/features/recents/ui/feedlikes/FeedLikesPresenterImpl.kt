/*
 * Requests each page of likes for the view's feedId and subscribes the result with a
 * PaginationSingleApiWrapper that is given both the view and this presenter. Subscriptions go into
 * the injected CompositeDisposable, and onViewStopped clears it. onViewAttached must come first,
 * since every other step reads the lateinit view.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.feedlikes

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.data.api.apiwrappers.PaginationSingleApiWrapper
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository

class FeedLikesPresenterImpl @Inject constructor(
    private val repo: RecentsRepository,
    private val disposable: CompositeDisposable
) : FeedLikesContract.Presenter() {
    private lateinit var view: FeedLikesContract.View

    override fun onViewAttached(view: FeedLikesContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // super.onViewStarted runs before getUpvotes reads pageNumber.
        super.onViewStarted()
        view.setContentLoading()
        getUpvotes()
    }

    override fun onViewStopped() {
        disposable.clear()
    }

    private fun getUpvotes() {
        // feedId is passed as is, so -1 goes to the repository when the fragment had no argument.
        val req = repo.getUpvotes(view.feedId, pageNumber)
        disposable.add(
            req.subscribeWith(
                PaginationSingleApiWrapper(
                    view,
                    this
                )
            )
        )
    }
}
