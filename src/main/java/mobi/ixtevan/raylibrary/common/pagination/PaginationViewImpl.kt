/*
 * Fragment base that forwards pagination view calls to a RecyclerWithLoaderView and applies pages
 * to its PaginationAdapter.
 */
package mobi.ixtevan.raylibrary.common.pagination

import androidx.annotation.StringRes
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView

abstract class PaginationViewImpl : BaseFragment(), PaginationContract.View {
    //AutoList
    abstract fun getRecycler(): RecyclerWithLoaderView

    override fun setContentLoading() {
        getRecycler().setContentLoading()
    }

    override fun setLoadingComplete(notifyAdapter: Boolean) {
        getRecycler().setLoadingComplete(notifyAdapter)
    }

    override fun setError(@StringRes errorMessage: Int) {
        getRecycler().setError(errorMessage)
    }

    override fun setItems(items: List<Any>, hasMore: Boolean, clearOldList: Boolean) {
        val r = getRecycler()
        val adapter = r.adapter
        // Adapters other than PaginationAdapter are ignored, so setItems then changes nothing.
        when (adapter) {
            is PaginationAdapter -> {
                if (clearOldList) {
                    // hasMore doubles as addLoader, so a footer row appears whenever more pages
                    // exist.
                    adapter.setList(items, hasMore)
                    // Only the replace path calls setLoadingComplete; appended pages leave the
                    // loading state as is.
                    r.setLoadingComplete(false)
                } else {
                    adapter.addToList(items, hasMore)
                }
            }
        }
    }
}
