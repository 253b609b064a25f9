/*
 * Defines the MVP pair for the add/edit discussion screen. The presenter takes the raw form values
 * and reports back through the view's success, error and loading-state callbacks.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion

import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter
import mobi.ixtevan.raylibrary.features.discussions.model.Discussion

interface AddDiscussionContract {

    interface Presenter : BasePresenter<View> {

        fun addDiscussion(
            topicId: Int, title: String, body: String,
            audioFilePath: String?, audioDuration: Int?
        )

        /**
         * Receives the whole Discussion, not just its ids, so the presenter can reach its topic
         * and original audio.
         */
        fun editDiscussion(
            discussion: Discussion, newBody: String,
            newAudioFilePath: String?, audioDurationInSeconds: Int?
        )
    }

    interface View : BaseApiView {

        fun onDiscussionAdded()

        fun onDiscussionEdited()

        fun showError()

        fun setContentLoading()

        fun setLoadingComplete()
    }
}
