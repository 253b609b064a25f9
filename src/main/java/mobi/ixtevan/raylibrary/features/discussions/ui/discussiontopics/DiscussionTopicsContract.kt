/*
 * Ties the topics screen's view and presenter to the shared pagination base classes, adding no
 * members of their own.
 */
package mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics

import mobi.ixtevan.raylibrary.common.pagination.PaginationPresenterImpl
import mobi.ixtevan.raylibrary.common.pagination.PaginationViewImpl

interface DiscussionTopicsContract {

    abstract class View : PaginationViewImpl() {
    }

    abstract class Presenter : PaginationPresenterImpl<View>() {
    }
}
