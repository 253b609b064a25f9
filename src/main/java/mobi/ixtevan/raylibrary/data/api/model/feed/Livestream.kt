/*
 * Serializable livestream record tied to an item; every stream link and the finish time may be
 * null.
 */
package mobi.ixtevan.raylibrary.data.api.model.feed

import java.io.Serializable

data class Livestream(
    val id: Long,
    val itemId: Long,
    val hlsStream: String?,
    val rtspStream: String?,
    val youtubeLink: String?,
    val finishedAt: String?
): Serializable
