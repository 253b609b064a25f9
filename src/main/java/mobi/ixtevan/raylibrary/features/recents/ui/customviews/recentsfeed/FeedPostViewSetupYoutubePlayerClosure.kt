/*
 * Player listener that waits until the YouTube player reports ready, then cues the given video id
 * at 0 seconds.
 */
package mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class FeedPostViewSetupYoutubePlayerClosure internal constructor(private val youtubeId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        // cueVideo prepares the video without starting playback.
        youTubePlayer.cueVideo(youtubeId, 0f)
    }
}
