package mobi.ixtevan.raylibrary.features.comments.model

/**
 * Holds an immutable nullable parent id, a replies count kept as text, a page number and a depth.
 */
data class CommentReplies(val parentId:Int?, val repliesCount: String, val pageNumber: Int, val depth: Int)
