/*
 * Declares the presenter and view roles for paged, searchable lists: the presenter tracks paging
 * and search, the view renders items, loading and errors.
 */
package mobi.ixtevan.raylibrary.common.pagination

import androidx.annotation.StringRes
import mobi.ixtevan.raylibrary.base.BaseApiView
import mobi.ixtevan.raylibrary.base.BasePresenter

interface PaginationContract {
    interface Presenter<T> : BasePresenter<T> {
        fun handleResponse(view: View, response: PaginationResponse, items: List<Any>)
        fun onScrolledToBottom()
        fun onSearchForText(query: String)
        fun onSearchCleared()
    }

    interface View : BaseApiView {
        fun onScrolledToBottom()

        fun setContentLoading()
        fun setLoadingComplete(notifyAdapter: Boolean = false)
        fun setError(@StringRes errorMessage: Int)
        /**
         * hasMore signals another page exists; clearOldList asks to replace rather than append.
         */
        fun setItems(items: List<Any>, hasMore: Boolean, clearOldList: Boolean)
    }
}
