/*
 * Holds one serializable comment. Replies nest recursively in comments, so a whole thread forms a
 * tree. depth defaults to 0, and many fields are var so counts, votes and deletion state can
 * change in place.
 */
package mobi.ixtevan.raylibrary.features.comments.model

import java.io.Serializable
import java.util.ArrayList
import mobi.ixtevan.raylibrary.common.model.PostedBy
import mobi.ixtevan.raylibrary.customviews.votecommentview.model.UserVote

data class Comment
(
  val id: Long,
  val itemId:Long,
  val userId:String,
  var childrenCount:Int,
  var isEdited: Boolean,
  var isDeleted: Boolean,
  val reportedStatus:Int,
  var score:Int,
  var content: String,
  val createdAt: Long,
  var comments:ArrayList<Comment>?,
  var userVote: UserVote?,
  var postedBy: PostedBy?,
  var depth:Int = 0,
  val moderatorComment:Boolean,
  var deletedBy:Int?,
  var audio:PostAudio?
):Serializable
