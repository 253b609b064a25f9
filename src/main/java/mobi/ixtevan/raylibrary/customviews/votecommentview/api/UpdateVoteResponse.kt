/*
 * Holds the score value returned after a vote update request.
 */
package mobi.ixtevan.raylibrary.customviews.votecommentview.api

data class UpdateVoteResponse(val score: Int)
