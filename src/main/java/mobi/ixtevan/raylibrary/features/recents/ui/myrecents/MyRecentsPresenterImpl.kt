/*
 * Subscribes to the repository's Flowable of all recents and then asks the repository to refresh
 * them from the API. Each emission is sorted by time through RecentsUtils and sent to the view, so
 * a later emission replaces the list shown. A null or empty list and a stream error both show the
 * no_new_activity message. The subscription lives in the CompositeDisposable that onViewStopped
 * clears.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.features.recents.model.Recent
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository
import mobi.ixtevan.raylibrary.features.recents.utils.RecentsUtils

class MyRecentsPresenterImpl @Inject constructor(
    private val repo: RecentsRepository,
    private val disposable: CompositeDisposable
) : MyRecentsContract.Presenter {
    private lateinit var view: MyRecentsContract.View

    override fun onViewAttached(view: MyRecentsContract.View) {
        this.view = view
    }

    override fun onViewStarted() {
        getAllRecents()
        // The subscription is set up before the API refresh is requested.
        repo.updateAllRecentsFromApi()
    }

    override fun onViewStopped() {
        disposable.clear()
    }

    override fun updateLastOpenedRecent() {
        // Only ids above -1 are refreshed: an id of 0 passes the check, and -1 is skipped.
        if (RecentsUtils.lastOpenedRecentId > -1)
            repo.updateRecentFromApi(RecentsUtils.lastOpenedRecentId)
    }

    private fun getAllRecents() {
        view.setContentLoading()
        val req: Flowable<List<Recent>> =
            repo.getAllRecents()
        disposable.add(
            req.subscribe(
                { list ->
                    if (list.isNullOrEmpty())
                        view.setErrorMsg(R.string.no_new_activity)
                    else {
                        view.setRecents(RecentsUtils.sortRecentsByTime(App.mContext, list))
                    }
                },
                { e ->
                    view.setErrorMsg(R.string.no_new_activity)
                }
            )
        )
    }
}
