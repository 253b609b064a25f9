/*
 * Loads topic pages from the repository using the `searchQuery` and `pageNumber` held by the
 * pagination base class, and delivers them through `PaginationSingleApiWrapper` to the view and
 * this presenter. Every load joins one `CompositeDisposable`, which is cleared when the view
 * stops.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics

import javax.inject.Inject
import mobi.ixtevan.raylibrary.features.discussions.api.GetDiscussionTopicsResponse

import mobi.ixtevan.raylibrary.common.pagination.PaginationContract
import mobi.ixtevan.raylibrary.data.api.apiwrappers.PaginationSingleApiWrapper
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionTopic
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository
import io.reactivex.disposables.CompositeDisposable

class DiscussionTopicsPresenterImpl @Inject constructor(
        private val repo: DiscussionsRepository,
        private val disposable: CompositeDisposable
) : DiscussionTopicsContract.Presenter() {

    /**
     * `onViewAttached` must run before `onViewStarted`, `onScrolledToBottom` or `callSearchApi`.
     * Otherwise reading `view` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var view: DiscussionTopicsContract.View

    override fun onViewAttached(view: DiscussionTopicsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        // The base class handles the start before `getTopics` reads `searchQuery` and
        // `pageNumber`.
        super.onViewStarted()
        view.setContentLoading()
        getTopics()
    }

    override fun onViewStopped() {
        // `clear`, not `dispose`, is used so the same `CompositeDisposable` still accepts loads
        // when the view starts again.
        disposable.clear()
    }

    override fun onScrolledToBottom() {
        // The base class runs first, so the request uses whatever page number it leaves.
        super.onScrolledToBottom()
        getTopics()
    }

    private fun getTopics() {
        disposable.add((repo.getTopics(
                query = searchQuery,
                page = pageNumber)
                .subscribeWith(PaginationSingleApiWrapper<GetDiscussionTopicsResponse>(view, this))))
    }

    /**
     * A search shows content loading and then fetches with the query that the base class holds.
     */
    override fun callSearchApi() {
        view.setContentLoading()
        getTopics()
    }
}
