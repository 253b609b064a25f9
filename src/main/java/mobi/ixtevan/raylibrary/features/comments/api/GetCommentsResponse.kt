/*
 * Holds one page of comments from getComments and hands its items to the PaginationResponse base.
 */
package mobi.ixtevan.raylibrary.features.comments.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.comments.model.Comment

class GetCommentsResponse:PaginationResponse() {

  /**
   * Reading this before it is set throws UninitializedPropertyAccessException.
   */
  lateinit var items:List<Comment>

  override fun getItemsList(): List<Comment> {
    return items
  }
}
