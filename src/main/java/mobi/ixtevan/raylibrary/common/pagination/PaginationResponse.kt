/*
 * Base for paged API replies: hasMore, current page, total and items.
 */
package mobi.ixtevan.raylibrary.common.pagination

abstract class PaginationResponse {
    var hasMore: Boolean = false
    var currentPage: Int = 1
    var total: Int = 1

    abstract fun getItemsList() : List<Any>
}
