/*
 * A single shared bus that pushes bookmark events to every current subscriber through RxJava
 * subjects: removals carry only the coworking id, while additions and updates carry the full
 * Coworking.
 */
package mobi.ixtevan.raylibrary.features.coworking.utils

import io.reactivex.subjects.PublishSubject

import mobi.ixtevan.raylibrary.features.coworking.model.Coworking

object CoworkingEvents {

    /**
     * A PublishSubject keeps no history, so a subscriber sees only events emitted after it
     * subscribed.
     */
    val onBookmarkRemoved: PublishSubject<Int> = PublishSubject.create()
    val onBookmarkAdded: PublishSubject<Coworking> = PublishSubject.create()
    val onBookmarkUpdated: PublishSubject<Coworking> = PublishSubject.create()

    fun notifyBookmarkRemoved(coworkingId: Int) {
        onBookmarkRemoved.onNext(coworkingId)
    }

    fun notifyBookmarkAdded(coworking: Coworking) {
        onBookmarkAdded.onNext(coworking)
    }

    fun notifyBookmarkUpdated(coworking: Coworking) {
        onBookmarkUpdated.onNext(coworking)
    }

}
