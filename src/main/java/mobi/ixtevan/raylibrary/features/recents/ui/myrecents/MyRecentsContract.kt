/*
 * Contract for the user's recents screen: the presenter adds updateLastOpenedRecent to
 * BasePresenter, and the view takes its states.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.myrecents

import mobi.ixtevan.raylibrary.base.BasePresenter

interface MyRecentsContract {
    interface Presenter : BasePresenter<View> {
        fun updateLastOpenedRecent()
    }

    interface View {
        fun setContentLoading()
        /**
         * errorMessage is a string resource id, which the fragment resolves with getString.
         */
        fun setErrorMsg(errorMessage: Int)
        fun setRecents(sortedDataSet: ArrayList<Any>)
    }
}
