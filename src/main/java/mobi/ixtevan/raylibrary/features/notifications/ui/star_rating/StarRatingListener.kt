/*
 * Wraps a lambda that the rating sheet runs after a successful rating.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating

open class StarRatingListener(val ratingListener: () -> Unit){
    fun onRatingSuccess(){
        ratingListener()
    }
}
