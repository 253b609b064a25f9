/*
 * Parcelable, serializable follow link between a follower id and a followee id.
 */
package mobi.ixtevan.raylibrary.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class FeedFollow(
    val id: Int,
    val followerId: Int,
    val followeeId: Int,
    var followState: Int,
    val isSubscribed: Int,
) : Parcelable, Serializable {
    fun getFollowState() = FollowState.fromInt(followState)
}
